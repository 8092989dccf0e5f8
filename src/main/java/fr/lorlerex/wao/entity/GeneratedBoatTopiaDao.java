package fr.lorlerex.wao.entity;

import fr.lorlerex.wao.AbstractWaoTopiaDao;
import fr.lorlerex.wao.WaoEntityEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.nuiton.topia.persistence.TopiaDao;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep;
import org.nuiton.topia.persistence.internal.support.HibernateTopiaJpaSupport;
import org.nuiton.topia.persistence.support.TopiaHibernateSupport;

/**
 * Base DAO for Boat entities. It provides property query builders, usage lookups, composite
 * loading, and a delete that first detaches the boat from the entities referring to it. E lets
 * subclasses narrow the entity type, while queries still run against Boat.
 */
public abstract class GeneratedBoatTopiaDao<E extends Boat> extends AbstractWaoTopiaDao<E> {

    /** {@inheritDoc} */
    @Override
    public Class<E> getEntityClass() {
        // Unchecked cast: Boat.class is returned for every E, so a DAO typed on a subtype still
        // reports Boat.
        return (Class<E>)Boat.class;
    }

    /** {@inheritDoc} */
    @Override
    public WaoEntityEnum getTopiaEntityEnum() {
        return WaoEntityEnum.Boat;
    }

    /**
     * Clears every reference to the boat handled here, then deletes it. ElligibleBoat.boat and
     * Contact.boat are set to null, and the boat is removed from each WaoUser's allegroWallet and
     * canReadBoats collections. All changes are made on entities loaded into the current session,
     * so they are written when the session flushes rather than by a bulk update. A null entity
     * fails with NullPointerException on isPersisted.
     */
    @Override
    public void delete(E entity) {
        //check we have a persisted entity
        if (!entity.isPersisted()) {
            // Checked before any reference is cleared, so a transient boat is rejected without
            // modifying any other entity.
            throw new IllegalArgumentException("entity "+entity+" is not persisted, you can't delete it");
        }


        // Remove inverse from fr.lorlerex.wao.entity.ElligibleBoat
        {
        ElligibleBoatTopiaDao dao = topiaDaoSupplier.getDao(ElligibleBoat.class, ElligibleBoatTopiaDao.class);
        // forProperties matches on the property name "boat" given as a string. Renaming that
        // property on ElligibleBoat without updating this string breaks the lookup at run time,
        // not at compile time.
        List<ElligibleBoat> lists = dao.forProperties("boat", entity).findAll();
        for (ElligibleBoat item: lists) {

            // Repeats the query's filter in memory, so only items whose boat equals this entity
            // are set to null.
            if (entity.equals(item.getBoat())) {
                item.setBoat(null);
            }

        }
        }

        // Works only when topiaJpaSupport is a HibernateTopiaJpaSupport. Any other implementation
        // makes this cast throw ClassCastException, and it does so before the WaoUser collections
        // are cleaned. The raw Hibernate session is needed for the native SQL queries that follow.
        TopiaHibernateSupport hibernateSupport = ((HibernateTopiaJpaSupport)topiaJpaSupport).getHibernateSupport();
        Session hibernateSession = hibernateSupport.getHibernateSession();

        // Remove inverse from fr.lorlerex.wao.entity.WaoUser.allegroWallet, loaded through the join table
        {
        // Native SQL is used because allegroWallet is a many-to-many held in the
        // allegrowallet_waouser join table. The users are found by matching the boat's topiaId in
        // its allegroWallet column. addEntity maps the selected main.* columns onto the WaoUser
        // implementation class, so the returned users are session entities. The removal below
        // therefore changes their persistent collection.
        final String sql = "SELECT main.*  FROM waoUser main, allegrowallet_waouser secondary  WHERE main.topiaId=secondary.waoUser  AND secondary.allegroWallet=:topiaId";
        List<WaoUser> allegroWalletUsers = hibernateSession.createSQLQuery(sql).
                                addEntity("main", WaoEntityEnum.WaoUser.getImplementation()).
                                setParameter("topiaId", entity.getTopiaId()).
                                list();
        for (WaoUser item : allegroWalletUsers) {
            item.removeAllegroWallet(entity);
        }
        }


        // Remove inverse from fr.lorlerex.wao.entity.WaoUser.canReadBoats, loaded through the join table
        {
        // This is the same lookup as for allegroWallet, on the canreadboats_waouser join table and
        // its canReadBoats column. A user holding the boat in both collections is loaded by both
        // queries and updated once per collection.
        final String sql = "SELECT main.*  FROM waoUser main, canreadboats_waouser secondary  WHERE main.topiaId=secondary.waoUser  AND secondary.canReadBoats=:topiaId";
        List<WaoUser> canReadBoatsUsers = hibernateSession.createSQLQuery(sql).
                                addEntity("main", WaoEntityEnum.WaoUser.getImplementation()).
                                setParameter("topiaId", entity.getTopiaId()).
                                list();
        for (WaoUser item : canReadBoatsUsers) {
            item.removeCanReadBoats(entity);
        }
        }


        // Remove inverse from fr.lorlerex.wao.entity.Contact
        {
        ContactTopiaDao dao = topiaDaoSupplier.getDao(Contact.class, ContactTopiaDao.class);
        List<Contact> lists = dao.forProperties("boat", entity).findAll();
        for (Contact item: lists) {

            if (entity.equals(item.getBoat())) {
                item.setBoat(null);
            }

        }
        }

        // Runs last, so the boat is deleted only after no ElligibleBoat, Contact or WaoUser loaded
        // here still points at it. Calling it earlier would leave those entities referring to a
        // boat already removed in the same session.
        super.delete(entity);
    }

