/*
 * Builds query steps over the Species entity's vernacularName, aphiaId, permanentCode and
 * scientificName properties, each in an In form and an Equals form, plus older find helpers that
 * run the Equals form at once. Deleting a species first clears the species reference on the
 * SampleRow rows that point at it, then hands the species to the parent DAO. Usage lookup
 * recognises one referencing type, SampleRow, reached through its own DAO from topiaDaoSupplier,
 * and findAllUsages builds its map from findUsages.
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
 * Abstract and bounded by Species, so a subclass fixes the concrete entity type E while reusing
 * every query and usage method below.
 */
public abstract class GeneratedSpeciesTopiaDao<E extends Species> extends AbstractWaoTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        // The unchecked cast returns Species.class even when E is a subclass of Species, so the
        // reported class is always the base entity type.
        return (Class<E>) Species.class;
    }

    @Override
    public WaoEntityEnum getTopiaEntityEnum() {
        return WaoEntityEnum.Species;
    }

    /**
     * Rejects an entity that was never stored by throwing IllegalArgumentException before any
     * query runs. For a stored species it loads the SampleRow rows whose species property equals
     * it, sets that property to null on each, and only then calls the parent delete, so no loaded
     * row still points at the species being removed.
     */
    @Override
    public void delete(E entity) {
        // test if entity have been persisted
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }

        // detach the sample rows that still reference this species
        SampleRowTopiaDao dao = topiaDaoSupplier.getDao(SampleRow.class, SampleRowTopiaDao.class);

        // forProperties filters on the species property; when no row matches, the list is empty
        // and the loop does nothing.
        List<SampleRow> list = dao.forProperties("species", entity).findAll();
        for (SampleRow item : list) {
            // Each fetched row's current species is compared with the entity before it is cleared;
            // a row whose species is already null fails equals and is left as it is.
            if (entity.equals(item.getSpecies())) {
                item.setSpecies(null);
            }
        }

        // Runs last, after the references have been cleared.
        super.delete(entity);
    }

    /**
     * Matches species whose vernacularName is any of the given values; the In and Equals pairs for
     * aphiaId, permanentCode and scientificName below differ only in the property name passed to
     * forIn or forEquals.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forVernacularNameIn(Collection<String> value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("vernacularName", value);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forVernacularNameEquals(String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("vernacularName", value);
        return result;
    }

    /**
     * @deprecated Use the method based on operator instead (forPropertyIn, forPropertyEquals...)
     */
    @Deprecated
    public E findByVernacularName(String value) {
        // findAnyOrNull gives null when no species matches; when several share the name only one
        // comes back, so findAllByVernacularName is the way to see them all.
        return forVernacularNameEquals(value).findAnyOrNull();
    }

    /**
     * @deprecated Use the method based on operator instead (forPropertyIn, forPropertyEquals...)
     */
    @Deprecated
    public List<E> findAllByVernacularName(String value) {
        return forVernacularNameEquals(value).findAll();
    }

    /**
     * aphiaId is matched as a String, so callers pass text values here, not numbers.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forAphiaIdIn(Collection<String> value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("aphiaId", value);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forAphiaIdEquals(String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("aphiaId", value);
        return result;
    }

    /**
     * @deprecated Use the method based on operator instead (forPropertyIn, forPropertyEquals...)
     */
    @Deprecated
    public E findByAphiaId(String value) {
        return forAphiaIdEquals(value).findAnyOrNull();
    }

    /**
     * @deprecated Use the method based on operator instead (forPropertyIn, forPropertyEquals...)
     */
    @Deprecated
    public List<E> findAllByAphiaId(String value) {
        return forAphiaIdEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forPermanentCodeIn(Collection<String> value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("permanentCode", value);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forPermanentCodeEquals(String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("permanentCode", value);
        return result;
    }

    /**
     * @deprecated Use the method based on operator instead (forPropertyIn, forPropertyEquals...)
     */
    @Deprecated
    public E findByPermanentCode(String value) {
        return forPermanentCodeEquals(value).findAnyOrNull();
    }

    /**
     * @deprecated Use the method based on operator instead (forPropertyIn, forPropertyEquals...)
     */
    @Deprecated
    public List<E> findAllByPermanentCode(String value) {
        return forPermanentCodeEquals(value).findAll();
    }

    /** Scientific name for the species */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forScientificNameIn(Collection<String> value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("scientificName", value);
        return result;
    }

    /** Scientific name for the species */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forScientificNameEquals(String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("scientificName", value);
        return result;
    }

    /**
     * Scientific name for the species
     * @deprecated Use the method based on operator instead (forPropertyIn, forPropertyEquals...)
     */
    @Deprecated
    public E findByScientificName(String value) {
        return forScientificNameEquals(value).findAnyOrNull();
    }

    /**
     * Scientific name for the species
     * @deprecated Use the method based on operator instead (forPropertyIn, forPropertyEquals...)
     */
    @Deprecated
    public List<E> findAllByScientificName(String value) {
        return forScientificNameEquals(value).findAll();
    }

    /**
     * SampleRow is the only referencing type checked; for any other class the new LinkedList is
     * returned empty.
     */
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new LinkedList<>();
        if (type == SampleRow.class) {

            SampleRowTopiaDao dao = topiaDaoSupplier.getDao(SampleRow.class, SampleRowTopiaDao.class);

            // The raw List lets the SampleRow results be added to List<U>; in this branch U is
            // SampleRow, so the elements match the declared type.
            List usages = dao.forSpeciesEquals(entity).findAll();
            result.addAll(usages);

        }

        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // Capacity 1 because at most one key, SampleRow, is ever put; a species with no usages
        // yields an empty map rather than a key mapped to an empty list.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(1);

        List<? extends TopiaEntity> list = findUsages(SampleRow.class, entity);
        if (!list.isEmpty()) {
            result.put(SampleRow.class, list);
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        List<TopiaEntity> entities = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();
        // Each collected entity is added before its own aggregate, which is fetched through that
        // entity's DAO from topiaDaoSupplier, so the expansion recurses type by type.
        for (TopiaEntity e : entities) {
            result.add(e);
            // call getAggregate() on fetched entities
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
            result.addAll(dao.getAggregate(e));
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getComposite(E entity) throws TopiaException {
        List<TopiaEntity> entities = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : entities) {
            // Null entries are skipped before the DAO lookup, since e.getClass() would throw on
            // them.
            if (e != null) {
                result.add(e);
                // call getcomposite() on fetched entities
                TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
                result.addAll(dao.getComposite(e));
            }
        }
        return result;
    }

}
