/*
 * Supplies data access for SampleMonth entities on top of AbstractWaoTopiaDao: it reports the
 * entity class and enum constant, builds equality and membership criteria on the three tide-count
 * integers, periodDate and the sampleRow reference, and finds the SampleRow entities whose
 * collections contain a given month. Deletion checks only that the entity is persisted and then
 * calls the inherited delete, with no references cleared beforehand. Each query helper returns a
 * builder step that can take more criteria or run the query. The deprecated finders run that step
 * at once. Usage lookups go through the SampleRow DAO taken from topiaDaoSupplier.
 */
package fr.lorlerex.wao.entity;

import fr.lorlerex.wao.AbstractWaoTopiaDao;
import fr.lorlerex.wao.WaoEntityEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.persistence.TopiaDao;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep;

/**
 * TopiaDAO for {@link SampleMonth} entities.
 */
public abstract class GeneratedSampleMonthTopiaDao<E extends SampleMonth> extends AbstractWaoTopiaDao<E> {

    @SuppressWarnings("unchecked")
    public Class<E> getEntityClass() {
        // The cast is unchecked: SampleMonth.class itself is returned whatever E a subclass binds.
        return (Class<E>) SampleMonth.class;
    }

    @Override
    public WaoEntityEnum getTopiaEntityEnum() {
        return WaoEntityEnum.SampleMonth;
    }

    @Override
    public void delete(E entity) {
        if (!entity.isPersisted()) {
            // A transient entity is refused with IllegalArgumentException; a null entity fails
            // earlier, with NullPointerException on this call.
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }

        // No SampleRow is detached from this month first; findUsages lists the rows whose
        // collection still contains it.
        super.delete(entity);
    }

    /**
     * The In variant takes boxed Integer values while the Equals variant takes a primitive int,
     * which is boxed when passed on; expectedTidesValue and estimatedTidesValue below follow the
     * same shape.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forRealTidesValueIn(Collection<Integer> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
                forIn("realTidesValue", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forRealTidesValueEquals(int value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
                forEquals("realTidesValue", value);
        return result;
    }

    /** @deprecated use {@link #forRealTidesValueEquals(int)} instead */
    @Deprecated
    public E findByRealTidesValue(int value) {
        // Runs the query at once and yields one matching month, or null when none match; with
        // several matches only one comes back.
        return forRealTidesValueEquals(value).findAnyOrNull();
    }

    /** @deprecated use {@link #forRealTidesValueEquals(int)} instead */
    @Deprecated
    public List<E> findAllByRealTidesValue(int value) {
        // Runs the query at once and returns every month whose realTidesValue equals the value, or
        // an empty list when there is none.
        return forRealTidesValueEquals(value).findAll();
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forExpectedTidesValueIn(Collection<Integer> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
                forIn("expectedTidesValue", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forExpectedTidesValueEquals(int value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
                forEquals("expectedTidesValue", value);
        return result;
    }

    /** @deprecated use {@link #forExpectedTidesValueEquals(int)} instead */
    @Deprecated
    public E findByExpectedTidesValue(int value) {
        return forExpectedTidesValueEquals(value).findAnyOrNull();
    }

    /** @deprecated use {@link #forExpectedTidesValueEquals(int)} instead */
    @Deprecated
    public List<E> findAllByExpectedTidesValue(int value) {
        return forExpectedTidesValueEquals(value).findAll();
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forPeriodDateIn(Collection<Date> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
                forIn("periodDate", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forPeriodDateEquals(Date value) {
        // The Date is matched by equality; no range or truncation is applied to it here.
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
                forEquals("periodDate", value);
        return result;
    }

    /** @deprecated use {@link #forPeriodDateEquals(Date)} instead */
    @Deprecated
    public E findByPeriodDate(Date value) {
        return forPeriodDateEquals(value).findAnyOrNull();
    }

    /** @deprecated use {@link #forPeriodDateEquals(Date)} instead */
    @Deprecated
    public List<E> findAllByPeriodDate(Date value) {
        return forPeriodDateEquals(value).findAll();
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forEstimatedTidesValueIn(Collection<Integer> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
                forIn("estimatedTidesValue", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forEstimatedTidesValueEquals(int value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
                forEquals("estimatedTidesValue", value);
        return result;
    }

    /** @deprecated use {@link #forEstimatedTidesValueEquals(int)} instead */
    @Deprecated
    public E findByEstimatedTidesValue(int value) {
        return forEstimatedTidesValueEquals(value).findAnyOrNull();
    }

    /** @deprecated use {@link #forEstimatedTidesValueEquals(int)} instead */
    @Deprecated
    public List<E> findAllByEstimatedTidesValue(int value) {
        return forEstimatedTidesValueEquals(value).findAll();
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSampleRowIn(Collection<SampleRow> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
                forIn("sampleRow", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSampleRowEquals(SampleRow value) {
        // Filters on the sampleRow reference held by the month itself, the opposite direction to
        // findUsages, which searches SampleRow entities whose sampleMonth collection contains the
        // month.
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
                forEquals("sampleRow", value);
        return result;
    }

    /** @deprecated use {@link #forSampleRowEquals(SampleRow)} instead */
    @Deprecated
    public E findBySampleRow(SampleRow value) {
        return forSampleRowEquals(value).findAnyOrNull();
    }

    /** @deprecated use {@link #forSampleRowEquals(SampleRow)} instead */
    @Deprecated
    public List<E> findAllBySampleRow(SampleRow value) {
        return forSampleRowEquals(value).findAll();
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        // Any type other than SampleRow.class leaves this list empty; the test uses ==, so the
        // Class object of a subclass does not match.
        List<U> result = new LinkedList<U>();
        if (type == SampleRow.class) {
            SampleRowTopiaDao dao = topiaDaoSupplier.getDao(SampleRow.class, SampleRowTopiaDao.class);
            // A Contains query is used because SampleRow keeps its months in a collection
            // property; the raw list is added unchecked, which fits because U is SampleRow in this
            // branch.
            List tmp = dao.forSampleMonthContains(entity).findAll();
            result.addAll(tmp);
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // The SampleRow key is added only when at least one row lists the month, so an unused
        // month gives an empty map.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(1);
        List<? extends TopiaEntity> list;
        
        list = findUsages(SampleRow.class, entity);
        if (! list.isEmpty()) {
            // un usage dans SampleRow
            result.put(SampleRow.class, list);
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();

        List<TopiaEntity> result = new ArrayList<TopiaEntity>();

        // Each entity in tmp is added to result and then followed by the aggregate that its own
        // DAO reports, giving a depth-first list; a new list is built on every call.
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
        
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();

        for (TopiaEntity e : tmp) {
            // Null entries are skipped before their DAO is looked up, since e.getClass() on null
            // would throw.
            if (e != null) {
                result.add(e);

                TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
                result.addAll(dao.getComposite(e));
            }
        }
        return result;
    }

}