    /**
     * <p>forRegistrationCodeIn.</p>
     *
     * @param registrationCodes a {@link java.util.Collection} object.
     * @return a {@link org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep} object.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forRegistrationCodeIn(Collection<String> registrationCodes) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("registrationCode", registrationCodes);
        return result;
    }

    /**
     * <p>forRegistrationCodeEquals.</p>
     *
     * @param registrationCode a {@link java.lang.String} object.
     * @return a {@link org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep} object.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forRegistrationCodeEquals(String registrationCode) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("registrationCode", registrationCode);
        return result;
    }

    /**
     * <p>findByRegistrationCode.</p>
     *
     * @param registrationCode a {@link java.lang.String} object.
     * @return a {@link fr.lorlerex.wao.entity.Boat} object.
     * @deprecated use {@link #forRegistrationCodeEquals} instead
     */
    @Deprecated
    public E findByRegistrationCode(String registrationCode) {
        // findAnyOrNull returns null when no boat has this registration code. If several do, any
        // one of them is returned, with no ordering guarantee.
        E result = forRegistrationCodeEquals(registrationCode).findAnyOrNull();
        return result;
    }

    /**
     * <p>findAllByRegistrationCode.</p>
     *
     * @param registrationCode a {@link java.lang.String} object.
     * @return a {@link java.util.List} object.
     * @deprecated use {@link #forRegistrationCodeEquals} instead
     */
    @Deprecated
    public List<E> findAllByRegistrationCode(String registrationCode) {
        List<E> result = forRegistrationCodeEquals(registrationCode).findAll();
        return result;
    }

    /**
     * <p>forNameIn.</p>
     *
     * @param names a {@link java.util.Collection} object.
     * @return a {@link org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep} object.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forNameIn(Collection<String> names) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("name", names);
        return result;
    }

    /**
     * <p>forNameEquals.</p>
     *
     * @param name a {@link java.lang.String} object.
     * @return a {@link org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep} object.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forNameEquals(String name) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("name", name);
        return result;
    }

    /**
     * <p>findByName.</p>
     *
     * @param name a {@link java.lang.String} object.
     * @return a {@link fr.lorlerex.wao.entity.Boat} object.
     * @deprecated use {@link #forNameEquals} instead
     */
    @Deprecated
    public E findByName(String name) {
        E result = forNameEquals(name).findAnyOrNull();
        return result;
    }

