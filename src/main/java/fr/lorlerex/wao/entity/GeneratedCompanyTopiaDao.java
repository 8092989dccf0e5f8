package fr.lorlerex.wao.entity;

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
 * Base DAO for Company entities, built on the organisation DAO. It provides query builders for
 * contact fields and the lorlerex flag, usage lookups for Laboratory and News, and composite
 * loading of BoatInfos. Its delete first nulls the company references held by News and Laboratory.
 */
public abstract class GeneratedCompanyTopiaDao<E extends Company> extends AbstractOrganisationTopiaDao<E> {

    /** {@inheritDoc} */
    @Override
    public Class<E> getEntityClass() {
        return (Class<E>)Company.class;
    }

    /** {@inheritDoc} */
    @Override
    public WaoEntityEnum getTopiaEntityEnum() {
        return WaoEntityEnum.Company;
    }

    /**
     * Nulls News.company and Laboratory.company on every entity pointing at this company, then
     * delegates to super.delete. Unlike the boat DAO, no join table is involved, so neither native
     * SQL nor the Hibernate session is needed. A null entity fails with NullPointerException.
     */
    @Override
    public void delete(E entity) {
        //check we have a persisted entity
        if (!entity.isPersisted()) {
            // Rejects a transient company before any News or Laboratory is changed.
            throw new IllegalArgumentException("entity "+entity+" is not persisted, you can't delete it");
        }


        // Remove inverse from fr.lorlerex.wao.entity.News.company
        {
        NewsTopiaDao dao = topiaDaoSupplier.getDao(News.class, NewsTopiaDao.class);
        // Matches on the property name "company" given as a string, so a rename on News only shows
        // up at run time.
        List<News> lists = dao.forProperties("company", entity).findAll();
        for (News item: lists) {

            // Only items whose company is this entity are cleared; the change is written when the
            // session flushes.
            if (entity.equals(item.getCompany())) {
                item.setCompany(null);
            }

        }
        }


        // Remove inverse from fr.lorlerex.wao.entity.Laboratory.company
        {
        LaboratoryTopiaDao dao = topiaDaoSupplier.getDao(Laboratory.class, LaboratoryTopiaDao.class);
        // Same clean-up for Laboratory, using the same "company" property name.
        List<Laboratory> lists = dao.forProperties("company", entity).findAll();
        for (Laboratory item: lists) {

            if (entity.equals(item.getCompany())) {
                item.setCompany(null);
            }

        }
        }

        // Called only after both inverse references are cleared, so no News or Laboratory in the
        // session still refers to the deleted company.
        super.delete(entity);
    }

    /**
     * <p>forPhoneNumberIn.</p>
     *
     * @param phoneNumbers a {@link java.util.Collection} object.
     * @return a {@link org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep} object.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forPhoneNumberIn(Collection<String> phoneNumbers) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("phoneNumber", phoneNumbers);
        return result;
    }

    /**
     * <p>forPhoneNumberEquals.</p>
     *
     * @param phoneNumber a {@link java.lang.String} object.
     * @return a {@link org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep} object.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forPhoneNumberEquals(String phoneNumber) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("phoneNumber", phoneNumber);
        return result;
    }

    /**
     * <p>findByPhoneNumber.</p>
     *
     * @param phoneNumber a {@link java.lang.String} object.
     * @return a {@link fr.lorlerex.wao.entity.Company} object.
     * @deprecated use {@link #forPhoneNumberEquals} instead
     */
    @Deprecated
    public E findByPhoneNumber(String phoneNumber) {
        // Returns any company with this phone number, or null if none has it. With several
        // matches, which one is returned is not defined.
        E result = forPhoneNumberEquals(phoneNumber).findAnyOrNull();
        return result;
    }

    /**
     * <p>findAllByPhoneNumber.</p>
     *
     * @param phoneNumber a {@link java.lang.String} object.
     * @return a {@link java.util.List} object.
     * @deprecated use {@link #forPhoneNumberEquals} instead
     */
    @Deprecated
    public List<E> findAllByPhoneNumber(String phoneNumber) {
        List<E> result = forPhoneNumberEquals(phoneNumber).findAll();
        return result;
    }

    /**
     * <p>forAddress1In.</p>
     *
     * @param address1s a {@link java.util.Collection} object.
     * @return a {@link org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep} object.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forAddress1In(Collection<String> address1s) {
        // address1 and address2 are separate properties, so a value stored in address2 is not
        // found through this builder.
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("address1", address1s);
        return result;
    }

    /**
     * <p>forAddress1Equals.</p>
     *
     * @param address1 a {@link java.lang.String} object.
     * @return a {@link org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep} object.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forAddress1Equals(String address1) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("address1", address1);
        return result;
    }

    /**
     * <p>findByAddress1.</p>
     *
     * @param address1 a {@link java.lang.String} object.
     * @return a {@link fr.lorlerex.wao.entity.Company} object.
     * @deprecated use {@link #forAddress1Equals} instead
     */
    @Deprecated
    public E findByAddress1(String address1) {
        E result = forAddress1Equals(address1).findAnyOrNull();
        return result;
    }

