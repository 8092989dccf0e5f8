/*
 * Base DAO for Fleet entities, meant to be extended, that ties the entity class to its
 * WaoEntityEnum constant and builds query criteria on the code, fleetName, subFleetName and
 * subSubFleetName properties. Deleting a fleet first finds every Boat whose fleet property points
 * at it and sets that reference to null, then hands the fleet to the parent delete. Usage lookups
 * only look at Boat, so the boats found here are the same ones cleared on delete.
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
 * The type parameter lets a subclass narrow the entity type while reusing the delete cleanup and
 * the property queries.
 */
public abstract class GeneratedFleetTopiaDao<E extends Fleet> extends AbstractWaoTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        // Unchecked cast: Fleet.class is returned even when E is a subclass of Fleet.
        return (Class<E>)Fleet.class;
    }

    @Override
    public WaoEntityEnum getTopiaEntityEnum() {
        return WaoEntityEnum.Fleet;
    }

    /**
     * @param entity entity to delete
     */
    @Override
    public void delete(E entity) {
        // Precondition: a transient entity throws IllegalArgumentException before any Boat is
        // queried or changed.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        // cleaning Boat
        BoatTopiaDao dao = 
            topiaDaoSupplier.getDao(Boat.class, BoatTopiaDao.class);
        // Finds the boats by the "fleet" property name, so that string must match the Boat
        // mapping.
        List<Boat> list =
            dao.forProperties("fleet", entity).findAll();
        for(Boat e : list) {
            // Boats are detached rather than deleted, and this runs before super.delete so that no
            // Boat still points at the removed fleet.
            if (entity.equals(e.getFleet())) {
                e.setFleet(null);
            }
        }
        super.delete(entity);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCodeIn(Collection<String> value) {
        // An empty collection is passed to forIn unchanged, so what it matches depends on the
        // query builder.
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("code", value);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCodeEquals(String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("code", value);
        return result;
    }

    @Deprecated
    public E findByCode(String value) {
        // Returns null when no fleet has this code.
        return forCodeEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByCode(String value) {
        // Returns an empty list when nothing matches, and every match when codes repeat.
        return forCodeEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFleetNameIn(Collection<String> value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("fleetName", value);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFleetNameEquals(String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("fleetName", value);
        return result;
    }

    @Deprecated
    public E findByFleetName(String value) {
        return forFleetNameEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByFleetName(String value) {
        return forFleetNameEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSubFleetNameIn(Collection<String> value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("subFleetName", value);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSubFleetNameEquals(String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("subFleetName", value);
        return result;
    }

    @Deprecated
    public E findBySubFleetName(String value) {
        return forSubFleetNameEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllBySubFleetName(String value) {
        return forSubFleetNameEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSubSubFleetNameIn(Collection<String> value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("subSubFleetName", value);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSubSubFleetNameEquals(String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("subSubFleetName", value);
        return result;
    }

    @Deprecated
    public E findBySubSubFleetName(String value) {
        return forSubSubFleetNameEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllBySubSubFleetName(String value) {
        return forSubSubFleetNameEquals(value).findAll();
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new LinkedList<U>();
        // Compares Class objects by identity, so only exactly Boat.class gives results; any other
        // type, a Boat subclass included, gets an empty list.
        if (type == Boat.class) {
            BoatTopiaDao dao = topiaDaoSupplier.getDao(Boat.class, BoatTopiaDao.class);
            List tmp = dao.forFleetEquals(entity).findAll();
            result.addAll(tmp);
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // Capacity 1 because Boat is the only referencing type checked.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(1);
        List<? extends TopiaEntity> list;
        list = findUsages(Boat.class, entity);
        // Types with no usages are left out, so a fleet no boat points to gives an empty map.
        if (!list.isEmpty()) {
            result.put(Boat.class, list);
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        // tmp is never filled here, so the loop does not run and an empty list is returned.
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
            // Nulls are skipped, and each element's own composite is added through the DAO for its
            // runtime class.
            if (e != null) {
                result.add(e);
                TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
                result.addAll(dao.getComposite(e));
            }
        }
        return result;
    }

}
