/*
 * Data access for WaoUser rows on top of the shared Topia DAO base: typed query starters for each
 * property, usage lookups, and a delete that first detaches the user from every entity still
 * pointing at it. The query methods pass a property name string to forIn, forEquals or forContains
 * and return the builder step, and the deprecated finders just run that step. delete clears single
 * references through other DAOs taken from topiaDaoSupplier, removes the user from two link tables
 * found through native SQL on the current Hibernate session, and only then calls the base delete.
 * findAllUsages calls findUsages once per referencing type and keeps the non-empty results, while
 * getComposite walks the user's profiles recursively through each element's own DAO.
 */
package fr.lorlerex.wao.entity;

import fr.lorlerex.wao.AbstractWaoTopiaDao;
import fr.lorlerex.wao.WaoEntityEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.nuiton.topia.persistence.TopiaDao;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep;
import org.nuiton.topia.persistence.internal.support.HibernateTopiaJpaSupport;
import org.nuiton.topia.persistence.support.TopiaHibernateSupport;

/**
 * TopiaDao for entity {@link WaoUser}.
 * 
 */
public abstract class GeneratedWaoUserTopiaDao<E extends WaoUser> extends AbstractWaoTopiaDao<E> {
    
    /**
     * The cast is unchecked, so a subclass bound to a narrower E still gets WaoUser.class.
     */
    public Class<E> getEntityClass() {
        return (Class<E>) WaoUser.class;
    }
    
    @Override
    public WaoEntityEnum getTopiaEntityEnum() {
        return WaoEntityEnum.WaoUser;
    }
    
    @Override
    public void delete(E entity) {
        // Only a persisted user can be deleted; a transient one reaches the else branch and raises
        // IllegalArgumentException, and a null entity fails here with a NullPointerException.
        if (entity.isPersisted()) {
            
            // detach every entity still referencing this user
            SampleRowLogTopiaDao sampleRowLogTopiaDao = 
              topiaDaoSupplier.getDao(
                      SampleRowLog.class, SampleRowLogTopiaDao.class);
            // forProperties selects log rows whose author is this user; the equals test in the
            // loop checks each row again, so only a row whose author really equals the user has
            // its author cleared.
            List<SampleRowLog> sampleRowLogList = sampleRowLogTopiaDao.forProperties(
                    "author",
                    entity
                ).findAll();
            for (SampleRowLog sampleRowLog : sampleRowLogList){
                 if (entity.equals(sampleRowLog.getAuthor())) {
                     sampleRowLog.setAuthor(null);
                 }
            }
            // The same clearing is applied to contacts whose mainObserver is this user.
            ContactTopiaDao contactTopiaDao = 
              topiaDaoSupplier.getDao(
                      Contact.class, ContactTopiaDao.class);
            List<Contact> contactList = contactTopiaDao.forProperties(
                    "mainObserver",
                    entity
                ).findAll();
            for (Contact contact : contactList){
                 if (entity.equals(contact.getMainObserver())) {
                     contact.setMainObserver(null);
                 }
            }
            
            // The native queries below need the raw Hibernate session, so the JPA support is cast
            // to HibernateTopiaJpaSupport; any other support type would fail here with
            // ClassCastException.
            TopiaHibernateSupport hibernateSupport =
                ((HibernateTopiaJpaSupport) topiaJpaSupport).getHibernateSupport();
            Session hibernateSession = hibernateSupport.getHibernateSession();
            
            // Joins contact to its contact_secondaryobservers link table and keeps the contacts
            // whose link row names this user's topiaId, bound below as the named parameter.
            String sqlString = "SELECT main.* " +
                " FROM contact main" +
                ", contact_secondaryobservers secondary" +
                " WHERE main.topiaid=secondary.contact " +
                " AND secondary.secondaryObservers=:topiaId";
            SQLQuery sqlQuery = hibernateSession.createSQLQuery(sqlString);
            // addEntity maps the selected main.* columns onto the Contact implementation class, so
            // the list holds Contact entities rather than raw rows, and their collections can be
            // edited.
            List<Contact> contacts = sqlQuery.
              addEntity("main", WaoEntityEnum.Contact.getImplementation())
              .setParameter("topiaId", entity.getTopiaId()).list();
            for (Contact contact : contacts) {
               // Removing the user from each contact's secondary observers before the base delete
               // leaves none of those collections pointing at the user.
               contact.removeSecondaryObservers(entity);
            }
            
            
            // The same pattern applies to sample rows linked through observers_samplerow;
            // sqlString and sqlQuery are reused for this second query.
            sqlString = "SELECT main.* " +
                " FROM sampleRow main" +
                ", observers_samplerow secondary" +
                " WHERE main.topiaid=secondary.sampleRow " +
                " AND secondary.observers=:topiaId";
            sqlQuery = hibernateSession.createSQLQuery(sqlString);
            List<SampleRow> sampleRows = sqlQuery.
              addEntity("main", WaoEntityEnum.SampleRow.getImplementation())
              .setParameter("topiaId", entity.getTopiaId()).list();
            for (SampleRow sampleRow : sampleRows) {
               sampleRow.removeObservers(entity);
            }
            IndicatorLogTopiaDao indicatorLogTopiaDao = 
                      topiaDaoSupplier.getDao(
                              IndicatorLog.class, IndicatorLogTopiaDao.class);
            // Indicator logs written by this user get their author set to null, with the same
            // equality guard as the other single references.
            List<IndicatorLog> indicatorLogList = indicatorLogTopiaDao.forProperties(
                            "author",
                            entity
                        ).findAll();
            for (IndicatorLog indicatorLog : indicatorLogList) {
                if (entity.equals(indicatorLog.getAuthor())) {
                    indicatorLog.setAuthor(null);
                }
            }
            
            // The base delete runs last, once every reference found above has been cleared or
            // removed.
            super.delete(entity);
        } else {
            throw new IllegalArgumentException("entity " + entity +
                    " is not persisted, you can't delete it");
        }
    }
    