    /**
     * <p>findAllByName.</p>
     *
     * @param name a {@link java.lang.String} object.
     * @return a {@link java.util.List} object.
     * @deprecated use {@link #forNameEquals} instead
     */
    @Deprecated
    public List<E> findAllByName(String name) {
        List<E> result = forNameEquals(name).findAll();
        return result;
    }

    /**
     * <p>forBoatLengthIn.</p>
     *
     * @param boatLengths a {@link java.util.Collection} object.
     * @return a {@link org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep} object.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBoatLengthIn(Collection<Integer> boatLengths) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("boatLength", boatLengths);
        return result;
    }

    /**
     * <p>forBoatLengthEquals.</p>
     *
     * @param boatLength a int.
     * @return a {@link org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep} object.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBoatLengthEquals(int boatLength) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("boatLength", boatLength);
        return result;
    }

    /**
     * <p>findByBoatLength.</p>
     *
     * @param boatLength a int.
     * @return a {@link fr.lorlerex.wao.entity.Boat} object.
     * @deprecated use {@link #forBoatLengthEquals} instead
     */
    @Deprecated
    public E findByBoatLength(int boatLength) {
        // With several boats of this length, any one is returned; findAllByBoatLength returns all
        // of them.
        E result = forBoatLengthEquals(boatLength).findAnyOrNull();
        return result;
    }

    /**
     * <p>findAllByBoatLength.</p>
     *
     * @param boatLength a int.
     * @return a {@link java.util.List} object.
     * @deprecated use {@link #forBoatLengthEquals} instead
     */
    @Deprecated
    public List<E> findAllByBoatLength(int boatLength) {
        List<E> result = forBoatLengthEquals(boatLength).findAll();
        return result;
    }

    /**
     * <p>forBuildYearIn.</p>
     *
     * @param buildYears a {@link java.util.Collection} object.
     * @return a {@link org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep} object.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBuildYearIn(Collection<Integer> buildYears) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("buildYear", buildYears);
        return result;
    }

    /**
     * <p>forBuildYearEquals.</p>
     *
     * @param buildYear a int.
     * @return a {@link org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep} object.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBuildYearEquals(int buildYear) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("buildYear", buildYear);
        return result;
    }

    /**
     * <p>findByBuildYear.</p>
     *
     * @param buildYear a int.
     * @return a {@link fr.lorlerex.wao.entity.Boat} object.
     * @deprecated use {@link #forBuildYearEquals} instead
     */
    @Deprecated
    public E findByBuildYear(int buildYear) {
        E result = forBuildYearEquals(buildYear).findAnyOrNull();
        return result;
    }

    /**
     * <p>findAllByBuildYear.</p>
     *
     * @param buildYear a int.
     * @return a {@link java.util.List} object.
     * @deprecated use {@link #forBuildYearEquals} instead
     */
    @Deprecated
    public List<E> findAllByBuildYear(int buildYear) {
        List<E> result = forBuildYearEquals(buildYear).findAll();
        return result;
    }

    /**
     * <p>forActiveIn.</p>
     *
     * @param actives a {@link java.util.Collection} object.
     * @return a {@link org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep} object.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forActiveIn(Collection<Boolean> actives) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("active", actives);
        return result;
    }

    /**
     * <p>forActiveEquals.</p>
     *
     * @param active a boolean.
     * @return a {@link org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep} object.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forActiveEquals(boolean active) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("active", active);
        return result;
    }

    /**
     * <p>findByActive.</p>
     *
     * @param active a boolean.
     * @return a {@link fr.lorlerex.wao.entity.Boat} object.
     * @deprecated use {@link #forActiveEquals} instead
     */
    @Deprecated
    public E findByActive(boolean active) {
        // Returns any single boat with this flag value, or null; findAllByActive returns every
        // one.
        E result = forActiveEquals(active).findAnyOrNull();
        return result;
    }

