/*
 * Supplies data access for activity zones on top of TopiaDAOImpl. It offers a single-result finder
 * and an all-results finder for each property, keyed by the ActivityZone property constants. Its
 * usage lookups query the ActivityProfession DAO taken from the same context: findAllUsages relies
 * on findUsages, which relies on that DAO's contains finder. In turn, the profession DAO calls
 * findAllByActivityProfession here from its own usage lookup, and its delete queries zones by the
 * activityProfession property.
 */
package fr.lorlerex.wao.entity;

import fr.lorlerex.wao.WaoDAOHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.TopiaDAOImpl;
import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Implantation du DAO pour : {@link ActivityZone}.
 */
public abstract class ActivityZoneDAOAbstract<E extends ActivityZone> extends TopiaDAOImpl<E> {

    /**
     * Always returns ActivityZone.class, even when E is a subtype. The cast to Class<E> is
     * unchecked.
     */
    public Class<E> getEntityClass() {
        return (Class<E>) ActivityZone.class;
    }

    @Override
    public WaoDAOHelper.WaoEntityEnum getTopiaEntityEnum() {
        return WaoDAOHelper.WaoEntityEnum.ActivityZone;
    }


    /**
     * findBy returns one matching zone and findAllBy returns every match. Using the PROPERTY_
     * constants keeps these queries in step with the entity's property names.
     */
    public E findByZoneCode(String value) throws TopiaException {
        E result = findByProperty(ActivityZone.PROPERTY_ZONE_CODE, value);
        return result;
    }

    public List<E> findAllByZoneCode(String value) throws TopiaException {
        List<E> result = findAllByProperty(ActivityZone.PROPERTY_ZONE_CODE, value);
        return result;
    }

    public E findByZoneLibelle(String value) throws TopiaException {
        E result = findByProperty(ActivityZone.PROPERTY_ZONE_LIBELLE, value);
        return result;
    }

    public List<E> findAllByZoneLibelle(String value) throws TopiaException {
        List<E> result = findAllByProperty(ActivityZone.PROPERTY_ZONE_LIBELLE, value);
        return result;
    }

    public E findByZoneId(int value) throws TopiaException {
        E result = findByProperty(ActivityZone.PROPERTY_ZONE_ID, value);
        return result;
    }

    public List<E> findAllByZoneId(int value) throws TopiaException {
        List<E> result = findAllByProperty(ActivityZone.PROPERTY_ZONE_ID, value);
        return result;
    }

    public E findByGradiantCode(int value) throws TopiaException {
        E result = findByProperty(ActivityZone.PROPERTY_GRADIANT_CODE, value);
        return result;
    }

    public List<E> findAllByGradiantCode(int value) throws TopiaException {
        List<E> result = findAllByProperty(ActivityZone.PROPERTY_GRADIANT_CODE, value);
        return result;
    }

    public E findByGradiantLibelle(String value) throws TopiaException {
        E result = findByProperty(ActivityZone.PROPERTY_GRADIANT_LIBELLE, value);
        return result;
    }

    public List<E> findAllByGradiantLibelle(String value) throws TopiaException {
        List<E> result = findAllByProperty(ActivityZone.PROPERTY_GRADIANT_LIBELLE, value);
        return result;
    }

    public E findByActivityProfession(ActivityProfession value) throws TopiaException {
        E result = findByProperty(ActivityZone.PROPERTY_ACTIVITY_PROFESSION, value);
        return result;
    }

    /**
     * Lists every zone pointing at the given profession. The profession DAO uses this to report a
     * profession's usages.
     */
    public List<E> findAllByActivityProfession(ActivityProfession value) throws TopiaException {
        List<E> result = findAllByProperty(ActivityZone.PROPERTY_ACTIVITY_PROFESSION, value);
        return result;
    }

    /**
     * Only ActivityProfession.class is recognised, compared by identity. It returns professions
     * whose activityZone collection contains this zone, found from the profession side of the
     * relation. Any other type gives an empty list, and the cast to List<U> is unchecked.
     */
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        List<?> result= new ArrayList<Object>();
        if (type == ActivityProfession.class) {
            ActivityProfessionDAO dao = (ActivityProfessionDAO)getContext().getDAO(ActivityProfession.class);
            List tmp = dao.findAllContainsActivityZone(entity);
            result.addAll(tmp);
        }

        return (List<U>) result;
    }

    /**
     * With one referencing type the map is sized 1, and it stays empty when no profession contains
     * the zone.
     */
    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(1);
        List<? extends TopiaEntity> list;

        list = findUsages(ActivityProfession.class, entity);
        if (!list.isEmpty()) {
            result.put(ActivityProfession.class, list);
        }

        return result;
    }
}
