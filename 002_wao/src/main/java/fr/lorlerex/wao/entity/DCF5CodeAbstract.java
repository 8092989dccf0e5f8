package fr.lorlerex.wao.entity;

import java.util.ArrayList;
import java.util.List;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.EntityVisitor;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityAbstract;

/**
 * DCF 5 - Fishing gear / Target species
 */
public abstract class DCF5CodeAbstract extends TopiaEntityAbstract implements DCF5Code {

    /** Serial UID. */
    private static final long serialVersionUID = 3762533615178823730L;

    /**
     * The visitor sees both references in a fixed order, gear first, between start and end.
     */
    public void accept(EntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        visitor.visit(this, "fishingGearDCF", FishingGearDCF.class, fishingGearDCF);
        visitor.visit(this, "targetSpeciesDCF", TargetSpeciesDCF.class, targetSpeciesDCF);
        visitor.end(this);
    }

    @Override
    public void setFishingGearDCF(FishingGearDCF fishingGearDCF) {
        FishingGearDCF oldValue = this.fishingGearDCF;
        // The pre-write event carries the old and new values before the field changes, so
        // listeners can still read the previous state.
        fireOnPreWrite("fishingGearDCF", oldValue, fishingGearDCF);
        this.fishingGearDCF = fishingGearDCF;
        fireOnPostWrite("fishingGearDCF", oldValue, fishingGearDCF);
    }

    @Override
    public FishingGearDCF getFishingGearDCF() {
        // Read events wrap the field access so that listeners fire even for a null reference.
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

    /**
     * Either reference may be null here; DCF5CodeImpl treats a null target species as "no
     * species".
     */
    protected FishingGearDCF fishingGearDCF;

    protected TargetSpeciesDCF targetSpeciesDCF;

    /**
     * This entity declares no aggregated or composite children, so both lists always come back
     * empty.
     */
    @Override
    public List<TopiaEntity> getAggregate() throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity entity : tmp) {
            result.add(entity);
            result.addAll(entity.getAggregate());
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getComposite() throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity entity : tmp) {
            if (entity != null) {
                result.add(entity);
                result.addAll(entity.getComposite());
            }
        }
        return result;
    }

}
