/*
 * Provides persistence queries for ActivityMonth entities on top of the Topia base DAO. Simple
 * finders pass a property name and value to findByProperty or findAllByProperty, while collection
 * finders use findContains or findAllContains. Deletion first detaches the month's professions.
 * The usage methods ask the ActivityProfession and ActivityCalendar DAOs, taken from the shared
 * context, which of their entities point at a month.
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
 * Base DAO pour l'entitie ActivityMonth.
 *
 */

public abstract class ActivityMonthDAOAbstract<E extends ActivityMonth> extends TopiaDAOImpl<E>{

    /**
     * The cast is unchecked because the interface class is returned as Class<E> whatever concrete
     * E the subclass uses.
     */
    @SuppressWarnings({"unchecked"})
    public Class<E> getEntityClass() {
        return (Class<E>) ActivityMonth.class;
    }

    @Override
    public WaoDAOHelper.WaoEntityEnum getTopiaEntityEnum() {
        return WaoDAOHelper.WaoEntityEnum.ActivityMonth;
    }

    @Override
    public void delete(E entity) throws TopiaException {
        // before delete, detach the composites still referencing the entity
        List<ActivityProfession> list = getContext().getDAO(ActivityProfession.class).findAllByProperties(
                ActivityProfession.PROPERTY_ACTIVITY_MONTH, entity);

        // The query already filters on the month; the equals check confirms the link again before
        // clearing it. Each setActivityMonth(null) goes through the profession's own write events.
        for (ActivityProfession item : list) {
            if (entity.equals(item.getActivityMonth())) {
                item.setActivityMonth(null);
            }
        }

        // The base delete runs only after every matching profession has been detached.
        super.delete(entity);
    }

    /**
     * Property names are plain strings and must match the names the entity uses, as in its accept
     * method. The single-result finders and their findAll counterparts differ only in returning
     * one entity or a list.
     */
    public E findByHarbourLibelle(String v) throws TopiaException {
        E result = findByProperty("harbourLibelle", v);
        return result;
    }


    public List<E> findAllByHarbourLibelle(String v) throws TopiaException {
        List<E> result = findAllByProperty("harbourLibelle", v);
        return result;
    }

    public E findByActive(boolean v) throws TopiaException {
        E result = findByProperty("active", v);
        return result;
    }


    public List<E> findAllByActive(boolean v) throws TopiaException {
        List<E> result = findAllByProperty("active", v);
        return result;
    }

    public E findByNbBoardingPersons(Integer v) throws TopiaException {
        E result = findByProperty("nbBoardingPersons", v);
        return result;
    }


    public List<E> findAllByNbBoardingPersons(Integer v) throws TopiaException {
        List<E> result = findAllByProperty("nbBoardingPersons", v);
        return result;
    }

    public E findByNbSeaDays(Integer v) throws TopiaException {
        E result = findByProperty("nbSeaDays", v);
        return result;
    }


    public List<E> findAllByNbSeaDays(Integer v) throws TopiaException {
        List<E> result = findAllByProperty("nbSeaDays", v);
        return result;
    }

    public E findByNbFishingDays(Integer v) throws TopiaException {
        E result = findByProperty("nbFishingDays", v);
        return result;
    }


    public List<E> findAllByNbFishingDays(Integer v) throws TopiaException {
        List<E> result = findAllByProperty("nbFishingDays", v);
        return result;
    }

    public E findByMonth(int v) throws TopiaException {
        E result = findByProperty("month", v);
        return result;
    }


    public List<E> findAllByMonth(int v) throws TopiaException {
        List<E> result = findAllByProperty("month", v);
        return result;
    }

    public E findByHarbourCode(String v) throws TopiaException {
        E result = findByProperty("harbourCode", v);
        return result;
    }


    public List<E> findAllByHarbourCode(String v) throws TopiaException {
        List<E> result = findAllByProperty("harbourCode", v);
        return result;
    }

    public E findByHarbourId(int v) throws TopiaException {
        E result = findByProperty("harbourId", v);
        return result;
    }


    public List<E> findAllByHarbourId(int v) throws TopiaException {
        List<E> result = findAllByProperty("harbourId", v);
        return result;
    }

    /**
     * Matches months whose activityProfession collection contains the given entry, rather than
     * comparing a single property value.
     */
    public E findContainsActivityProfession(ActivityProfession v) throws TopiaException {
        E result = findContains("activityProfession", v);
        return result;
    }

    public List<E> findAllContainsActivityProfession(ActivityProfession v) throws TopiaException {
        List<E> result = findAllContains("activityProfession", v);
        return result;
    }

    public E findByActivityCalendar(ActivityCalendar v) throws TopiaException {
        E result = findByProperty("activityCalendar", v);
        return result;
    }


    public List<E> findAllByActivityCalendar(ActivityCalendar v) throws TopiaException {
        List<E> result = findAllByProperty("activityCalendar", v);
        return result;
    }


    /**
     * Compares the requested type by identity with the two classes that reference a month; any
     * other type yields an empty list. For ActivityProfession it finds entries whose activityMonth
     * is this month. For ActivityCalendar it finds calendars whose month collection contains it.
     * The raw lists are returned through an unchecked cast to List<U>.
     */
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        List<?> result = new ArrayList<Object>();

        if (type == ActivityProfession.class) {
            ActivityProfessionDAO dao = (ActivityProfessionDAO) getContext().getDAO(ActivityProfession.class);
            List tmp = dao.findAllByActivityMonth(entity);
            result.addAll(tmp);
        }

        if (type == ActivityCalendar.class) {
            ActivityCalendarDAO dao = (ActivityCalendarDAO) getContext().getDAO(ActivityCalendar.class);
            List tmp = dao.findAllContainsActivityMonth(entity);
            result.addAll(tmp);
        }

        return (List<U>)result;
    }

    /**
     * Builds a map with at most two keys and leaves out types with no usages, so an unreferenced
     * month gives an empty map. For example, a month pointed at by three professions and no
     * calendar gives one entry, ActivityProfession mapped to those three.
     */
    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(2);

        List<? extends TopiaEntity> list = findUsages(ActivityProfession.class, entity);
        if (!list.isEmpty()) {
            result.put(ActivityProfession.class, list);
        }

        list = findUsages(ActivityCalendar.class, entity);
        if (!list.isEmpty()) {
            result.put(ActivityCalendar.class, list);
        }

        return result;
    }

}
