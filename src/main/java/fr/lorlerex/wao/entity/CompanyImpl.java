/*
 * Concrete Company entity. Its id is the Topia id passed through WaoUtils.convertId, and
 * getCompany returns the company itself.
 */
package fr.lorlerex.wao.entity;

import fr.lorlerex.wao.WaoUtils;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompanyImpl extends CompanyAbstract implements Serializable, Company {
    private static final Logger log =
        LoggerFactory.getLogger(CompanyImpl.class);
    private static final long serialVersionUID = 1L;

    @Override
    public String getId() {
        return WaoUtils.convertId(getTopiaId());
    }


    @Override
    public Company getCompany() {
        return this;
    }
}
