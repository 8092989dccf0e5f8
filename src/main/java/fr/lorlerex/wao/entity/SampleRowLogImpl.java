/*
 * A log's date comes from the entity's ToPIA create date, not from a stored field.
 */
package fr.lorlerex.wao.entity;

import java.util.Date;

public class SampleRowLogImpl extends SampleRowLogAbstract {

    private static final long serialVersionUID = 1L;

    @Override
    public Date getCreateDate() {
        return getTopiaCreateDate();
    }
}