    /**
     * <p>findAllByActive.</p>
     *
     * @param active a boolean.
     * @return a {@link java.util.List} object.
     * @deprecated use {@link #forActiveEquals} instead
     */
    @Deprecated
    public List<E> findAllByActive(boolean active) {
        List<E> result = forActiveEquals(active).findAll();
        return result;
    }

    /**
     * <p>forStaffSizeIn.</p>
     *
     * @param staffSizes a {@link java.util.Collection} object.
     * @return a {@link org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep} object.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forStaffSizeIn(Collection<Double> staffSizes) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("staffSize", staffSizes);
        return result;
    }

    /**
     * <p>forStaffSizeEquals.</p>
     *
     * @param staffSize a {@link java.lang.Double} object.
     * @return a {@link org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep} object.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forStaffSizeEquals(Double staffSize) {
        // Unlike the int and boolean equals builders, this takes a boxed Double, so null can be
        // passed.
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("staffSize", staffSize);
        return result;
    }

    /**
     * <p>findByStaffSize.</p>
     *
     * @param staffSize a {@link java.lang.Double} object.
     * @return a {@link fr.lorlerex.wao.entity.Boat} object.
     * @deprecated use {@link #forStaffSizeEquals} instead
     */
    @Deprecated
    public E findByStaffSize(Double staffSize) {
        E result = forStaffSizeEquals(staffSize).findAnyOrNull();
        return result;
    }

    /**
     * <p>findAllByStaffSize.</p>
     *
     * @param staffSize a {@link java.lang.Double} object.
     * @return a {@link java.util.List} object.
     * @deprecated use {@link #forStaffSizeEquals} instead
     */
    @Deprecated
    public List<E> findAllByStaffSize(Double staffSize) {
        List<E> result = forStaffSizeEquals(staffSize).findAll();
        return result;
    }

    /**
     * <p>forShipOwnerIn.</p>
     *
     * @param shipOwners a {@link java.util.Collection} object.
     * @return a {@link org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep} object.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forShipOwnerIn(Collection<ShipOwner> shipOwners) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("shipOwner", shipOwners);
        return result;
    }

    /**
     * <p>forShipOwnerEquals.</p>
     *
     * @param shipOwner a {@link fr.lorlerex.wao.entity.ShipOwner} object.
     * @return a {@link org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep} object.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forShipOwnerEquals(ShipOwner shipOwner) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("shipOwner", shipOwner);
        return result;
    }

    /**
     * <p>findByShipOwner.</p>
     *
     * @param shipOwner a {@link fr.lorlerex.wao.entity.ShipOwner} object.
     * @return a {@link fr.lorlerex.wao.entity.Boat} object.
     * @deprecated use {@link #forShipOwnerEquals} instead
     */
    @Deprecated
    public E findByShipOwner(ShipOwner shipOwner) {
        E result = forShipOwnerEquals(shipOwner).findAnyOrNull();
        return result;
    }

    /**
     * <p>findAllByShipOwner.</p>
     *
     * @param shipOwner a {@link fr.lorlerex.wao.entity.ShipOwner} object.
     * @return a {@link java.util.List} object.
     * @deprecated use {@link #forShipOwnerEquals} instead
     */
    @Deprecated
    public List<E> findAllByShipOwner(ShipOwner shipOwner) {
        List<E> result = forShipOwnerEquals(shipOwner).findAll();
        return result;
    }

