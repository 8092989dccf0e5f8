/*
 * Provides the Contact-specific query vocabulary of the persistence layer. For each stored Contact
 * property there is a pair of builder methods: one matches any value in a collection and one
 * matches a single value. Both pass a property name string to the inherited forIn or forEquals and
 * return the query step, so the caller can add criteria or run it. Deprecated finders wrap the
 * single-value builder and run it at once, for one result or for all of them. The class also fixes
 * the entity class and enum constant reported to the base DAO, refuses to delete unsaved entities,
 * and overrides the usage, aggregate and composite lookups, which build their result collections
 * locally.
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

import org.nuiton.topia.persistence.TopiaDao;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep;

/**
 * Generated base implementation for {@link Contact} TopiaDao.
 */
public abstract class GeneratedContactTopiaDao<E extends Contact> extends AbstractWaoTopiaDao<E> {

    /**
     * Casts Contact.class to Class<E> without a runtime check, so a DAO bound to a Contact subtype
     * still reports Contact.class rather than that subtype's class.
     */
    @Override
    public Class<E> getEntityClass() {
        return (Class<E>)Contact.class;
    }

    /**
     * Returns the Contact constant of WaoEntityEnum. Together with getEntityClass it identifies
     * which entity this DAO serves, so if either one is changed, both must still name the same
     * entity.
     */
    @Override
    public WaoEntityEnum getTopiaEntityEnum() {
        return WaoEntityEnum.Contact;
    }

    /**
     * Guards the inherited delete. An entity whose isPersisted is false raises
     * IllegalArgumentException, with the entity's toString in the message, and never reaches
     * super.delete. A null argument fails earlier, with NullPointerException on the isPersisted
     * call. Only persisted entities reach the base implementation.
     */
    @Override
    public void delete(E entity) {
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        super.delete(entity);
    }

    /**
     * Every forXIn and forXEquals method passes a plain property name string to the inherited
     * builder. Because it is a string, the compiler does not check it against Contact, so renaming
     * a Contact property means editing the matching strings here. The returned step can take more
     * criteria before it runs, as in forObservationBeginDateIn(dates).findAll().
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forObservationBeginDateIn(Collection<Date> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("observationBeginDate", v);
        return result;
    }
    /**
     * Matches by equality with a single Date. To accept several dates in one query, use
     * forObservationBeginDateIn, which takes a collection.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forObservationBeginDateEquals(Date v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("observationBeginDate", v);
        return result;
    }
    
    /**
     * Builds the equality query and runs it at once through findAnyOrNull, which yields one
     * matching contact or null. When several contacts share the date, no ordering is added here,
     * so which one comes back is not fixed.
     */
    @Deprecated
    public E findByObservationBeginDate(Date v) {
        return forObservationBeginDateEquals(v).findAnyOrNull();
    }
    
