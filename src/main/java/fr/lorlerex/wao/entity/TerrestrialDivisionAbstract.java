/*
 * Holds a terrestrial division's state in protected fields and exposes it through setters and
 * getters that fire the listener hooks inherited from AbstractTopiaEntity. Each setter saves the
 * old value, fires a pre-write event, assigns, then fires a post-write event with both old and new
 * values. Each getter fires pre-read and post-read events around copying the field. accept walks a
 * visitor over all nine properties in a fixed order. TerrestrialDivisionImpl is the concrete
 * entity and adds nothing.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.internal.AbstractTopiaEntity;

/**
 * Implantation du type d'entité {@link TerrestrialDivision}.
 *
 * @see TerrestrialDivision
 */
public abstract class TerrestrialDivisionAbstract extends AbstractTopiaEntity implements TerrestrialDivision {

    /**
     * Fixed serialization version; changing it makes instances serialized under the old value
     * unreadable by this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Protected so subclasses can reach it; reading it directly skips the read events that getCode
     * fires.
     */
    protected String code;

    protected String skillZoneCode;

    protected String skillZoneName;

    protected String subPopulationCode;

    protected String subPopulationName;

    protected String observationUnitCode;

    protected String observationUnitName;

    /**
     * Holds a reference to another entity, not a copy; the setter accepts any location, including
     * null, with no check on its location type.
     */
    protected TerrestrialLocation port;

    protected TerrestrialLocation regionLorlerex;