    /**
     * <p>forElligibleBoatContains.</p>
     *
     * @param elligibleBoat a {@link fr.lorlerex.wao.entity.ElligibleBoat} object.
     * @return a {@link org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep} object.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forElligibleBoatContains(ElligibleBoat elligibleBoat) {
        // Matches boats whose elligibleBoat collection contains the given item, rather than
        // comparing a single value.
        return forContains("elligibleBoat", elligibleBoat);
    }

    /**
     * <p>findContainsElligibleBoat.</p>
     *
     * @param elligibleBoat a {@link fr.lorlerex.wao.entity.ElligibleBoat} object.
     * @return a {@link fr.lorlerex.wao.entity.Boat} object.
     * @deprecated use {@link #forElligibleBoatContains} instead
     */
    @Deprecated
    public E findContainsElligibleBoat(ElligibleBoat elligibleBoat) {
        E result = forElligibleBoatContains(elligibleBoat).findAnyOrNull();
        return result;
    }

    /**
     * <p>findAllContainsElligibleBoat.</p>
     *
     * @param elligibleBoat a {@link fr.lorlerex.wao.entity.ElligibleBoat} object.
     * @return a {@link java.util.List} object.
     * @deprecated use {@link #forElligibleBoatContains} instead
     */
    @Deprecated
    public List<E> findAllContainsElligibleBoat(ElligibleBoat elligibleBoat) {
        List<E> result = forElligibleBoatContains(elligibleBoat).findAll();
        return result;
    }

    /**
     * <p>forDistrictIn.</p>
     *
     * @param districts a {@link java.util.Collection} object.
     * @return a {@link org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep} object.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDistrictIn(Collection<TerrestrialLocation> districts) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("district", districts);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBoatGroupEquals(BoatGroup boatGroup) {
        return forEquals("boatGroup", boatGroup);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFleetEquals(Fleet fleet) {
        return forEquals("fleet", fleet);
    }

    /**
     * <p>forDistrictEquals.</p>
     *
     * @param district a {@link fr.lorlerex.wao.entity.TerrestrialLocation} object.
     * @return a {@link org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep} object.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDistrictEquals(TerrestrialLocation district) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("district", district);
        return result;
    }

    /**
     * <p>findByDistrict.</p>
     *
     * @param district a {@link fr.lorlerex.wao.entity.TerrestrialLocation} object.
     * @return a {@link fr.lorlerex.wao.entity.Boat} object.
     * @deprecated use {@link #forDistrictEquals} instead
     */
    @Deprecated
    public E findByDistrict(TerrestrialLocation district) {
        E result = forDistrictEquals(district).findAnyOrNull();
        return result;
    }

    /**
     * <p>findAllByDistrict.</p>
     *
     * @param district a {@link fr.lorlerex.wao.entity.TerrestrialLocation} object.
     * @return a {@link java.util.List} object.
     * @deprecated use {@link #forDistrictEquals} instead
     */
    @Deprecated
    public List<E> findAllByDistrict(TerrestrialLocation district) {
        List<E> result = forDistrictEquals(district).findAll();
        return result;
    }

    /**
     * <p>forPortOfRegistryIn.</p>
     *
     * @param portOfRegistries a {@link java.util.Collection} object.
     * @return a {@link org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep} object.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forPortOfRegistryIn(Collection<TerrestrialLocation> portOfRegistries) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("portOfRegistry", portOfRegistries);
        return result;
    }

    /**
     * <p>forPortOfRegistryEquals.</p>
     *
     * @param portOfRegistry a {@link fr.lorlerex.wao.entity.TerrestrialLocation} object.
     * @return a {@link org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep} object.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forPortOfRegistryEquals(TerrestrialLocation portOfRegistry) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("portOfRegistry", portOfRegistry);
        return result;
    }

    /**
     * <p>findByPortOfRegistry.</p>
     *
     * @param portOfRegistry a {@link fr.lorlerex.wao.entity.TerrestrialLocation} object.
     * @return a {@link fr.lorlerex.wao.entity.Boat} object.
     * @deprecated use {@link #forPortOfRegistryEquals} instead
     */
    @Deprecated
    public E findByPortOfRegistry(TerrestrialLocation portOfRegistry) {
        E result = forPortOfRegistryEquals(portOfRegistry).findAnyOrNull();
        return result;
    }

