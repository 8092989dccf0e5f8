/*
 * Holds a fleet entity's four string properties, a code and three levels of name, for the ToPIA
 * persistence layer. Each getter and setter sends the property through the inherited read or write
 * hooks, and setters pass both the old and new value. accept walks the entity for a visitor:
 * start, then one visit per property in accept0, then end.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.internal.AbstractTopiaEntity;

/**
 * Implantation du type d'entité  {@link Fleet}.
 *
 * @see Fleet
 */
public abstract class FleetAbstract extends AbstractTopiaEntity implements Fleet {

    /** Serial identifier */
    private static final long serialVersionUID = 3762253032800400176L;

    /** Code */
    protected String code;

    /** Name */
    protected String fleetName;

    /** Name level 1 */
    protected String subFleetName;

    /** Name level 2 */
    protected String subSubFleetName;


    /**
     * The start and end calls bracket the property visits, so the visitor sees all four properties
     * between them.
     */
    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    /**
     * Kept apart from accept so an override can add its own visits inside the same start and end
     * pair.
     */
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.visit(this, "code", String.class, code);
        visitor.visit(this, "fleetName", String.class, fleetName);
        visitor.visit(this, "subFleetName", String.class, subFleetName);
        visitor.visit(this, "subSubFleetName", String.class, subSubFleetName);
    }

    @Override
    public void setCode(String code) {
        // The old value is captured before assignment; otherwise both hooks would receive the new
        // value twice.
        String oldValue = this.code;
        fireOnPreWrite("code", oldValue, code);
        this.code = code;
        fireOnPostWrite("code", oldValue, code);
    }

    @Override
    public String getCode() {
        fireOnPreRead("code", code);
        // The value is read after the pre-read hook and before the post-read hook, so a change
        // made in the post-read hook does not alter what is returned.
        String result = code;
        fireOnPostRead("code", code);
        return result;
    }

    @Override
    public void setFleetName(String fleetName) {
        String oldValue = this.fleetName;
        fireOnPreWrite("fleetName", oldValue, fleetName);
        this.fleetName = fleetName;
        fireOnPostWrite("fleetName", oldValue, fleetName);
    }

    @Override
    public String getFleetName() {
        fireOnPreRead("fleetName", fleetName);
        String result = fleetName;
        fireOnPostRead("fleetName", fleetName);
        return result;
    }

    @Override
    public void setSubFleetName(String subFleetName) {
        String oldValue = this.subFleetName;
        fireOnPreWrite("subFleetName", oldValue, subFleetName);
        this.subFleetName = subFleetName;
        fireOnPostWrite("subFleetName", oldValue, subFleetName);
    }

    @Override
    public String getSubFleetName() {
        fireOnPreRead("subFleetName", subFleetName);
        String result = subFleetName;
        fireOnPostRead("subFleetName", subFleetName);
        return result;
    }

    @Override
    public void setSubSubFleetName(String subSubFleetName) {
        // As in the other setters, a null is stored as is; no check is made on the value.
        String oldValue = this.subSubFleetName;
        fireOnPreWrite("subSubFleetName", oldValue, subSubFleetName);
        this.subSubFleetName = subSubFleetName;
        fireOnPostWrite("subSubFleetName", oldValue, subSubFleetName);
    }

    @Override
    public String getSubSubFleetName() {
        fireOnPreRead("subSubFleetName", subSubFleetName);
        String result = subSubFleetName;
        fireOnPostRead("subSubFleetName", subSubFleetName);
        return result;
    }

}
