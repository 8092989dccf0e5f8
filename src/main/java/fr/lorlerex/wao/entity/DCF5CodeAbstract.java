/*
 * Holds the two references of a DCF 5 code, a fishing gear and an optional target species, as
 * protected fields that subclasses read directly. Each getter and setter wraps the field access in
 * the framework's pre and post read or write notifications. accept walks both references in a
 * fixed order for visitors. Code and description methods are left to subclasses.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.internal.AbstractTopiaEntity;

/**
 * DCF 5 - Fishing gear / Target species
 */
public abstract class DCF5CodeAbstract extends AbstractTopiaEntity implements DCF5Code {

    /** Serial UID. */
    private static final long serialVersionUID = 3762533615178823730L;

    /**
     * Visits fishingGearDCF before targetSpeciesDCF, between start and end; the property names
     * passed match the interface constants.
     */
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        visitor.visit(this, "fishingGearDCF", FishingGearDCF.class, fishingGearDCF);
        visitor.visit(this, "targetSpeciesDCF", TargetSpeciesDCF.class, targetSpeciesDCF);
        visitor.end(this);
    }

    @Override
    public void setFishingGearDCF(FishingGearDCF fishingGearDCF) {
        // The previous value is captured first so that both write notifications receive the old
        // and the new value.
        FishingGearDCF oldValue = this.fishingGearDCF;
        fireOnPreWrite("fishingGearDCF", oldValue, fishingGearDCF);
        this.fishingGearDCF = fishingGearDCF;
        fireOnPostWrite("fishingGearDCF", oldValue, fishingGearDCF);
    }

    @Override
    public FishingGearDCF getFishingGearDCF() {
        fireOnPreRead("fishingGearDCF", fishingGearDCF);
        FishingGearDCF result = fishingGearDCF;
        fireOnPostRead("fishingGearDCF", fishingGearDCF);
        return result;
    }

    @Override
    public void setTargetSpeciesDCF(TargetSpeciesDCF targetSpeciesDCF) {
        TargetSpeciesDCF oldValue = this.targetSpeciesDCF;
        fireOnPreWrite("targetSpeciesDCF", oldValue, targetSpeciesDCF);
        this.targetSpeciesDCF = targetSpeciesDCF;
        fireOnPostWrite("targetSpeciesDCF", oldValue, targetSpeciesDCF);
    }

    @Override
    public TargetSpeciesDCF getTargetSpeciesDCF() {
        fireOnPreRead("targetSpeciesDCF", targetSpeciesDCF);
        TargetSpeciesDCF result = targetSpeciesDCF;
        fireOnPostRead("targetSpeciesDCF", targetSpeciesDCF);
        return result;
    }

    protected FishingGearDCF fishingGearDCF;

    protected TargetSpeciesDCF targetSpeciesDCF;

}
