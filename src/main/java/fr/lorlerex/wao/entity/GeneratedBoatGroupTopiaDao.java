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
 * Implantation du DAO de l'entité {@link BoatGroup}.
 *
 * @see BoatGroup
 * @see BoatGroupTopiaDao
 */
public abstract class GeneratedBoatGroupTopiaDao<E extends BoatGroup> extends AbstractWaoTopiaDao<E> {

    /**
     * The cast is unchecked, so this DAO always reports BoatGroup as its class whatever E is.
     */
    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) BoatGroup.class;
    }

    @Override
    public WaoEntityEnum getTopiaEntityEnum() {
        // Ties this DAO to the BoatGroup constant, which lookups by entity enum depend on.
        return WaoEntityEnum.BoatGroup;
    }

    @Override
    public void delete(E entity) {
        // Only persisted groups can be deleted. A transient one fails here before any boat is
        // loaded or changed.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        // for Boat : only reset referencing property
        BoatTopiaDao dao = topiaDaoSupplier.getDao(Boat.class, BoatTopiaDao.class);
        // Boats are not deleted with their group. They are loaded only so their reference can be
        // cleared, and each boat survives without a group.
        List<Boat> list = dao.forProperties("boatGroup", entity).findAll();
        for (Boat item : list) {
            // The reference is rechecked on each loaded boat, so only boats whose current group is
            // this one are cleared.
            if (entity.equals(item.getBoatGroup())) {
                item.setBoatGroup(null);
            }
        }
        // Deletion comes after the references are cleared, so no loaded boat still points at the
        // removed group.
        super.delete(entity);
    }


    /**
     * Retourner un builder de requête sur la propriété  {@code code}, qui correspond à une condition {@code in}.
     *
     * @param v valeurs pour la propriété {@code code}
     * @return builder pour les conditions
     * @see BoatGroup#getCode()
     * @see TopiaQueryBuilderAddCriteriaOrRunQueryStep
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCodeIn(Collection<String> v) {
        // Matches groups whose code is any of the given values. The builder can take further
        // criteria before the query runs.
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("code", v);
        return result;

    }


    /**
     * Retourner un builder de requête sur la propriété  {@code code}, qui correspond à une condition {@code equals}.
     *
     * @param v valeur pour la propriété {@code code}
     * @return builder pour les conditions
     * @see BoatGroup#getCode()
     * @see TopiaQueryBuilderAddCriteriaOrRunQueryStep
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCodeEquals(String v) {
        // Matches groups whose code equals v exactly. More criteria can be chained before running.
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("code", v);
        return result;

    }


    /**
     * Recherche une entité ou {@code null} si non trouvée par sa propriété  {@code code} qui
     * a pour valeur {@code v}.
     *
     * @param v valeur de la propriété {@code code} a rechercher
     * @return l'entité trouvée ou {@code null} si non trouvée
     * @see #forCodeEquals(String)
     * @deprecated prefer to use {@link #forCodeEquals(String)}
     *
     */
    @Deprecated
    public E findByCode(String v) {
        // Yields at most one group, or null when none matches, even if several groups share the
        // code.
        return forCodeEquals(v).findAnyOrNull();
    }

    /**
     * Recherche la liste des entités qui ont pour propriété  {@code code} la valeur {@code v}.
     *
     * @param v valeur de la propriété {@code code} a rechercher
     * @return la liste des entités trouvées
     * @see #forCodeEquals(String)
     * @deprecated prefer to use {@link #forCodeEquals(String)}
     */
    @Deprecated
    public List<E> findAllByCode(String v) {
        // Returns every group with this code, so duplicates of the code all come back.
        return forCodeEquals(v).findAll();
    }


    /**
     * Retourner un builder de requête sur la propriété  {@code commune}, qui correspond à une condition {@code in}.
     *
     * @param v valeurs pour la propriété {@code commune}
     * @return builder pour les conditions
     * @see BoatGroup#getCommune()
     * @see TopiaQueryBuilderAddCriteriaOrRunQueryStep
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCommuneIn(Collection<String> v) {
        // Matches groups whose commune is one of the given values.
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("commune", v);
        return result;

    }


    /**
     * Retourner un builder de requête sur la propriété  {@code commune}, qui correspond à une condition {@code equals}.
     *
     * @param v valeur pour la propriété {@code commune}
     * @return builder pour les conditions
     * @see BoatGroup#getCommune()
     * @see TopiaQueryBuilderAddCriteriaOrRunQueryStep
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCommuneEquals(String v) {
        // Exact match on commune. The builder stays open for more criteria.
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("commune", v);
        return result;

    }


    /**
     * Recherche une entité ou {@code null} si non trouvée par sa propriété  {@code commune} qui
     * a pour valeur {@code v}.
     *
     * @param v valeur de la propriété {@code commune} a rechercher
     * @return l'entité trouvée ou {@code null} si non trouvée
     * @see #forCommuneEquals(String)
     * @deprecated prefer to use {@link #forCommuneEquals(String)}
     *
     */
    @Deprecated
    public E findByCommune(String v) {
        // At most one group is returned, or null when none matches, even if several share the
        // commune.
        return forCommuneEquals(v).findAnyOrNull();
    }

    /**
     * Recherche la liste des entités qui ont pour propriété  {@code commune} la valeur {@code v}.
     *
     * @param v valeur de la propriété {@code commune} a rechercher
     * @return la liste des entités trouvées
     * @see #forCommuneEquals(String)
     * @deprecated prefer to use {@link #forCommuneEquals(String)}
     */
    @Deprecated
    public List<E> findAllByCommune(String v) {
        // Returns all groups in this commune.
        return forCommuneEquals(v).findAll();
    }


    /**
     * Retourner un builder de requête sur la propriété  {@code sector}, qui correspond à une condition {@code in}.
     *
     * @param v valeurs pour la propriété {@code sector}
     * @return builder pour les conditions
     * @see BoatGroup#getSector()
     * @see TopiaQueryBuilderAddCriteriaOrRunQueryStep
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSectorIn(Collection<String> v) {
        // Matches groups whose sector is one of the given values.
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("sector", v);
        return result;

    }


    /**
     * Retourner un builder de requête sur la propriété  {@code sector}, qui correspond à une condition {@code equals}.
     *
     * @param v valeur pour la propriété {@code sector}
     * @return builder pour les conditions
     * @see BoatGroup#getSector()
     * @see TopiaQueryBuilderAddCriteriaOrRunQueryStep
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSectorEquals(String v) {
        // Exact match on sector.
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("sector", v);
        return result;

    }


    /**
     * Recherche une entité ou {@code null} si non trouvée par sa propriété  {@code sector} qui
     * a pour valeur {@code v}.
     *
     * @param v valeur de la propriété {@code sector} a rechercher
     * @return l'entité trouvée ou {@code null} si non trouvée
     * @see #forSectorEquals(String)
     * @deprecated prefer to use {@link #forSectorEquals(String)}
     *
     */
    @Deprecated
    public E findBySector(String v) {
        // A single group or null. When several share the sector, only one is returned.
        return forSectorEquals(v).findAnyOrNull();
    }

    /**
     * Recherche la liste des entités qui ont pour propriété  {@code sector} la valeur {@code v}.
     *
     * @param v valeur de la propriété {@code sector} a rechercher
     * @return la liste des entités trouvées
     * @see #forSectorEquals(String)
     * @deprecated prefer to use {@link #forSectorEquals(String)}
     */
    @Deprecated
    public List<E> findAllBySector(String v) {
        // Returns all groups with this sector.
        return forSectorEquals(v).findAll();
    }


    /**
     * Retourner un builder de requête sur la propriété  {@code lengthGroup}, qui correspond à une condition {@code in}.
     *
     * @param v valeurs pour la propriété {@code lengthGroup}
     * @return builder pour les conditions
     * @see BoatGroup#getLengthGroup()
     * @see TopiaQueryBuilderAddCriteriaOrRunQueryStep
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLengthGroupIn(Collection<String> v) {
        // Matches groups whose lengthGroup is one of the given values.
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("lengthGroup", v);
        return result;

    }


    /**
     * Retourner un builder de requête sur la propriété  {@code lengthGroup}, qui correspond à une condition {@code equals}.
     *
     * @param v valeur pour la propriété {@code lengthGroup}
     * @return builder pour les conditions
     * @see BoatGroup#getLengthGroup()
     * @see TopiaQueryBuilderAddCriteriaOrRunQueryStep
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLengthGroupEquals(String v) {
        // Exact match on lengthGroup.
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("lengthGroup", v);
        return result;

    }


    /**
     * Recherche une entité ou {@code null} si non trouvée par sa propriété  {@code lengthGroup} qui
     * a pour valeur {@code v}.
     *
     * @param v valeur de la propriété {@code lengthGroup} a rechercher
     * @return l'entité trouvée ou {@code null} si non trouvée
     * @see #forLengthGroupEquals(String)
     * @deprecated prefer to use {@link #forLengthGroupEquals(String)}
     *
     */
    @Deprecated
    public E findByLengthGroup(String v) {
        // A single group or null, even when several share the lengthGroup.
        return forLengthGroupEquals(v).findAnyOrNull();
    }

    /**
     * Recherche la liste des entités qui ont pour propriété  {@code lengthGroup} la valeur {@code v}.
     *
     * @param v valeur de la propriété {@code lengthGroup} a rechercher
     * @return la liste des entités trouvées
     * @see #forLengthGroupEquals(String)
     * @deprecated prefer to use {@link #forLengthGroupEquals(String)}
     */
    @Deprecated
    public List<E> findAllByLengthGroup(String v) {
        // Returns all groups with this lengthGroup.
        return forLengthGroupEquals(v).findAll();
    }


    /**
     * Retourner un builder de requête sur la propriété  {@code staffSizeGroup}, qui correspond à une condition {@code in}.
     *
     * @param v valeurs pour la propriété {@code staffSizeGroup}
     * @return builder pour les conditions
     * @see BoatGroup#getStaffSizeGroup()
     * @see TopiaQueryBuilderAddCriteriaOrRunQueryStep
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forStaffSizeGroupIn(Collection<String> v) {
        // Matches groups whose staffSizeGroup is one of the given values.
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("staffSizeGroup", v);
        return result;

    }


    /**
     * Retourner un builder de requête sur la propriété  {@code staffSizeGroup}, qui correspond à une condition {@code equals}.
     *
     * @param v valeur pour la propriété {@code staffSizeGroup}
     * @return builder pour les conditions
     * @see BoatGroup#getStaffSizeGroup()
     * @see TopiaQueryBuilderAddCriteriaOrRunQueryStep
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forStaffSizeGroupEquals(String v) {
        // Exact match on staffSizeGroup.
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("staffSizeGroup", v);
        return result;

    }


    /**
     * Recherche une entité ou {@code null} si non trouvée par sa propriété  {@code staffSizeGroup} qui
     * a pour valeur {@code v}.
     *
     * @param v valeur de la propriété {@code staffSizeGroup} a rechercher
     * @return l'entité trouvée ou {@code null} si non trouvée
     * @see #forStaffSizeGroupEquals(String)
     * @deprecated prefer to use {@link #forStaffSizeGroupEquals(String)}
     *
     */
    @Deprecated
    public E findByStaffSizeGroup(String v) {
        // A single group or null, even when several share the staffSizeGroup.
        return forStaffSizeGroupEquals(v).findAnyOrNull();
    }

    /**
     * Recherche la liste des entités qui ont pour propriété  {@code staffSizeGroup} la valeur {@code v}.
     *
     * @param v valeur de la propriété {@code staffSizeGroup} a rechercher
     * @return la liste des entités trouvées
     * @see #forStaffSizeGroupEquals(String)
     * @deprecated prefer to use {@link #forStaffSizeGroupEquals(String)}
     */
    @Deprecated
    public List<E> findAllByStaffSizeGroup(String v) {
        // Returns all groups with this staffSizeGroup.
        return forStaffSizeGroupEquals(v).findAll();
    }

    /**
     * Boat is the only referencing type checked. Any other class gets an empty list, including a
     * subclass of Boat, because the test compares Class objects by identity.
     */
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        // A new mutable list is built on every call, so callers may add to it.
        List<U> result = new LinkedList<>();
        if (type == Boat.class) {
            BoatTopiaDao dao = topiaDaoSupplier.getDao(Boat.class, BoatTopiaDao.class);
            // Finds the boats whose boatGroup is this entity. This is the same set that delete
            // clears.
            List<Boat> tmp = dao.forBoatGroupEquals(entity).findAll();
            // The unchecked cast holds because type is Boat.class in this branch, so U is Boat.
            result.addAll((List<U>)tmp);
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // Capacity 1, since Boat is the only key this map can get.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(1);
        List tmp = findUsages(Boat.class, entity);
        // A type with no usages is left out, so an empty map means no boat references the group.
        if (!tmp.isEmpty()) {
            result.put(Boat.class, tmp);
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : tmp) {
            result.add(e);
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
            result.addAll(dao.getAggregate(e));
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getComposite(E entity) throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<>();

        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : tmp) {
            if (e != null) {
                result.add(e);
                TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
                result.addAll(dao.getComposite(e));
            }
        }
        return result;
    }

}
