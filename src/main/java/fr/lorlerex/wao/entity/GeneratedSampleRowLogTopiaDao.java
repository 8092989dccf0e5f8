/*
 * Supplies data access for SampleRowLog entities on top of AbstractWaoTopiaDao: it reports the
 * entity class and enum constant, builds equality and membership criteria on the logText, comment,
 * fromAdmin, sampleRow and author properties, and finds the SampleRow entities whose log
 * collections contain a given entry. Deletion checks only that the entity is persisted before
 * calling the inherited delete. Each query helper returns a builder step that can take more
 * criteria or run the query. The deprecated finders run that step at once. Usage lookups go
 * through the SampleRow DAO taken from topiaDaoSupplier.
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
 * TopiaDAO for {@link SampleRowLog} entities.
 */
public abstract class GeneratedSampleRowLogTopiaDao<E extends SampleRowLog> extends AbstractWaoTopiaDao<E> {

    @SuppressWarnings("unchecked")
    public Class<E> getEntityClass() {
        // The cast is unchecked: SampleRowLog.class itself is returned whatever E a subclass
        // binds.
        return (Class<E>) SampleRowLog.class;
    }

    @Override
    public WaoEntityEnum getTopiaEntityEnum() {
        return WaoEntityEnum.SampleRowLog;
    }

    @Override
    public void delete(E entity) {
        if (!entity.isPersisted()) {
            // A transient entity is refused with IllegalArgumentException; a null entity fails
            // earlier, with NullPointerException on this call.
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }

        // No SampleRow is detached from this log entry first; findUsages lists the rows whose
        // collection still contains it.
        super.delete(entity);
    }

    /**
     * The property name string must match the mapped property; the same In and Equals pair, plus
     * two deprecated finders, repeats for each property below.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLogTextIn(Collection<String> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
                forIn("logText", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLogTextEquals(String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
                forEquals("logText", value);
        return result;
    }

    /** @deprecated use {@link #forLogTextEquals(String)} instead */
    @Deprecated
    public E findByLogText(String value) {
        // Runs the query at once and yields one matching entry, or null when none match; with
        // several matches only one comes back.
        return forLogTextEquals(value).findAnyOrNull();
    }

    /** @deprecated use {@link #forLogTextEquals(String)} instead */
    @Deprecated
    public List<E> findAllByLogText(String value) {
        return forLogTextEquals(value).findAll();
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCommentIn(Collection<String> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
                forIn("comment", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCommentEquals(String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
                forEquals("comment", value);
        return result;
    }

    /** @deprecated use {@link #forCommentEquals(String)} instead */
    @Deprecated
    public E findByComment(String value) {
        return forCommentEquals(value).findAnyOrNull();
    }

    /** @deprecated use {@link #forCommentEquals(String)} instead */
    @Deprecated
    public List<E> findAllByComment(String value) {
        return forCommentEquals(value).findAll();
    }
    /**
     * The In variant takes boxed Boolean values while the Equals variant takes a primitive
     * boolean, which is boxed when passed on.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFromAdminIn(Collection<Boolean> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
                forIn("fromAdmin", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFromAdminEquals(boolean value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
                forEquals("fromAdmin", value);
        return result;
    }

    /** @deprecated use {@link #forFromAdminEquals(boolean)} instead */
    @Deprecated
    public E findByFromAdmin(boolean value) {
        return forFromAdminEquals(value).findAnyOrNull();
    }

    /** @deprecated use {@link #forFromAdminEquals(boolean)} instead */
    @Deprecated
    public List<E> findAllByFromAdmin(boolean value) {
        return forFromAdminEquals(value).findAll();
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSampleRowIn(Collection<SampleRow> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
                forIn("sampleRow", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSampleRowEquals(SampleRow value) {
        // Filters on the sampleRow reference held by the log entry itself, the opposite direction
        // to findUsages, which searches the log collections of SampleRow.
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
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forAuthorIn(Collection<WaoUser> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
                forIn("author", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forAuthorEquals(WaoUser value) {
        // Matches log entries by their WaoUser author reference.
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
                forEquals("author", value);
        return result;
    }

    /** @deprecated use {@link #forAuthorEquals(WaoUser)} instead */
    @Deprecated
    public E findByAuthor(WaoUser value) {
        return forAuthorEquals(value).findAnyOrNull();
    }

    /** @deprecated use {@link #forAuthorEquals(WaoUser)} instead */
    @Deprecated
    public List<E> findAllByAuthor(WaoUser value) {
        return forAuthorEquals(value).findAll();
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        // Any type other than SampleRow.class leaves this list empty; the test uses ==, so the
        // Class object of a subclass does not match.
        List<U> result = new LinkedList<U>();
        if (type == SampleRow.class) {
            SampleRowTopiaDao dao = topiaDaoSupplier.getDao(SampleRow.class, SampleRowTopiaDao.class);
            // A Contains query is used because SampleRow keeps its log entries in a collection
            // property; the raw list is added unchecked, which fits because U is SampleRow in this
            // branch.
            List tmp = dao.forSampleRowLogContains(entity).findAll();
            result.addAll(tmp);
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // The SampleRow key is added only when at least one row lists the entry, so an unused
        // entry gives an empty map.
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
