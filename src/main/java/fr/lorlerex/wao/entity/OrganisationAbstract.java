/*
 * Base for organisation entities that persists only the name and adds ToPIA's visitor and property
 * hooks; subclasses supply getFullName and getCompany.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.internal.AbstractTopiaEntity;

/**
 * Implantation du type d'entité {@link Organisation}.
 *
 * @see Organisation
 */
public abstract class OrganisationAbstract extends AbstractTopiaEntity implements Organisation {

    private static final long serialVersionUID = 1L;

    protected String name;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    /**
     * Visits the single persisted property, name; accept wraps this call between visitor.start and
     * visitor.end.
     */
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.visit(this, "name", String.class, name);
    }

    @Override
    public void setName(String name) {
        // The old value is taken first so both hooks see the previous and the new name, pre-write
        // before the field changes and post-write after.
        String oldValue = this.name;
        fireOnPreWrite("name", oldValue, name);
        this.name = name;
        fireOnPostWrite("name", oldValue, name);
    }

    @Override
    public String getName() {
        fireOnPreRead("name", name);
        String result = name;
        fireOnPostRead("name", name);
        return result;
    }

}