    /**
     * <p>findAllByAddress1.</p>
     *
     * @param address1 a {@link java.lang.String} object.
     * @return a {@link java.util.List} object.
     * @deprecated use {@link #forAddress1Equals} instead
     */
    @Deprecated
    public List<E> findAllByAddress1(String address1) {
        List<E> result = forAddress1Equals(address1).findAll();
        return result;
    }

    /**
     * <p>forAddress2In.</p>
     *
     * @param address2s a {@link java.util.Collection} object.
     * @return a {@link org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep} object.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forAddress2In(Collection<String> address2s) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("address2", address2s);
        return result;
    }

    /**
     * <p>forAddress2Equals.</p>
     *
     * @param address2 a {@link java.lang.String} object.
     * @return a {@link org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep} object.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forAddress2Equals(String address2) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("address2", address2);
        return result;
    }

    /**
     * <p>findByAddress2.</p>
     *
     * @param address2 a {@link java.lang.String} object.
     * @return a {@link fr.lorlerex.wao.entity.Company} object.
     * @deprecated use {@link #forAddress2Equals} instead
     */
    @Deprecated
    public E findByAddress2(String address2) {
        E result = forAddress2Equals(address2).findAnyOrNull();
        return result;
    }

    /**
     * <p>findAllByAddress2.</p>
     *
     * @param address2 a {@link java.lang.String} object.
     * @return a {@link java.util.List} object.
     * @deprecated use {@link #forAddress2Equals} instead
     */
    @Deprecated
    public List<E> findAllByAddress2(String address2) {
        List<E> result = forAddress2Equals(address2).findAll();
        return result;
    }

    /**
     * <p>forEmailIn.</p>
     *
     * @param emails a {@link java.util.Collection} object.
     * @return a {@link org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep} object.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forEmailIn(Collection<String> emails) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("email", emails);
        return result;
    }

    /**
     * <p>forEmailEquals.</p>
     *
     * @param email a {@link java.lang.String} object.
     * @return a {@link org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep} object.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forEmailEquals(String email) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("email", email);
        return result;
    }

    /**
     * <p>findByEmail.</p>
     *
     * @param email a {@link java.lang.String} object.
     * @return a {@link fr.lorlerex.wao.entity.Company} object.
     * @deprecated use {@link #forEmailEquals} instead
     */
    @Deprecated
    public E findByEmail(String email) {
        E result = forEmailEquals(email).findAnyOrNull();
        return result;
    }

    /**
     * <p>findAllByEmail.</p>
     *
     * @param email a {@link java.lang.String} object.
     * @return a {@link java.util.List} object.
     * @deprecated use {@link #forEmailEquals} instead
     */
    @Deprecated
    public List<E> findAllByEmail(String email) {
        List<E> result = forEmailEquals(email).findAll();
        return result;
    }

    /**
     * <p>forCityIn.</p>
     *
     * @param cities a {@link java.util.Collection} object.
     * @return a {@link org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep} object.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCityIn(Collection<String> cities) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("city", cities);
        return result;
    }

    /**
     * <p>forCityEquals.</p>
     *
     * @param city a {@link java.lang.String} object.
     * @return a {@link org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep} object.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCityEquals(String city) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("city", city);
        return result;
    }

    /**
     * <p>findByCity.</p>
     *
     * @param city a {@link java.lang.String} object.
     * @return a {@link fr.lorlerex.wao.entity.Company} object.
     * @deprecated use {@link #forCityEquals} instead
     */
    @Deprecated
    public E findByCity(String city) {
        E result = forCityEquals(city).findAnyOrNull();
        return result;
    }

    /**
     * <p>findAllByCity.</p>
     *
     * @param city a {@link java.lang.String} object.
     * @return a {@link java.util.List} object.
     * @deprecated use {@link #forCityEquals} instead
     */
    @Deprecated
    public List<E> findAllByCity(String city) {
        List<E> result = forCityEquals(city).findAll();
        return result;
    }

