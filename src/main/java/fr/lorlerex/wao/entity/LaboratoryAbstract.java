/*
 * Field storage for Laboratory entities that adds a Company reference to the inherited
 * organisation fields. accept0 first lets the parent visit its properties and then visits company.
 * The company accessors fire Topia read and write events around the field access.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Implantation du type d'entité {@link Laboratory}.
 *
 * @see Laboratory
 */
public abstract class LaboratoryAbstract extends OrganisationImpl implements Laboratory {

    private static final long serialVersionUID = 1L;

    protected Company company;

    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        // Calling super first makes the organisation properties get visited before company.
        super.accept0(visitor);
        visitor.visit(this, "company", Company.class, company);
    }

    @Override
    public void setCompany(Company company) {
        Company oldValue = this.company;
        fireOnPreWrite("company", oldValue, company);
        this.company = company;
        fireOnPostWrite("company", oldValue, company);
    }

    @Override
    public Company getCompany() {
        fireOnPreRead("company", company);
        Company result = company;
        fireOnPostRead("company", company);
        return result;
    }

}
