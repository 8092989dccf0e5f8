/*
 * Supplies data access for activity professions on top of TopiaDAOImpl. For each property it
 * offers a single-result finder and an all-results finder. Its delete first detaches the activity
 * zones that reference the profession. Its usage lookups ask the ActivityZone and ActivityMonth
 * DAOs, taken from the same context, which rows point at a given profession. findAllUsages builds
 * on findUsages, which relies on the finders of those other DAOs.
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
 * Implantation du DAO pour : {@link ActivityProfession}.
 */
public abstract class ActivityProfessionDAOAbstract<E extends ActivityProfession> extends TopiaDAOImpl<E> {

    /**
     * Always returns ActivityProfession.class, even when E is a subtype. The cast to Class<E> is
     * unchecked.
     */
    public Class<E> getEntityClass() {
        return (Class<E>) ActivityProfession.class;
    }

    @Override
    public WaoDAOHelper.WaoEntityEnum getTopiaEntityEnum() {
        return WaoDAOHelper.WaoEntityEnum.ActivityProfession;
    }


    /**
     * Before the row is removed, each activity zone whose activityProfession equals this entity
     * has that reference set to null, so no zone is left pointing at a deleted profession. This
     * detaching must run before super.delete.
     */
    @Override
    public void delete(E entity) throws TopiaException {
        List<ActivityZone> list = getContext().getDAO(ActivityZone.class).findAllByProperties(ActivityZone.PROPERTY_ACTIVITY_PROFESSION, entity);
        for (ActivityZone item : list) {
            if (entity.equals(item.getActivityProfession())) {
                item.setActivityProfession(null);
            }
        }
        super.delete(entity);
    }

    /**
     * This finder and those below pass the property name as a literal string, which must match the
     * entity's property name. findBy returns one match; findAllBy returns a list.
     */
    public E findByCode(String value) throws TopiaException {
        E result = findByProperty("code", value);
        return result;
    }

    public List<E> findAllByCode(String value) throws TopiaException {
        List<E> result = findAllByProperty("code", value);
        return result;
    }

    public E findByLibelle(String value) throws TopiaException {
        E result = findByProperty("libelle", value);
        return result;
    }

    public List<E> findAllByLibelle(String value) throws TopiaException {
        List<E> result = findAllByProperty("libelle", value);
        return result;
    }

    public E findById(int value) throws TopiaException {
        E result = findByProperty("id", value);
        return result;
    }

    public List<E> findAllById(int value) throws TopiaException {
        List<E> result = findAllByProperty("id", value);
        return result;
    }

    public E findByProfessionOrder(int value) throws TopiaException {
        E result = findByProperty("professionOrder", value);
        return result;
    }

    public List<E> findAllByProfessionOrder(int value) throws TopiaException {
        List<E> result = findAllByProperty("professionOrder", value);
        return result;
    }

    public E findByActivityMonth(ActivityMonth value) throws TopiaException {
        E result = findByProperty("activityMonth", value);
        return result;
    }

    public List<E> findAllByActivityMonth(ActivityMonth value) throws TopiaException {
        List<E> result = findAllByProperty("activityMonth", value);
        return result;
    }

    /**
     * Contains finders match professions whose activityZone collection includes the given zone,
     * rather than comparing a single value.
     */
    public E findContainsActivityZone(ActivityZone value) throws TopiaException {
        E result = findContains("activityZone", value);
        return result;
    }

    public List<E> findAllContainsActivityZone(ActivityZone value) throws TopiaException {
        List<E> result = findAllContains("activityZone", value);
        return result;
    }

    /**
     * Chooses the lookup by the identity of the requested class. ActivityZone.class gives zones
     * whose activityProfession is the entity. ActivityMonth.class gives months whose
     * activityProfession collection contains it. Any other class gives an empty list. The final
     * cast to List<U> is unchecked.
     */
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        List<?> result= new ArrayList<Object>();
        if (type == ActivityZone.class) {
            ActivityZoneDAO dao = (ActivityZoneDAO)getContext().getDAO(ActivityZone.class);
            List tmp = dao.findAllByActivityProfession(entity);
            result.addAll(tmp);
        }

        if (type == ActivityMonth.class) {
            ActivityMonthDAO dao = (ActivityMonthDAO)getContext().getDAO(ActivityMonth.class);
            List tmp = dao.findAllContainsActivityProfession(entity);
            result.addAll(tmp);
        }

        return (List<U>) result;
    }

    /**
     * Calls findUsages for each of the two referencing types and stores only non-empty lists. A
     * profession used nowhere therefore gives an empty map, and callers can test whether a key is
     * present instead of checking list sizes.
     */
    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(2);
        List<? extends TopiaEntity> list;

        list = findUsages(ActivityZone.class, entity);
        if (!list.isEmpty()) {
            result.put(ActivityZone.class, list);
        }

        list = findUsages(ActivityMonth.class, entity);
        if (!list.isEmpty()) {
            result.put(ActivityMonth.class, list);
        }

        return result;
    }
}