    /**
     * <p>forPostalCodeIn.</p>
     *
     * @param postalCodes a {@link java.util.Collection} object.
     * @return a {@link org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep} object.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forPostalCodeIn(Collection<String> postalCodes) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("postalCode", postalCodes);
        return result;
    }

    /**
     * <p>forPostalCodeEquals.</p>
     *
     * @param postalCode a {@link java.lang.String} object.
     * @return a {@link org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep} object.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forPostalCodeEquals(String postalCode) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("postalCode", postalCode);
        return result;
    }

    /**
     * <p>findByPostalCode.</p>
     *
     * @param postalCode a {@link java.lang.String} object.
     * @return a {@link fr.lorlerex.wao.entity.Company} object.
     * @deprecated use {@link #forPostalCodeEquals} instead
     */
    @Deprecated
    public E findByPostalCode(String postalCode) {
        E result = forPostalCodeEquals(postalCode).findAnyOrNull();
        return result;
    }

    /**
     * <p>findAllByPostalCode.</p>
     *
     * @param postalCode a {@link java.lang.String} object.
     * @return a {@link java.util.List} object.
     * @deprecated use {@link #forPostalCodeEquals} instead
     */
    @Deprecated
    public List<E> findAllByPostalCode(String postalCode) {
        List<E> result = forPostalCodeEquals(postalCode).findAll();
        return result;
    }

    /**
     * <p>forLorlerexIn.</p>
     *
     * @param ifremers a {@link java.util.Collection} object.
     * @return a {@link org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep} object.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLorlerexIn(Collection<Boolean> ifremers) {
        // A collection holding both true and false matches either flag value.
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("lorlerex", ifremers);
        return result;
    }

    /**
     * <p>forLorlerexEquals.</p>
     *
     * @param lorlerex a boolean.
     * @return a {@link org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep} object.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLorlerexEquals(boolean lorlerex) {
        // The flag is boxed to Boolean for forEquals; the primitive parameter means null cannot be
        // asked for here.
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("lorlerex", lorlerex);
        return result;
    }

    /**
     * <p>findByLorlerex.</p>
     *
     * @param lorlerex a boolean.
     * @return a {@link fr.lorlerex.wao.entity.Company} object.
     * @deprecated use {@link #forLorlerexEquals} instead
     */
    @Deprecated
    public E findByLorlerex(boolean lorlerex) {
        // Returns any one company with this flag value, or null when none has it; findAllByLorlerex
        // returns them all.
        E result = forLorlerexEquals(lorlerex).findAnyOrNull();
        return result;
    }

    /**
     * <p>findAllByLorlerex.</p>
     *
     * @param lorlerex a boolean.
     * @return a {@link java.util.List} object.
     * @deprecated use {@link #forLorlerexEquals} instead
     */
    @Deprecated
    public List<E> findAllByLorlerex(boolean lorlerex) {
        List<E> result = forLorlerexEquals(lorlerex).findAll();
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forWaoUserContains(WaoUser waoUser) {
        return forContains("waoUser", waoUser);
    }

    /** {@inheritDoc} */
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {

        // Only Laboratory and News are recognised, compared by exact class with ==. Any other
        // type, subclasses included, gives an empty list. BoatInfos, which getComposite reads
        // through its company property, is not reported here.
        List<U> result = new LinkedList<U>();

        if (type == Laboratory.class) {
            LaboratoryTopiaDao dao = topiaDaoSupplier.getDao(Laboratory.class, LaboratoryTopiaDao.class);
            List tmp = dao.forCompanyEquals(entity).findAll();
            result.addAll(tmp);
        }

        if (type == News.class) {
            NewsTopiaDao dao = topiaDaoSupplier.getDao(News.class, NewsTopiaDao.class);
            List tmp = dao.forCompanyEquals(entity).findAll();
            result.addAll(tmp);
        }
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // Capacity 2 covers the two usage types. A type with no usage gets no entry, so an
        // unreferenced company yields an empty map.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(2);
        List<? extends TopiaEntity> list;

        list = findUsages(Laboratory.class, entity);
        if (!list.isEmpty()) {
            result.put(Laboratory.class, list);
        }

        list = findUsages(News.class, entity);
        if (!list.isEmpty()) {
            result.put(News.class, list);
        }

        return result;
    }

    /** {@inheritDoc} */
    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        // Aucun aggregate pour Company
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        // tmp is always empty, so the loop is skipped and the result is always an empty list.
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

        // BoatInfos rows whose company is this entity make up the composite. Each is listed before
        // its own composites, which are loaded recursively through its DAO, giving depth-first
        // order. A BoatInfos naming both a boat and this company appears in the composite of each.
        BoatInfosTopiaDao boatInfosDao = topiaDaoSupplier.getDao(BoatInfos.class, BoatInfosTopiaDao.class);
        List<BoatInfos> findAllByProperties = boatInfosDao.forProperties("company", entity).findAll();
        // A null result or a null element is skipped rather than added.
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