    /**
     * <p>findAllByPortOfRegistry.</p>
     *
     * @param portOfRegistry a {@link fr.lorlerex.wao.entity.TerrestrialLocation} object.
     * @return a {@link java.util.List} object.
     * @deprecated use {@link #forPortOfRegistryEquals} instead
     */
    @Deprecated
    public List<E> findAllByPortOfRegistry(TerrestrialLocation portOfRegistry) {
        List<E> result = forPortOfRegistryEquals(portOfRegistry).findAll();
        return result;
    }


    /** {@inheritDoc} */
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {

        // Only the exact classes ElligibleBoat, Contact and WaoUser are recognised, compared with
        // ==. A subclass, an implementation class or any other type yields an empty list. The raw
        // List results are added unchecked to List<U>.
        List<U> result = new LinkedList<U>();

        if (type == ElligibleBoat.class) {
            ElligibleBoatTopiaDao dao = topiaDaoSupplier.getDao(ElligibleBoat.class, ElligibleBoatTopiaDao.class);
            List tmp = dao.forBoatEquals(entity).findAll();
            result.addAll(tmp);
        }

        if (type == Contact.class) {
            ContactTopiaDao dao = topiaDaoSupplier.getDao(Contact.class, ContactTopiaDao.class);
            List tmp = dao.forBoatEquals(entity).findAll();
            result.addAll(tmp);
        }

        if (type == WaoUser.class) {
            WaoUserTopiaDao dao = topiaDaoSupplier.getDao(WaoUser.class, WaoUserTopiaDao.class);
            List tmp = dao.forAllegroWalletContains(entity).findAll();
            result.addAll(tmp);
        }
        // The canReadBoats matches are appended to the allegroWallet matches without removing
        // duplicates. A user holding the boat in both collections is therefore listed twice.
        if (type == WaoUser.class) {
            WaoUserTopiaDao dao = topiaDaoSupplier.getDao(WaoUser.class, WaoUserTopiaDao.class);
            List tmp = dao.forCanReadBoatsContains(entity).findAll();
            result.addAll(tmp);
        }
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // Capacity 3 matches the three usage types queried. A type with no usage gets no key, so a
        // boat nobody references yields an empty map, never a map of empty lists.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(3);
        List<? extends TopiaEntity> list;

        list = findUsages(ElligibleBoat.class, entity);
        if (!list.isEmpty()) {
            result.put(ElligibleBoat.class, list);
        }

        list = findUsages(Contact.class, entity);
        if (!list.isEmpty()) {
            result.put(Contact.class, list);
        }

        // This single WaoUser entry covers both allegroWallet and canReadBoats, duplicates
        // included.
        list = findUsages(WaoUser.class, entity);
        if (!list.isEmpty()) {
            result.put(WaoUser.class, list);
        }

        return result;
    }

    /** {@inheritDoc} */
    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        // Aucun aggregate pour Boat
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        // tmp is always empty here, so the loop never runs and an empty list is returned.
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity e : tmp) {
            result.add(e);
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
            result.addAll(dao.getAggregate(e));
        }
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public List<TopiaEntity> getComposite(E entity) throws TopiaException {
        // load composite entity
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();

        // BoatInfos rows whose boat is this entity form the boat's composite. Each one is followed
        // in the result by its own composites, fetched recursively through its DAO, so the list is
        // in depth-first order. Example: two BoatInfos B1 and B2 with no composites of their own
        // give [B1, B2].
        BoatInfosTopiaDao boatInfosDao = topiaDaoSupplier.getDao(BoatInfos.class, BoatInfosTopiaDao.class);
        List<BoatInfos> findAllByProperties = boatInfosDao.forProperties("boat", entity).findAll();
        // A null list or a null element is skipped instead of being added.
        if (findAllByProperties != null) {
            tmp.addAll(findAllByProperties);
        }

        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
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
