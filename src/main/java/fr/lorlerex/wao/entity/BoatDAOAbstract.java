/*
 * Provides data access for Boat entities on top of the Topia DAO base class. Each finder method
 * forwards one property name and one value to an inherited query: findByProperty,
 * findAllByProperty, findContains or findAllContains. delete first looks up the activity
 * calendars, ElligibleBoat entries, sample rows and contacts that point at the boat and clears
 * their boat reference. It then passes the boat to the inherited delete. findUsages reports those
 * same four kinds of referrer, and findAllUsages collects them into one map keyed by entity class.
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

public abstract class BoatDAOAbstract <E extends Boat> extends TopiaDAOImpl<E> {

    /**
     * Returns Boat.class through an unchecked cast, so a DAO typed on a Boat subtype still reports
     * the Boat class itself.
     */
    public Class<E> getEntityClass() {
        return (Class<E>) Boat.class;
    }

    /**
     * Ties this DAO to the Boat entry of the helper's entity enum.
     */
    @Override
    public WaoDAOHelper.WaoEntityEnum getTopiaEntityEnum() {
        return WaoDAOHelper.WaoEntityEnum.Boat;
    }

    /**
     * Each referrer is detached before removal. Every block queries one entity type for rows whose
     * boat property equals this boat, then sets that reference to null. The lookups use the boat
     * itself as the query value, so they run while it is still stored, and super.delete comes
     * last. The four types cleared here are the same four that findUsages and findAllUsages
     * report, so the two lists must stay in step when a referrer type is added.
     */
    @Override
    public void delete(E entity) throws TopiaException {

        {
            List<ActivityCalendar> list = getContext().getDAO(ActivityCalendar.class).findAllByProperties("boat", entity);
            for (ActivityCalendar item : list) {
                // Checks with equals before clearing, so an item is changed only while its current
                // boat is this entity.
                if (entity.equals(item.getBoat())) {
                    item.setBoat(null);
                }
            }
        }
        {
            List<ElligibleBoat> list = getContext().getDAO(ElligibleBoat.class).findAllByProperties("boat", entity);
            for (ElligibleBoat item : list) {
                if (entity.equals(item.getBoat())) {
                    item.setBoat(null);
                }
            }
        }
        {
            List<SampleRow> list = getContext().getDAO(SampleRow.class).findAllByProperties("boat", entity);
            for (SampleRow item : list) {
                if (entity.equals(item.getBoat())) {
                    item.setBoat(null);
                }
            }
        }
        {
            // Uses the Contact.PROPERTY_BOAT constant, whose value matches the "boat" literal
            // passed in the three blocks above.
            List<Contact> list = getContext().getDAO(Contact.class).findAllByProperties(Contact.PROPERTY_BOAT, entity);
            for (Contact item : list) {
                if (entity.equals(item.getBoat())) {
                    item.setBoat(null);
                }
            }
        }
        // Reached only after all four blocks finish; an exception from any lookup leaves the boat
        // in place.
        super.delete(entity);
    }

    /**
     * Each finder pair below passes its argument with the property name written as a string, which
     * must match Boat's property exactly. The single form returns one E and the All form a list.
     * Primitive arguments such as this int are boxed before they reach the query.
     */
    public E findByImmatriculation(int immatriculation) throws TopiaException {
        E result = findByProperty("immatriculation", immatriculation);
        return result;
    }

    public List<E> findAllByImmatriculation(int immatriculation) throws TopiaException {
        List<E> result = findAllByProperty("immatriculation", immatriculation);
        return result;
    }

    public E findByName(String name) throws TopiaException {
        E result = findByProperty("name", name);
        return result;
    }

    public List<E> findAllByName(String name) throws TopiaException {
        List<E> result = findAllByProperty("name", name);
        return result;
    }

    public E findByBoatLength(int boatLength) throws TopiaException {
        E result = findByProperty("boatLength", boatLength);
        return result;
    }

    public List<E> findAllByBoatLength(int boatLength) throws TopiaException {
        List<E> result = findAllByProperty("boatLength", boatLength);
        return result;
    }

    public E findByBuildYear(int buildYear) throws TopiaException {
        E result = findByProperty("buildYear", buildYear);
        return result;
    }

    public List<E> findAllByBuildYear(int buildYear) throws TopiaException {
        List<E> result = findAllByProperty("buildYear", buildYear);
        return result;
    }

    public E findByActive(boolean active) throws TopiaException {
        E result = findByProperty("active", active);
        return result;
    }

    public List<E> findAllByActive(boolean active) throws TopiaException {
        List<E> result = findAllByProperty("active", active);
        return result;
    }

    /**
     * Takes a boxed Double, so a null argument is passed on to the query unchanged.
     */
    public E findByStaffSize(Double staffSize) throws TopiaException {
        E result = findByProperty("staffSize", staffSize);
        return result;
    }

    public List<E> findAllByStaffSize(Double staffSize) throws TopiaException {
        List<E> result = findAllByProperty("staffSize", staffSize);
        return result;
    }

    public E findByShipOwner(ShipOwner shipOwner) throws TopiaException {
        E result = findByProperty("shipOwner", shipOwner);
        return result;
    }

    public List<E> findAllByShipOwner(ShipOwner shipOwner) throws TopiaException {
        List<E> result = findAllByProperty("shipOwner", shipOwner);
        return result;
    }

    /**
     * Matches through the activityCalendar property with the inherited findContains query rather
     * than findByProperty; the elligibleBoat pair below works the same way.
     */
    public E findContainsActivityCalendar(ActivityCalendar activityCalendar) throws TopiaException {
        E result = findContains("activityCalendar", activityCalendar);
        return result;
    }

    public List<E> findAllContainsActivityCalendar(ActivityCalendar activityCalendar) throws TopiaException {
        List<E> result = findAllContains("activityCalendar", activityCalendar);
        return result;
    }

    public E findContainsElligibleBoat(ElligibleBoat elligibleBoat) throws TopiaException {
        E result = findContains("elligibleBoat", elligibleBoat);
        return result;
    }

    public List<E> findAllContainsElligibleBoat(ElligibleBoat elligibleBoat) throws TopiaException {
        List<E> result = findAllContains("elligibleBoat", elligibleBoat);
        return result;
    }

    public E findByDistrict(TerrestrialLocation district) throws TopiaException {
        E result = findByProperty("district", district);
        return result;
    }

    public List<E> findAllByDistrict(TerrestrialLocation district) throws TopiaException {
        List<E> result = findAllByProperty("district", district);
        return result;
    }

    public E findByPortOfRegistry(TerrestrialLocation portOfRegistry) throws TopiaException {
        E result = findByProperty("portOfRegistry", portOfRegistry);
        return result;
    }

    public List<E> findAllByPortOfRegistry(TerrestrialLocation portOfRegistry) throws TopiaException {
        List<E> result = findAllByProperty("portOfRegistry", portOfRegistry);
        return result;
    }

    public E findByBoatGroup(BoatGroup boatGroup) throws TopiaException {
        E result = findByProperty("boatGroup", boatGroup);
        return result;
    }

    public List<E> findAllByBoatGroup(BoatGroup boatGroup) throws TopiaException {
        List<E> result = findAllByProperty("boatGroup", boatGroup);
        return result;
    }

    public E findByFleet(Fleet fleet) throws TopiaException {
        E result = findByProperty("fleet", fleet);
        return result;
    }

    public List<E> findAllByFleet(Fleet fleet) throws TopiaException {
        List<E> result = findAllByProperty("fleet", fleet);
        return result;
    }

    /**
     * The requested class is compared by identity, so at most one branch runs. Any Class object
     * other than the four listed gives an empty list. Each branch asks that type's DAO for the
     * rows whose boat is entity. It then casts the typed list to List<U>, which matches because
     * the identity check has fixed U.
     */
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        // A new list is built on every call, so the result is never null even when no branch
        // matches.
        List<U> result = new ArrayList();
        if (Contact.class == type) {
            ContactDAO dao = (ContactDAO) getContext().getDAO(Contact.class);
            List<Contact> tmp = dao.findAllByBoat(entity);
            result.addAll((List<U>) tmp);
        }
        if (SampleRow.class == type) {
            SampleRowDAO dao = (SampleRowDAO) getContext().getDAO(SampleRow.class);
            List<SampleRow> tmp = dao.findAllByBoat(entity);
            result.addAll((List<U>) tmp);
        }
        if (ActivityCalendar.class == type) {
            ActivityCalendarDAO dao = (ActivityCalendarDAO) getContext().getDAO(ActivityCalendar.class);
            List<ActivityCalendar> tmp = dao.findAllByBoat(entity);
            result.addAll((List<U>) tmp);
        }
        if (ElligibleBoat.class == type) {
            ElligibleBoatDAO dao = (ElligibleBoatDAO) getContext().getDAO(ElligibleBoat.class);
            List<ElligibleBoat> tmp = dao.findAllByBoat(entity);
            result.addAll((List<U>) tmp);
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        // Initial capacity 4, one slot for each referrer type checked below.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(4);
        List<? extends TopiaEntity> list = findUsages(Contact.class, entity);
        // Types with no referrers are left out, so an empty map means nothing refers to the boat.
        // For example, two sample rows and no other references give a single SampleRow entry
        // holding a list of two.
        if (!list.isEmpty()) {
            result.put(Contact.class, list);
        }
        list = findUsages(SampleRow.class, entity);
        if (!list.isEmpty()) {
            result.put(SampleRow.class, list);
        }
        list = findUsages(ActivityCalendar.class, entity);
        if (!list.isEmpty()) {
            result.put(ActivityCalendar.class, list);
        }
        list = findUsages(ElligibleBoat.class, entity);
        if (!list.isEmpty()) {
            result.put(ElligibleBoat.class, list);
        }
        return result;
    }
}