    /**
     * Unlike findByObservationBeginDate, this returns every match, an empty list when
     * nothing matches.
     */
    @Deprecated
    public List<E> findAllByObservationBeginDate(Date v) {
        return forObservationBeginDateEquals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forObservationEndDateIn(Collection<Date> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("observationEndDate", v);
        return result;
    }
    /**
     * Same shape as the begin-date builders, but on the observationEndDate property.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forObservationEndDateEquals(Date v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("observationEndDate", v);
        return result;
    }
    
    @Deprecated
    public E findByObservationEndDate(Date v) {
        return forObservationEndDateEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByObservationEndDate(Date v) {
        return forObservationEndDateEquals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMammalsObservationIn(Collection<Boolean> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("mammalsObservation", v);
        return result;
    }
    /**
     * Takes a primitive boolean, so this criterion can ask only for true or false. The In variant
     * above takes a collection of Boolean; a collection holding both true and false matches
     * contacts with either value.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMammalsObservationEquals(boolean v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("mammalsObservation", v);
        return result;
    }
    
    /**
     * Returns one contact with the given flag value, or null if none has it. A flag value can be
     * shared by many contacts, so findAllByMammalsObservation is the variant that returns all of
     * them.
     */
    @Deprecated
    public E findByMammalsObservation(boolean v) {
        return forMammalsObservationEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByMammalsObservation(boolean v) {
        return forMammalsObservationEquals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMammalsCaptureIn(Collection<Boolean> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("mammalsCapture", v);
        return result;
    }
    /**
     * mammalsCapture works like mammalsObservation: a primitive boolean for equality and a
     * collection of Boolean for membership.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMammalsCaptureEquals(boolean v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("mammalsCapture", v);
        return result;
    }
    
    @Deprecated
    public E findByMammalsCapture(boolean v) {
        return forMammalsCaptureEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByMammalsCapture(boolean v) {
        return forMammalsCaptureEquals(v).findAll();
    }

    /**
     * Matches mammalsInfo against the strings of the collection. With two strings in the
     * collection, a contact matches when its text equals either of them exactly.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMammalsInfoIn(Collection<String> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("mammalsInfo", v);
        return result;
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMammalsInfoEquals(String v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("mammalsInfo", v);
        return result;
    }
    
    @Deprecated
    public E findByMammalsInfo(String v) {
        return forMammalsInfoEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByMammalsInfo(String v) {
        return forMammalsInfoEquals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forValidationProgramIn(Collection<Boolean> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("validationProgram", v);
        return result;
    }
    /**
     * Unlike the mammals flags, validationProgram is queried through a boxed Boolean, so a caller
     * can pass null as well as true or false. How a null criterion is handled is up to the
     * inherited forEquals.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forValidationProgramEquals(Boolean v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("validationProgram", v);
        return result;
    }
    
    @Deprecated
    public E findByValidationProgram(Boolean v) {
        return forValidationProgramEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByValidationProgram(Boolean v) {
        return forValidationProgramEquals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forValidationCompanyIn(Collection<Boolean> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("validationCompany", v);
        return result;
    }
    /**
     * Same boxed-Boolean handling as validationProgram, applied to the validationCompany property.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forValidationCompanyEquals(Boolean v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("validationCompany", v);
        return result;
    }
    
    @Deprecated
    public E findByValidationCompany(Boolean v) {
        return forValidationCompanyEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByValidationCompany(Boolean v) {
        return forValidationCompanyEquals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDataInputDateIn(Collection<Date> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("dataInputDate", v);
        return result;
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDataInputDateEquals(Date v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("dataInputDate", v);
        return result;
    }
    
    @Deprecated
    public E findByDataInputDate(Date v) {
        return forDataInputDateEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByDataInputDate(Date v) {
        return forDataInputDateEquals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCommentIn(Collection<String> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("comment", v);
        return result;
    }
    /**
     * Compares the whole stored comment for equality, not a part of it. For example,
     * forCommentEquals("late") does not select a contact whose comment is "late arrival".
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCommentEquals(String v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("comment", v);
        return result;
    }
    
    @Deprecated
    public E findByComment(String v) {
        return forCommentEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByComment(String v) {
        return forCommentEquals(v).findAll();
    }

    /**
     * Takes ContactState values. Passing a collection of two states selects contacts in either
     * state with one query, instead of running two equality queries and merging their results.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forContactStateIn(Collection<ContactState> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("contactState", v);
        return result;
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forContactStateEquals(ContactState v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("contactState", v);
        return result;
    }
    
    @Deprecated
    public E findByContactState(ContactState v) {
        return forContactStateEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByContactState(ContactState v) {
        return forContactStateEquals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCommentAdminIn(Collection<String> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("commentAdmin", v);
        return result;
    }
    /**
     * commentAdmin, commentCoordinator and comment are three separate String properties. Each
     * builder filters on its own property only.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCommentAdminEquals(String v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("commentAdmin", v);
        return result;
    }
    
    @Deprecated
    public E findByCommentAdmin(String v) {
        return forCommentAdminEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByCommentAdmin(String v) {
        return forCommentAdminEquals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCommentCoordinatorIn(Collection<String> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("commentCoordinator", v);
        return result;
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCommentCoordinatorEquals(String v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("commentCoordinator", v);
        return result;
    }
    
    @Deprecated
    public E findByCommentCoordinator(String v) {
        return forCommentCoordinatorEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByCommentCoordinator(String v) {
        return forCommentCoordinatorEquals(v).findAll();
    }

    /**
     * Filters on the DataReliability value stored on the contact. The In form accepts several
     * reliability values at once.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDataReliabilityIn(Collection<DataReliability> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("dataReliability", v);
        return result;
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDataReliabilityEquals(DataReliability v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("dataReliability", v);
        return result;
    }
    
    @Deprecated
    public E findByDataReliability(DataReliability v) {
        return forDataReliabilityEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByDataReliability(DataReliability v) {
        return forDataReliabilityEquals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSamplingStrategyIn(Collection<SamplingStrategy> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("samplingStrategy", v);
        return result;
    }
    /**
     * Filters on SamplingStrategy by single value. The In form above takes a collection of
     * strategies.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSamplingStrategyEquals(SamplingStrategy v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("samplingStrategy", v);
        return result;
    }
    
    @Deprecated
    public E findBySamplingStrategy(SamplingStrategy v) {
        return forSamplingStrategyEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllBySamplingStrategy(SamplingStrategy v) {
        return forSamplingStrategyEquals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCompleteSamplingIn(Collection<Boolean> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("completeSampling", v);
        return result;
    }
    /**
     * Boxed Boolean like the validation flags, so null may be passed here as well.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCompleteSamplingEquals(Boolean v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("completeSampling", v);
        return result;
    }
    
    @Deprecated
    public E findByCompleteSampling(Boolean v) {
        return forCompleteSamplingEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByCompleteSampling(Boolean v) {
        return forCompleteSamplingEquals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCreationDateIn(Collection<Date> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("creationDate", v);
        return result;
    }
    /**
     * creationDate is matched like every other Date property in this class: by equality with one
     * Date, or by membership in a collection of Dates.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCreationDateEquals(Date v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("creationDate", v);
        return result;
    }
    
    @Deprecated
    public E findByCreationDate(Date v) {
        return forCreationDateEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByCreationDate(Date v) {
        return forCreationDateEquals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forRestitutionIn(Collection<Date> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("restitution", v);
        return result;
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forRestitutionEquals(Date v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("restitution", v);
        return result;
    }
    
    @Deprecated
    public E findByRestitution(Date v) {
        return forRestitutionEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByRestitution(Date v) {
        return forRestitutionEquals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSampleSizeIn(Collection<Integer> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("sampleSize", v);
        return result;
    }
    /**
     * sampleSize is matched as an Integer by exact value. This pair offers no range comparison, so
     * a minimum or maximum size cannot be expressed through these two methods.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSampleSizeEquals(Integer v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("sampleSize", v);
        return result;
    }
    
    @Deprecated
    public E findBySampleSize(Integer v) {
        return forSampleSizeEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllBySampleSize(Integer v) {
        return forSampleSizeEquals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSampleSubmissionIn(Collection<Date> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("sampleSubmission", v);
        return result;
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSampleSubmissionEquals(Date v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("sampleSubmission", v);
        return result;
    }
    
    @Deprecated
    public E findBySampleSubmission(Date v) {
        return forSampleSubmissionEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllBySampleSubmission(Date v) {
        return forSampleSubmissionEquals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSampleReceptionIn(Collection<Date> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("sampleReception", v);
        return result;
    }
    /**
     * sampleSubmission, sampleReception and sampleTreatment are three distinct Date properties,
     * each with its own builder pair. A query on one leaves the others unconstrained.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSampleReceptionEquals(Date v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("sampleReception", v);
        return result;
    }
    
    @Deprecated
    public E findBySampleReception(Date v) {
        return forSampleReceptionEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllBySampleReception(Date v) {
        return forSampleReceptionEquals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSampleTreatmentIn(Collection<Date> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("sampleTreatment", v);
        return result;
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSampleTreatmentEquals(Date v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("sampleTreatment", v);
        return result;
    }
    
    @Deprecated
    public E findBySampleTreatment(Date v) {
        return forSampleTreatmentEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllBySampleTreatment(Date v) {
        return forSampleTreatmentEquals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMainObserverIn(Collection<WaoUser> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("mainObserver", v);
        return result;
    }
    /**
     * Filters on the single-valued mainObserver association, which holds one WaoUser per contact.
     * A user who appears only among a contact's secondary observers does not match here.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMainObserverEquals(WaoUser v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("mainObserver", v);
        return result;
    }
    
    @Deprecated
    public E findByMainObserver(WaoUser v) {
        return forMainObserverEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByMainObserver(WaoUser v) {
        return forMainObserverEquals(v).findAll();
    }

    /**
     * secondaryObservers holds several users per contact, so it gets one builder based on the
     * inherited forContains instead of an In/Equals pair. A contact matches when the given user is
     * one of its secondary observers; a contact with secondary observers A and B matches for A and
     * for B. This builder returns the step directly, without a local variable.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSecondaryObserversContains(WaoUser v) {
        return forContains("secondaryObservers", v);
    }
    
    /**
     * Runs the contains query and returns one match or null. A user listed on several contacts
     * yields only one of them, and no ordering is chosen here.
     */
    @Deprecated
    public E findContainsSecondaryObservers(WaoUser v) {
        return forSecondaryObserversContains(v).findAnyOrNull();
    }
    
    /**
     * Returns every contact that lists the given user as a secondary observer. A contact where
     * that user is only the mainObserver is not included.
     */
    @Deprecated
    public List<E> findAllContainsSecondaryObservers(WaoUser v) {
        return forSecondaryObserversContains(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTerrestrialLocationIn(Collection<TerrestrialLocation> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("terrestrialLocation", v);
        return result;
    }
    /**
     * Filters on the associated TerrestrialLocation. Like the other association builders, it takes
     * the related entity itself rather than a plain value.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTerrestrialLocationEquals(TerrestrialLocation v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("terrestrialLocation", v);
        return result;
    }
    
    @Deprecated
    public E findByTerrestrialLocation(TerrestrialLocation v) {
        return forTerrestrialLocationEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByTerrestrialLocation(TerrestrialLocation v) {
        return forTerrestrialLocationEquals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forContactStateMotifIn(Collection<ContactStateMotif> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("contactStateMotif", v);
        return result;
    }
    /**
     * Filters on the ContactStateMotif value. The In form above matches contacts holding any of
     * the given motifs.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forContactStateMotifEquals(ContactStateMotif v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("contactStateMotif", v);
        return result;
    }
    
    @Deprecated
    public E findByContactStateMotif(ContactStateMotif v) {
        return forContactStateMotifEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByContactStateMotif(ContactStateMotif v) {
        return forContactStateMotifEquals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forObservedDataControlIn(Collection<ObservedDataControl> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("observedDataControl", v);
        return result;
    }
    /**
     * Filters on ObservedDataControl by single value. The In form above covers several values in
     * one query.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forObservedDataControlEquals(ObservedDataControl v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("observedDataControl", v);
        return result;
    }
    
    @Deprecated
    public E findByObservedDataControl(ObservedDataControl v) {
        return forObservedDataControlEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByObservedDataControl(ObservedDataControl v) {
        return forObservedDataControlEquals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSampleRowIn(Collection<SampleRow> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("sampleRow", v);
        return result;
    }
    /**
     * Filters on the associated SampleRow. Passing a collection of rows to the In form selects
     * contacts tied to any of them.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSampleRowEquals(SampleRow v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("sampleRow", v);
        return result;
    }
    
    @Deprecated
    public E findBySampleRow(SampleRow v) {
        return forSampleRowEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllBySampleRow(SampleRow v) {
        return forSampleRowEquals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBoatIn(Collection<Boat> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("boat", v);
        return result;
    }
    /**
     * Filters on the associated Boat. For example, forBoatIn of two boats finds contacts tied to
     * either boat.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBoatEquals(Boat v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("boat", v);
        return result;
    }
    
    @Deprecated
    public E findByBoat(Boat v) {
        return forBoatEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByBoat(Boat v) {
        return forBoatEquals(v).findAll();
    }


    /**
     * Creates a new LinkedList and returns it without running any query. For any type and entity,
     * the caller receives an empty list that it can add to.
     */
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new LinkedList<>();
        return result;
    }

    /**
     * Creates a new HashMap and returns it without any lookup, so a caller iterating the result
     * sees no entries for any Contact.
     */
    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>();
        return result;
    }

    /**
     * For each entity held in tmp, the loop adds it to the result and then appends that entity's
     * own aggregate. It gets that aggregate from the DAO that topiaDaoSupplier returns for the
     * entity's runtime class, so the walk descends recursively through related entities. Here tmp
     * is created empty and nothing is added to it, so the loop body does not run and an empty
     * ArrayList is returned.
     */
    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();
        // Each entity is added before its own aggregate, which gives depth-first pre-order: an
        // entity precedes everything reached from it.
        for (TopiaEntity e : tmp) {
            result.add(e);
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
            result.addAll(dao.getAggregate(e));
        }
        return result;
    }
    
    /**
     * Same walk as getAggregate, but through getComposite. tmp is again created empty here and
     * filled by nothing, so the returned list is empty.
     */
    @Override
    public List<TopiaEntity> getComposite(E entity) throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : tmp) {
            // Skips null entries, so e.getClass() is never called on null, which would throw
            // NullPointerException and abort the walk.
            if (e != null) {
                result.add(e);
                TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
                result.addAll(dao.getComposite(e));
            }
        }
        return result;
    }

}
