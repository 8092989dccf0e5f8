/*
 * Stores the five String properties of a boat group and notifies the persistence layer around
 * every access. Each setter fires a pre-write event, assigns the field, then fires a post-write
 * event, passing the old and new values to both. Each getter fires a read event before and after
 * taking the value. accept lets a visitor walk the fields between start and end callbacks.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.internal.AbstractTopiaEntity;

/**
 * Implantation du type d'entité {@link BoatGroup}.
 *
 * @see BoatGroup
 */
public abstract class BoatGroupAbstract extends AbstractTopiaEntity implements BoatGroup {

    private static final long serialVersionUID = 1L;

    protected String code;

    protected String commune;

    protected String sector;

    protected String lengthGroup;

    protected String staffSizeGroup;

    /**
     * The visitor always sees start, then the visits made by accept0, then end; accept0 is
     * protected, so a subclass can add its own visits between them.
     */
    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        // Fields are visited in declaration order, each with its name, type and value. Values are
        // read from the fields directly, so no read events fire during a visit.
        visitor.visit(this, "code", String.class, code);
        visitor.visit(this, "commune", String.class, commune);
        visitor.visit(this, "sector", String.class, sector);
        visitor.visit(this, "lengthGroup", String.class, lengthGroup);
        visitor.visit(this, "staffSizeGroup", String.class, staffSizeGroup);
    }

    @Override
    public void setCode(String code) {
        // The old value is captured before the assignment so both events can report old and new.
        // The pre-write event fires while the field still holds the old value.
        String oldValue = this.code;
        fireOnPreWrite("code", oldValue, code);
        this.code = code;
        fireOnPostWrite("code", oldValue, code);
    }

    @Override
    public String getCode() {
        fireOnPreRead("code", code);
        // The value is copied between the two read events; the post-read event gets the same value
        // the caller receives.
        String result = code;
        fireOnPostRead("code", code);
        return result;
    }

    @Override
    public void setCommune(String commune) {
        String oldValue = this.commune;
        fireOnPreWrite("commune", oldValue, commune);
        this.commune = commune;
        fireOnPostWrite("commune", oldValue, commune);
    }

    @Override
    public String getCommune() {
        fireOnPreRead("commune", commune);
        String result = commune;
        fireOnPostRead("commune", commune);
        return result;
    }

    @Override
    public void setSector(String sector) {
        String oldValue = this.sector;
        fireOnPreWrite("sector", oldValue, sector);
        this.sector = sector;
        fireOnPostWrite("sector", oldValue, sector);
    }

    @Override
    public String getSector() {
        fireOnPreRead("sector", sector);
        String result = sector;
        fireOnPostRead("sector", sector);
        return result;
    }

    @Override
    public void setLengthGroup(String lengthGroup) {
        String oldValue = this.lengthGroup;
        fireOnPreWrite("lengthGroup", oldValue, lengthGroup);
        this.lengthGroup = lengthGroup;
        fireOnPostWrite("lengthGroup", oldValue, lengthGroup);
    }

    @Override
    public String getLengthGroup() {
        fireOnPreRead("lengthGroup", lengthGroup);
        String result = lengthGroup;
        fireOnPostRead("lengthGroup", lengthGroup);
        return result;
    }

    @Override
    public void setStaffSizeGroup(String staffSizeGroup) {
        String oldValue = this.staffSizeGroup;
        fireOnPreWrite("staffSizeGroup", oldValue, staffSizeGroup);
        this.staffSizeGroup = staffSizeGroup;
        fireOnPostWrite("staffSizeGroup", oldValue, staffSizeGroup);
    }

    @Override
    public String getStaffSizeGroup() {
        fireOnPreRead("staffSizeGroup", staffSizeGroup);
        String result = staffSizeGroup;
        fireOnPostRead("staffSizeGroup", staffSizeGroup);
        return result;
    }

}