    // firstName

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFirstNameIn(
            Collection<String> values) {
        // Each property block has the same shape: forXIn matches any value in the given
        // collection, forXEquals matches one value, and the deprecated finders run that equality
        // step with findAnyOrNull (one match or null) or findAll (every match).
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn(
                "firstName", values);
        return result;
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFirstNameEquals(
            String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals(
                "firstName", value);
        return result;
    }
    
    @Deprecated
    public E findByFirstName(String value) {
        return forFirstNameEquals(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByFirstName(String value) {
        return forFirstNameEquals(value).findAll();
    }

    // lastName

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLastNameIn(
            Collection<String> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn(
                "lastName", values);
        return result;
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLastNameEquals(
            String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals(
                "lastName", value);
        return result;
    }
    
    @Deprecated
    public E findByLastName(String value) {
        return forLastNameEquals(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByLastName(String value) {
        return forLastNameEquals(value).findAll();
    }

    // phoneNumber

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forPhoneNumberIn(
            Collection<String> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn(
                "phoneNumber", values);
        return result;
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forPhoneNumberEquals(
            String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals(
                "phoneNumber", value);
        return result;
    }
    
    @Deprecated
    public E findByPhoneNumber(String value) {
        return forPhoneNumberEquals(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByPhoneNumber(String value) {
        return forPhoneNumberEquals(value).findAll();
    }

    // login

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLoginIn(
            Collection<String> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn(
                "login", values);
        return result;
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLoginEquals(
            String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals(
                "login", value);
        return result;
    }
    
    @Deprecated
    public E findByLogin(String value) {
        return forLoginEquals(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByLogin(String value) {
        return forLoginEquals(value).findAll();
    }

    // password

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forPasswordIn(
            Collection<String> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn(
                "password", values);
        return result;
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forPasswordEquals(
            String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals(
                "password", value);
        return result;
    }
    
    @Deprecated
    public E findByPassword(String value) {
        return forPasswordEquals(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByPassword(String value) {
        return forPasswordEquals(value).findAll();
    }

    // active

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forActiveIn(
            Collection<Boolean> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn(
                "active", values);
        return result;
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forActiveEquals(
            boolean value) {
        // The primitive boolean is boxed when handed to forEquals; findByActive returns only one
        // of the possibly many users that share the value.
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals(
                "active", value);
        return result;
    }
    
    @Deprecated
    public E findByActive(boolean value) {
        return forActiveEquals(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByActive(boolean value) {
        return forActiveEquals(value).findAll();
    }

    // mammalsNotifications

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMammalsNotificationsIn(
            Collection<Boolean> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn(
                "mammalsNotifications", values);
        return result;
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMammalsNotificationsEquals(
            boolean value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals(
                "mammalsNotifications", value);
        return result;
    }
    
    @Deprecated
    public E findByMammalsNotifications(boolean value) {
        return forMammalsNotificationsEquals(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByMammalsNotifications(boolean value) {
        return forMammalsNotificationsEquals(value).findAll();
    }

    // cguAccepted

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCguAcceptedIn(
            Collection<Date> values) {
        // cguAccepted is a Date property, so both starters compare against Date values rather than
        // strings.
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn(
                "cguAccepted", values);
        return result;
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCguAcceptedEquals(
            Date value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals(
                "cguAccepted", value);
        return result;
    }
    
    @Deprecated
    public E findByCguAccepted(Date value) {
        return forCguAcceptedEquals(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByCguAccepted(Date value) {
        return forCguAcceptedEquals(value).findAll();
    }

    // company

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCompanyIn(
            Collection<Company> values) {
        // company is an entity reference, so the match is made on Company entities, not on a name
        // or id.
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn(
                "company", values);
        return result;
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCompanyEquals(
            Company value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals(
                "company", value);
        return result;
    }
    
    @Deprecated
    public E findByCompany(Company value) {
        return forCompanyEquals(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByCompany(Company value) {
        return forCompanyEquals(value).findAll();
    }



    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forUserProfileContains(
            UserProfile value) {
        // forContains targets the userProfile collection and matches users whose collection holds
        // the given profile, unlike the single-valued properties above, which use forEquals.
        return forContains("userProfile", value);
    }
    
    @Deprecated
    public E findContainsUserProfile(UserProfile value) {
        return forUserProfileContains(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllContainsUserProfile(UserProfile value) {
        return forUserProfileContains(value).findAll();
    }

    /**
     * allegroWallet and canReadBoats both hold Boat entities; only the property string passed to
     * forContains tells them apart.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forAllegroWalletContains(
            Boat value) {
        return forContains("allegroWallet", value);
    }
    
    @Deprecated
    public E findContainsAllegroWallet(Boat value) {
        return forAllegroWalletContains(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllContainsAllegroWallet(Boat value) {
        return forAllegroWalletContains(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCanReadBoatsContains(
            Boat value) {
        return forContains("canReadBoats", value);
    }
    
    @Deprecated
    public E findContainsCanReadBoats(Boat value) {
        return forCanReadBoatsContains(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllContainsCanReadBoats(Boat value) {
        return forCanReadBoatsContains(value).findAll();
    }




    /**
     * locate all Usages of entity.
     * 
     * @param entity
     * @return List of entity usages
     */
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity){
        // The type is compared with ==, so only the exact class literals tested below select a
        // query, and any other class returns an empty list.
        List<U> result = new LinkedList<>();
        if (type == SampleRowLog.class) {
             SampleRowLogTopiaDao sampleRowLogTopiaDao = 
              topiaDaoSupplier.getDao(
                      SampleRowLog.class, SampleRowLogTopiaDao.class);
             // The raw List lets the typed query result go into List<U> through an unchecked
             // conversion.
             List tmp = sampleRowLogTopiaDao.forAuthorEquals(
                entity
            ).findAll();
            result.addAll(tmp);
        }
        if (type == SampleRow.class) {
             SampleRowTopiaDao sampleRowTopiaDao = 
              topiaDaoSupplier.getDao(
                      SampleRow.class, SampleRowTopiaDao.class);
             // Sample rows reference users through their observers collection, so this is a
             // contains query.
             List tmp = sampleRowTopiaDao.forObserversContains(
                entity
            ).findAll();
            result.addAll(tmp);
        }
        if (type == Contact.class) {
             ContactTopiaDao contactTopiaDao = 
              topiaDaoSupplier.getDao(
                      Contact.class, ContactTopiaDao.class);
             List tmp = contactTopiaDao.forMainObserverEquals(
                entity
            ).findAll();
            result.addAll(tmp);
        }
        // Contact matches both this block and the one before it, so contacts found through
        // mainObserver are appended first, then those found through secondaryObservers.
        if (type == Contact.class) {
             ContactTopiaDao contactTopiaDao = 
              topiaDaoSupplier.getDao(
                      Contact.class, ContactTopiaDao.class);
             List tmp = contactTopiaDao.forSecondaryObserversContains(
                entity
            ).findAll();
            result.addAll(tmp);
        }
        if (type == IndicatorLog.class) {
             IndicatorLogTopiaDao indicatorLogTopiaDao = 
              topiaDaoSupplier.getDao(
                      IndicatorLog.class, IndicatorLogTopiaDao.class);
             List tmp = indicatorLogTopiaDao.forAuthorEquals(
                entity
            ).findAll();
            result.addAll(tmp);
        }
        // Companies are found through their waoUser collection holding this user.
        if (type == Company.class) {
             CompanyTopiaDao companyTopiaDao = 
              topiaDaoSupplier.getDao(
                      Company.class, CompanyTopiaDao.class);
             List tmp = companyTopiaDao.forWaoUserContains(
                entity
            ).findAll();
            result.addAll(tmp);
        }
        return result;
    }

    /**
     * locate all usages of entity in each entity which can have foreign key to this entity
     * 
     * @param entity
     * @return Map of list of entity usages of this entity, key : type of enity parent
     */
    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // Only types with at least one usage become keys, so an unused user yields an empty map,
        // and the Contact entry holds the merged results of both reference kinds.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result =
            new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(5);
        List<? extends TopiaEntity> list;
        list = findUsages(SampleRowLog.class, entity);
        if (!list.isEmpty()) {
            result.put(SampleRowLog.class, list);
        }
        list = findUsages(SampleRow.class, entity);
        if (!list.isEmpty()) {
            result.put(SampleRow.class, list);
        }
        list = findUsages(Contact.class, entity);
        if (!list.isEmpty()) {
            result.put(Contact.class, list);
        }
        list = findUsages(IndicatorLog.class, entity);
        if (!list.isEmpty()) {
            result.put(IndicatorLog.class, list);
        }
        list = findUsages(Company.class, entity);
        if (!list.isEmpty()) {
            result.put(Company.class, list);
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        // this entity declares no aggregate
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();

        // tmp is never filled, so the loop body never runs and the method returns an empty list.
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity e : tmp) {

            // add direct value
            result.add(e);

            // get all aggregate and component of this new entity
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
            result.addAll(dao.getAggregate(e));
        }

        return result;
    }

    @Override
    public List<TopiaEntity> getComposite(E entity) throws TopiaException {
        // Only the userProfile collection counts as composite here; a null collection is skipped
        // and its elements are copied into tmp.
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        // composition
        if ( entity.getUserProfile() != null) {
            tmp.addAll( entity.getUserProfile());
        }

        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity e : tmp) {
            // Null elements are skipped; each other element is added, followed at once by its own
            // DAO's getComposite result. Example: profiles [p1, p2] give [p1, composites of p1,
            // p2, composites of p2].
            if (e != null) {

                // add direct value
                result.add(e);

                // get all aggregate and component of this new entity
                TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
                result.addAll(dao.getComposite(e));
            }
        }

        return result;
    }

}