    /**
     * Brackets the property walk with start and end so a visitor can tell where this entity's
     * properties begin and end; a TopiaException from any step stops the walk.
     */
    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    /**
     * Visits the properties in declaration order, passing name, declared type and current field
     * value. It reads the fields directly, so no read events fire during a visit. Subclasses that
     * add properties can override it and call super.
     */
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.visit(this, "code", String.class, code);
        visitor.visit(this, "skillZoneCode", String.class, skillZoneCode);
        visitor.visit(this, "skillZoneName", String.class, skillZoneName);
        visitor.visit(this, "subPopulationCode", String.class, subPopulationCode);
        visitor.visit(this, "subPopulationName", String.class, subPopulationName);
        visitor.visit(this, "observationUnitCode", String.class, observationUnitCode);
        visitor.visit(this, "observationUnitName", String.class, observationUnitName);
        visitor.visit(this, "port", TerrestrialLocation.class, port);
        visitor.visit(this, "regionLorlerex", TerrestrialLocation.class, regionLorlerex);
    }

    /**
     * The pre-write event fires while the old value is still in place, and the post-write event
     * fires after the assignment. If the pre-write listener throws, the field stays unchanged.
     * Setting the same value again still fires both events.
     */
    @Override
    public void setCode(String code) {
        String oldValue = this.code;
        fireOnPreWrite("code", oldValue, code);
        this.code = code;
        fireOnPostWrite("code", oldValue, code);
    }

    /**
     * The field is copied into result between the two read events, so the value returned is the
     * one seen at that point.
     */
    @Override
    public String getCode() {
        fireOnPreRead("code", code);
        String result = code;
        fireOnPostRead("code", code);
        return result;
    }

    @Override
    public void setSkillZoneCode(String skillZoneCode) {
        String oldValue = this.skillZoneCode;
        fireOnPreWrite("skillZoneCode", oldValue, skillZoneCode);
        this.skillZoneCode = skillZoneCode;
        fireOnPostWrite("skillZoneCode", oldValue, skillZoneCode);
    }

    @Override
    public String getSkillZoneCode() {
        fireOnPreRead("skillZoneCode", skillZoneCode);
        String result = skillZoneCode;
        fireOnPostRead("skillZoneCode", skillZoneCode);
        return result;
    }

    @Override
    public void setSkillZoneName(String skillZoneName) {
        String oldValue = this.skillZoneName;
        fireOnPreWrite("skillZoneName", oldValue, skillZoneName);
        this.skillZoneName = skillZoneName;
        fireOnPostWrite("skillZoneName", oldValue, skillZoneName);
    }

    @Override
    public String getSkillZoneName() {
        fireOnPreRead("skillZoneName", skillZoneName);
        String result = skillZoneName;
        fireOnPostRead("skillZoneName", skillZoneName);
        return result;
    }

    @Override
    public void setSubPopulationCode(String subPopulationCode) {
        String oldValue = this.subPopulationCode;
        fireOnPreWrite("subPopulationCode", oldValue, subPopulationCode);
        this.subPopulationCode = subPopulationCode;
        fireOnPostWrite("subPopulationCode", oldValue, subPopulationCode);
    }

    @Override
    public String getSubPopulationCode() {
        fireOnPreRead("subPopulationCode", subPopulationCode);
        String result = subPopulationCode;
        fireOnPostRead("subPopulationCode", subPopulationCode);
        return result;
    }

    @Override
    public void setSubPopulationName(String subPopulationName) {
        String oldValue = this.subPopulationName;
        fireOnPreWrite("subPopulationName", oldValue, subPopulationName);
        this.subPopulationName = subPopulationName;
        fireOnPostWrite("subPopulationName", oldValue, subPopulationName);
    }

    @Override
    public String getSubPopulationName() {
        fireOnPreRead("subPopulationName", subPopulationName);
        String result = subPopulationName;
        fireOnPostRead("subPopulationName", subPopulationName);
        return result;
    }

    @Override
    public void setObservationUnitCode(String observationUnitCode) {
        String oldValue = this.observationUnitCode;
        fireOnPreWrite("observationUnitCode", oldValue, observationUnitCode);
        this.observationUnitCode = observationUnitCode;
        fireOnPostWrite("observationUnitCode", oldValue, observationUnitCode);
    }

    @Override
    public String getObservationUnitCode() {
        fireOnPreRead("observationUnitCode", observationUnitCode);
        String result = observationUnitCode;
        fireOnPostRead("observationUnitCode", observationUnitCode);
        return result;
    }

    @Override
    public void setObservationUnitName(String observationUnitName) {
        String oldValue = this.observationUnitName;
        fireOnPreWrite("observationUnitName", oldValue, observationUnitName);
        this.observationUnitName = observationUnitName;
        fireOnPostWrite("observationUnitName", oldValue, observationUnitName);
    }

    @Override
    public String getObservationUnitName() {
        fireOnPreRead("observationUnitName", observationUnitName);
        String result = observationUnitName;
        fireOnPostRead("observationUnitName", observationUnitName);
        return result;
    }

    /**
     * Follows the same write sequence as the string setters; oldValue and port are references, so
     * listeners receive the very location objects involved.
     */
    @Override
    public void setPort(TerrestrialLocation port) {
        TerrestrialLocation oldValue = this.port;
        fireOnPreWrite("port", oldValue, port);
        this.port = port;
        fireOnPostWrite("port", oldValue, port);
    }

    /**
     * Returns the stored reference itself, so changes made to the returned location affect the one
     * linked here.
     */
    @Override
    public TerrestrialLocation getPort() {
        fireOnPreRead("port", port);
        TerrestrialLocation result = port;
        fireOnPostRead("port", port);
        return result;
    }

    @Override
    public void setRegionLorlerex(TerrestrialLocation regionLorlerex) {
        TerrestrialLocation oldValue = this.regionLorlerex;
        fireOnPreWrite("regionLorlerex", oldValue, regionLorlerex);
        this.regionLorlerex = regionLorlerex;
        fireOnPostWrite("regionLorlerex", oldValue, regionLorlerex);
    }

    @Override
    public TerrestrialLocation getRegionLorlerex() {
        fireOnPreRead("regionLorlerex", regionLorlerex);
        TerrestrialLocation result = regionLorlerex;
        fireOnPostRead("regionLorlerex", regionLorlerex);
        return result;
    }

}
