/*
 * Base DAO for Indicator entities that maps the entity class to its WaoEntityEnum constant and
 * builds criteria on indicatorId, coefficient and membership in the indicatorLevel collection.
 * Delete only checks that the entity is persisted before handing it to the parent delete. Usage
 * lookups always report nothing. getComposite walks the indicator's levels and, through each
 * level's own DAO, the entities those levels compose in turn.
 */
package fr.lorlerex.wao.entity;

import fr.lorlerex.wao.AbstractWaoTopiaDao;
import fr.lorlerex.wao.WaoEntityEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.persistence.TopiaDao;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep;

/**
 * Abstract generic base, so subclasses fix E and inherit the queries and the composite walk.
 */
public abstract class GeneratedIndicatorTopiaDao<E extends Indicator> extends AbstractWaoTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>)Indicator.class;
    }

    @Override
    public WaoEntityEnum getTopiaEntityEnum() {
        return WaoEntityEnum.Indicator;
    }

    /**
     * @param entity entity to delete
     */
    @Override
    public void delete(E entity) {
        if (!entity.isPersisted()) {
            // A transient indicator is rejected with IllegalArgumentException instead of being
            // handed to the parent delete.
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        // No cleanup step. Indicator levels are not detached before
        // deletion.
        super.delete(entity);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forIndicatorIdIn(Collection<Integer> value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("indicatorId", value);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forIndicatorIdEquals(Integer value) {
        // Matches on the Integer indicatorId; the In variant takes a collection of ids for several
        // at once.
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("indicatorId", value);
        return result;
    }

    @Deprecated
    public E findByIndicatorId(Integer value) {
        return forIndicatorIdEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByIndicatorId(Integer value) {
        return forIndicatorIdEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCoefficientIn(Collection<Double> value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("coefficient", value);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCoefficientEquals(Double value) {
        // The Double coefficient is compared with equality, not within a range.
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("coefficient", value);
        return result;
    }

    @Deprecated
    public E findByCoefficient(Double value) {
        return forCoefficientEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByCoefficient(Double value) {
        return forCoefficientEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forIndicatorLevelContains(IndicatorLevel value) {
        // Matches indicators whose indicatorLevel collection holds the given level, so one level
        // can return several indicators.
        return forContains("indicatorLevel", value);
    }

    @Deprecated
    public E findContainsIndicatorLevel(IndicatorLevel value) {
        return forIndicatorLevelContains(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllContainsIndicatorLevel(IndicatorLevel value) {
        return forIndicatorLevelContains(value).findAll();
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        // Always empty, whatever type is asked for.
        List<U> result = new LinkedList<U>();
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // Always an empty map, so every indicator reports no usages.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>();
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        // tmp stays empty, so this method returns an empty list.
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity e : tmp) {
            result.add(e);
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
            result.addAll(dao.getAggregate(e));
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getComposite(E entity) throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        // A null level collection is treated as empty instead of failing addAll.
        if (entity.getIndicatorLevel() != null) {
            tmp.addAll(entity.getIndicatorLevel());
        }
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity e : tmp) {
            // Null entries in the level collection are skipped.
            if (e != null) {
                result.add(e);
                // Looks up the DAO by runtime class and recurses. For example, two levels that
                // each compose one child give four entities, each level followed by its child.
                TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
                result.addAll(dao.getComposite(e));
            }
        }
        return result;
    }

}
