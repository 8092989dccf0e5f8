/*
 * Data access for BoatInfos entities on the ToPIA persistence library, binding the generic DAO
 * inherited from AbstractWaoTopiaDao to the BoatInfos class and its WaoEntityEnum constant. Each
 * searchable property gets a pair of query starters, one matching a single value and one matching
 * a collection, each returning a builder that callers can extend or run. The deprecated find
 * helpers run the single-value starter at once. Deletion checks that the entity is persisted,
 * creation takes a company and a boat, and the usage, aggregate and composite overrides build
 * their results locally without querying.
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
 * The bound on E lets subclasses narrow the entity type while every method here still works on the
 * BoatInfos properties named in its query strings.
 */
public abstract class GeneratedBoatInfosTopiaDao <E extends BoatInfos> extends AbstractWaoTopiaDao<E> {

    public Class<E> getEntityClass() {
        // The cast is unchecked: BoatInfos.class is returned even when E is a narrower subtype, so
        // callers get the base class object whatever E is.
        return (Class<E>) BoatInfos.class;
    }

    public WaoEntityEnum getTopiaEntityEnum() {
        return WaoEntityEnum.BoatInfos;
    }

    public void delete(E entity) {
        // The entity must already be persisted, so a freshly built, unsaved BoatInfos fails here
        // with IllegalArgumentException before reaching super.delete. A null entity fails earlier,
        // with a NullPointerException from the isPersisted call.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        super.delete(entity);
    }

    public E createByNotNull(Company company, Boat boat) {
        // Arguments go to the inherited create as alternating property name and value pairs. The
        // strings "company" and "boat" must match the mapped property names exactly, or the
        // framework cannot assign them.
        return create("company", company,
                    "boat", boat);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forContactFirstNameIn(Collection<String> values) {
        // The returned builder already holds the IN criterion, so a caller can chain more criteria
        // before running it. Multiple names in values widen the match, for example {"Anne",
        // "Paul"} selects rows whose contactFirstName is either one.
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("contactFirstName", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forContactFirstNameEquals(String value) {
        // Equality is tested on the stored string as given; this method does no trimming or case
        // folding of value.
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("contactFirstName", value);
        return result;
    }

    @Deprecated
    public E findByContactFirstName(String value) {
        // Runs the equality query and returns one matching entity, or null when no row has this
        // first name.
        return forContactFirstNameEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByContactFirstName(String value) {
        // Unlike findByContactFirstName, every matching entity is returned. This is the helper to
        // use when several records can share the same value.
        return forContactFirstNameEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forContactLastNameIn(Collection<String> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("contactLastName", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forContactLastNameEquals(String value) {
        // Follows the same pattern as the contactFirstName starters, differing only in the
        // property name passed to forEquals.
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("contactLastName", value);
        return result;
    }

    @Deprecated
    public E findByContactLastName(String value) {
        return forContactLastNameEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByContactLastName(String value) {
        return forContactLastNameEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forContactEmailIn(Collection<String> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("contactEmail", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forContactEmailEquals(String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("contactEmail", value);
        return result;
    }

    @Deprecated
    public E findByContactEmail(String value) {
        // A missing email yields null rather than an exception, so callers must check the result
        // before using it.
        return forContactEmailEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByContactEmail(String value) {
        return forContactEmailEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forContactPhoneNumberIn(Collection<String> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("contactPhoneNumber", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forContactPhoneNumberEquals(String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("contactPhoneNumber", value);
        return result;
    }

    @Deprecated
    public E findByContactPhoneNumber(String value) {
        return forContactPhoneNumberEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByContactPhoneNumber(String value) {
        return forContactPhoneNumberEquals(value).findAll();
    }

    /**
     * dup is the one Integer property here. Its IN starter therefore takes a Collection of
     * Integer, and the equality starter takes a boxed Integer rather than a String.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDupIn(Collection<Integer> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("dup", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDupEquals(Integer value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("dup", value);
        return result;
    }

    @Deprecated
    public E findByDup(Integer value) {
        // The boxed Integer is passed through unchanged; with an int argument, autoboxing supplies
        // the wrapper.
        return forDupEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByDup(Integer value) {
        return forDupEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCommentIn(Collection<String> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("comment", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCommentEquals(String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("comment", value);
        return result;
    }

    @Deprecated
    public E findByComment(String value) {
        return forCommentEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByComment(String value) {
        return forCommentEquals(value).findAll();
    }

    /**
     * contactAddress1 and contactAddress2 are separate properties, so matching an address line
     * means querying each starter on its own.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forContactAddress1In(Collection<String> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("contactAddress1", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forContactAddress1Equals(String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("contactAddress1", value);
        return result;
    }

    @Deprecated
    public E findByContactAddress1(String value) {
        return forContactAddress1Equals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByContactAddress1(String value) {
        return forContactAddress1Equals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forContactAddress2In(Collection<String> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("contactAddress2", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forContactAddress2Equals(String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("contactAddress2", value);
        return result;
    }

    @Deprecated
    public E findByContactAddress2(String value) {
        return forContactAddress2Equals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByContactAddress2(String value) {
        return forContactAddress2Equals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forContactCityIn(Collection<String> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("contactCity", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forContactCityEquals(String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("contactCity", value);
        return result;
    }

    @Deprecated
    public E findByContactCity(String value) {
        return forContactCityEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByContactCity(String value) {
        return forContactCityEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forContactPostalCodeIn(Collection<String> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("contactPostalCode", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forContactPostalCodeEquals(String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("contactPostalCode", value);
        return result;
    }

    @Deprecated
    public E findByContactPostalCode(String value) {
        return forContactPostalCodeEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByContactPostalCode(String value) {
        return forContactPostalCodeEquals(value).findAll();
    }

    /**
     * contactSiret is handled as a String like the other contact fields, so values are compared as
     * text, not as numbers.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forContactSiretIn(Collection<String> values) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("contactSiret", values);
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forContactSiretEquals(String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("contactSiret", value);
        return result;
    }

    @Deprecated
    public E findByContactSiret(String value) {
        return forContactSiretEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByContactSiret(String value) {
        return forContactSiretEquals(value).findAll();
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        return new LinkedList<>();
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        return new HashMap<>();
    }

    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        // tmp is the list of entities to walk. It is created empty here, so the loop body does not
        // run and an empty list is returned.
        List<TopiaEntity> tmp = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : tmp) {
            result.add(e);
            // Each walked entity's own DAO is looked up through topiaDaoSupplier by runtime class.
            // Its aggregate is then appended after the entity itself, giving a depth-first
            // flattening.
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
            result.addAll(dao.getAggregate(e));
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getComposite(E entity) throws TopiaException {
        // Mirrors getAggregate, but asks each DAO for composites instead; since tmp starts empty,
        // the result is empty.
        List<TopiaEntity> tmp = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : tmp) {
            // Unlike getAggregate, null entries are skipped here. This avoids calling getClass on
            // null and adding nulls to the result.
            if (e != null) {
                result.add(e);
                TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
                result.addAll(dao.getComposite(e));
            }
        }
        return result;
    }

}
