/*
 * Supplies data access for Profession entities on top of AbstractWaoTopiaDao: it reports the
 * entity class and enum constant, builds equality and membership criteria on the meshSize, size,
 * other, libelle and species text properties, and finds the SampleRow entities that reference a
 * profession. Deletion first sets to null the profession of each SampleRow that points at the
 * entity, then calls the inherited delete. Each query helper returns a builder step, on which
 * callers can add more criteria or run the query. The deprecated finders run that step at once.
 * Usage lookups go through the SampleRow DAO taken from topiaDaoSupplier.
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
 * TopiaDAO for {@link Profession} entities.
 */
public abstract class GeneratedProfessionTopiaDao<E extends Profession> extends AbstractWaoTopiaDao<E> {

    @SuppressWarnings("unchecked")
    public Class<E> getEntityClass() {
        // The cast is unchecked: Profession.class itself is returned whatever E a subclass binds,
        // so a narrower entity type is not reflected here.
        return (Class<E>) Profession.class;
    }

    @Override
    public WaoEntityEnum getTopiaEntityEnum() {
        return WaoEntityEnum.Profession;
    }

    @Override
    public void delete(E entity) {
        // A transient entity is refused with IllegalArgumentException before any SampleRow is
        // touched; a null entity fails earlier, with NullPointerException on this call.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }

        // detach the SampleRow rows referencing this profession before deleting it
        SampleRowTopiaDao dao = topiaDaoSupplier.getDao(SampleRow.class, SampleRowTopiaDao.class);
        // The lookup runs before super.delete, while the referencing rows can still be found
        // through the profession property.
        List<SampleRow> list = dao.forProperties("profession", entity).findAll();
        for (SampleRow item : list) {
            // Only rows whose profession equals the entity being deleted are cleared; any other
            // row is left unchanged.
            if (entity.equals(item.getProfession())) {
                item.setProfession(null);
            }
        }

        // Reached only after each loaded row's reference was cleared, so none of those rows still
        // points at the removed profession.
        super.delete(entity);
    }

    /**
     * The property name string must match the mapped property; the same In and Equals pair, plus
     * two deprecated finders, repeats below for size, other, libelle and species.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMeshSizeIn(Collection<String> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
                forIn("meshSize", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMeshSizeEquals(String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
                forEquals("meshSize", value);
        return result;
    }

    /** @deprecated use {@link #forMeshSizeEquals(String)} instead */
    @Deprecated
    public E findByMeshSize(String value) {
        // Runs the query at once and yields one matching profession, or null when none match; with
        // several matches only one comes back.
        return forMeshSizeEquals(value).findAnyOrNull();
    }

    /** @deprecated use {@link #forMeshSizeEquals(String)} instead */
    @Deprecated
    public List<E> findAllByMeshSize(String value) {
        return forMeshSizeEquals(value).findAll();
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSizeIn(Collection<String> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
                forIn("size", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSizeEquals(String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
                forEquals("size", value);
        return result;
    }

    /** @deprecated use {@link #forSizeEquals(String)} instead */
    @Deprecated
    public E findBySize(String value) {
        return forSizeEquals(value).findAnyOrNull();
    }

    /** @deprecated use {@link #forSizeEquals(String)} instead */
    @Deprecated
    public List<E> findAllBySize(String value) {
        return forSizeEquals(value).findAll();
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forOtherIn(Collection<String> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
                forIn("other", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forOtherEquals(String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
                forEquals("other", value);
        return result;
    }

    /** @deprecated use {@link #forOtherEquals(String)} instead */
    @Deprecated
    public E findByOther(String value) {
        return forOtherEquals(value).findAnyOrNull();
    }

    /** @deprecated use {@link #forOtherEquals(String)} instead */
    @Deprecated
    public List<E> findAllByOther(String value) {
        return forOtherEquals(value).findAll();
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLibelleIn(Collection<String> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
                forIn("libelle", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLibelleEquals(String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
                forEquals("libelle", value);
        return result;
    }

    /** @deprecated use {@link #forLibelleEquals(String)} instead */
    @Deprecated
    public E findByLibelle(String value) {
        return forLibelleEquals(value).findAnyOrNull();
    }

    /** @deprecated use {@link #forLibelleEquals(String)} instead */
    @Deprecated
    public List<E> findAllByLibelle(String value) {
        return forLibelleEquals(value).findAll();
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSpeciesIn(Collection<String> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
                forIn("species", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSpeciesEquals(String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
                forEquals("species", value);
        return result;
    }

    /** @deprecated use {@link #forSpeciesEquals(String)} instead */
    @Deprecated
    public E findBySpecies(String value) {
        return forSpeciesEquals(value).findAnyOrNull();
    }

    /** @deprecated use {@link #forSpeciesEquals(String)} instead */
    @Deprecated
    public List<E> findAllBySpecies(String value) {
        return forSpeciesEquals(value).findAll();
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        // Any type other than SampleRow.class leaves this list empty; the test uses ==, so the
        // Class object of a subclass does not match.
        List<U> result = new LinkedList<U>();
        if (type == SampleRow.class) {
            SampleRowTopiaDao dao = topiaDaoSupplier.getDao(SampleRow.class, SampleRowTopiaDao.class);
            // A SampleRow holds a single profession, so an equality query on that property finds
            // every usage; the raw list is added unchecked, which fits because U is SampleRow in
            // this branch.
            List tmp = dao.forProfessionEquals(entity).findAll();
            result.addAll(tmp);
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // Capacity 1 fits the single referencing type; the SampleRow key is added only when at
        // least one row uses the entity, so an unused profession gives an empty map.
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
        // Each entity in tmp is added to result and then followed by the aggregate that its own
        // DAO reports, giving a depth-first list; a new list is built on every call.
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
        
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();

        for (TopiaEntity e : tmp) {
            // Unlike getAggregate, null entries are skipped before their DAO is looked up, since
            // e.getClass() on null would throw.
            if (e != null) {
                result.add(e);

                TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
                result.addAll(dao.getComposite(e));
            }
        }
        return result;
    }

}
