/*
 * Field storage for Indicator entities. Each accessor wraps the field access in Topia pre and post
 * write or read events, and the indicatorLevel collection is created lazily on its first add.
 * accept visits the three properties in order between the start and end calls. Size and emptiness
 * treat a null collection as zero, while remove throws on a null collection or a missing level.
 */
package fr.lorlerex.wao.entity;

import java.util.Collection;
import java.util.LinkedList;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.internal.AbstractTopiaEntity;
import org.nuiton.topia.persistence.util.TopiaEntityHelper;

/**
 * Implantation du type d'entité {@link Indicator}.
 *
 * @see Indicator
 */
public abstract class IndicatorAbstract extends AbstractTopiaEntity implements Indicator {

    private static final long serialVersionUID = 1L;

    protected Integer indicatorId;

    protected Double coefficient;

    /**
     * Stays null until the first add or a set call, and getIndicatorLevel returns this live
     * collection directly.
     */
    protected Collection<IndicatorLevel> indicatorLevel;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    /**
     * Kept apart from accept so that a subclass can visit its own properties inside the same start
     * and end pair by overriding and calling super.
     */
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.visit(this, "indicatorId", Integer.class, indicatorId);
        visitor.visit(this, "coefficient", Double.class, coefficient);
        visitor.visit(this, "indicatorLevel", Collection.class, IndicatorLevel.class, indicatorLevel);
    }

    @Override
    public void setIndicatorId(Integer indicatorId) {
        // The old value is read before the assignment so that both events report the change from
        // old to new.
        Integer oldValue = this.indicatorId;
        fireOnPreWrite("indicatorId", oldValue, indicatorId);
        this.indicatorId = indicatorId;
        fireOnPostWrite("indicatorId", oldValue, indicatorId);
    }

    @Override
    public Integer getIndicatorId() {
        fireOnPreRead("indicatorId", indicatorId);
        Integer result = indicatorId;
        fireOnPostRead("indicatorId", indicatorId);
        return result;
    }

    @Override
    public void setCoefficient(Double coefficient) {
        Double oldValue = this.coefficient;
        fireOnPreWrite("coefficient", oldValue, coefficient);
        this.coefficient = coefficient;
        fireOnPostWrite("coefficient", oldValue, coefficient);
    }

    @Override
    public Double getCoefficient() {
        fireOnPreRead("coefficient", coefficient);
        Double result = coefficient;
        fireOnPostRead("coefficient", coefficient);
        return result;
    }

    @Override
    public void addIndicatorLevel(IndicatorLevel indicatorLevel) {
        // The post-write event also carries the collection size after the add, for example 3 when
        // two levels were already present.
        fireOnPreWrite("indicatorLevel", null, indicatorLevel);
        if (this.indicatorLevel == null) {
            this.indicatorLevel = new LinkedList<IndicatorLevel>();
        }
        this.indicatorLevel.add(indicatorLevel);
        fireOnPostWrite("indicatorLevel", this.indicatorLevel.size(), null, indicatorLevel);
    }

    @Override
    public void addAllIndicatorLevel(Collection<IndicatorLevel> indicatorLevel) {
        // A null argument is ignored, and otherwise each item goes through addIndicatorLevel, so
        // every item fires its own events.
        if (indicatorLevel == null) {
            return;
        }
        for (IndicatorLevel item : indicatorLevel) {
            addIndicatorLevel(item);
        }
    }

    @Override
    public void setIndicatorLevel(Collection<IndicatorLevel> indicatorLevel) {
        Collection<IndicatorLevel> oldValue = this.indicatorLevel;
        fireOnPreWrite("indicatorLevel", oldValue, indicatorLevel);
        // The given collection itself is stored, so later changes the caller makes to it show up
        // in the entity.
        this.indicatorLevel = indicatorLevel;
        fireOnPostWrite("indicatorLevel", oldValue, indicatorLevel);
    }

    @Override
    public void removeIndicatorLevel(IndicatorLevel indicatorLevel) {
        fireOnPreWrite("indicatorLevel", indicatorLevel, null);
        // The post-write event reports the size plus one, which is the size before removal:
        // removing one of three levels reports 3.
        if (this.indicatorLevel != null && this.indicatorLevel.remove(indicatorLevel)) {
            fireOnPostWrite("indicatorLevel", this.indicatorLevel.size() + 1, indicatorLevel, null);
            return;
        }
        // Reached when the collection is null or lacks the level, after the pre-write event has
        // already fired.
        throw new IllegalArgumentException("List does not contain given element");
    }

    @Override
    public void clearIndicatorLevel() {
        if (this.indicatorLevel == null) {
            return;
        }
        // A copy is taken before the clear so the events can report the previous contents, while
        // the live collection is emptied in place.
        Collection<IndicatorLevel> oldValue = new LinkedList<IndicatorLevel>(this.indicatorLevel);
        fireOnPreWrite("indicatorLevel", oldValue, this.indicatorLevel);
        this.indicatorLevel.clear();
        fireOnPostWrite("indicatorLevel", oldValue, this.indicatorLevel);
    }

    @Override
    public Collection<IndicatorLevel> getIndicatorLevel() {
        return indicatorLevel;
    }

    @Override
    public IndicatorLevel getIndicatorLevelByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(indicatorLevel, topiaId);
    }

    @Override
    public int sizeIndicatorLevel() {
        return indicatorLevel == null ? 0 : indicatorLevel.size();
    }

    @Override
    public boolean isIndicatorLevelEmpty() {
        return sizeIndicatorLevel() == 0;
    }

}
