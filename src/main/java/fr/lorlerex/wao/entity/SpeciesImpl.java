/*
 * The label is just the vernacular name, and is null when that name is unset.
 */
package fr.lorlerex.wao.entity;

public class SpeciesImpl extends SpeciesAbstract {

    private static final long serialVersionUID = 1L;

    @Override
    public String getLabel() {
        return getVernacularName();
    }
}
