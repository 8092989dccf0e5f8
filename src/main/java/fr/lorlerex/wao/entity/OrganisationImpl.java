/*
 * The full name is just the name; getCompany stays with concrete subclasses.
 */
package fr.lorlerex.wao.entity;

public abstract class OrganisationImpl extends OrganisationAbstract {

    private static final long serialVersionUID = 1L;

    @Override
    public String getFullName() {
        return getName();
    }
}
