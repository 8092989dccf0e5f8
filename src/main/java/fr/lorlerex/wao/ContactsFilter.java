/*
 * Holds the search criteria for contacts: a period, sets of ids and enumerated values, switches
 * that count only when true, sets of Boolean values that may include null, and nested boat and
 * sample-row filters. Setters store values as given, except the period bounds, which pass through
 * DateUtil first. isFilled reports whether any criterion restricts the search, and equals and
 * clone take every field into account. setRealVsEstimated and getRealVsEstimated turn one
 * real/estimated choice into the two acceptation sets and back, using the shared constant sets.
 */
package fr.lorlerex.wao;

import com.google.common.collect.Sets;

import fr.lorlerex.wao.entity.ContactState;
import fr.lorlerex.wao.entity.DataReliability;
import fr.lorlerex.wao.entity.ObservedDataControl;
import fr.lorlerex.wao.entity.SamplingStrategy;

import java.util.Date;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.nuiton.util.DateUtil;

public class ContactsFilter extends AbstractWaoFilter {

    private static final long serialVersionUID = 1L;

    /**
     * The program set and the company set for estimated hold null as a member next to true; the
     * company set for real holds only true. Setters store them by reference, so they must never be
     * modified.
     */
    protected static final Set<Boolean> PROGRAM_ACCEPTATIONS_FOR_REAL_AND_ESTIMATED = Sets.newHashSet(true, null);

    /**
     * Stored by setRealVsEstimated(true); getRealVsEstimated answers TRUE only when the company
     * set compares equal to this one.
     */
    protected static final Set<Boolean> COMPANY_ACCEPTATIONS_FOR_REAL = Sets.newHashSet(true);

    /**
     * Holds the same members as the program set; getRealVsEstimated tests
     * COMPANY_ACCEPTATIONS_FOR_REAL first, so a company set of {true, null} falls through to this
     * check and yields FALSE.
     */
    protected static final Set<Boolean> COMPANY_ACCEPTATIONS_FOR_ESTIMATED = Sets.newHashSet(true, null);

    /**
     * Created with the filter because isFilled and clone call methods on it. Passing null to the
     * setter makes those calls throw NullPointerException.
     */
    protected SampleRowsFilter sampleRowFilter = new SampleRowsFilter();

    /**
     * Same rule as sampleRowFilter: isFilled and clone dereference it, so it must stay non-null.
     */
    protected BoatsFilter boatFilter = new BoatsFilter();

    /**
     * Lower bound as normalized by setPeriodFrom; null means no lower bound, and isFilled counts
     * only a non-null value.
     */
    protected Date periodFrom;

    /**
     * Upper bound as normalized by setPeriodTo; null means no upper bound.
     */
    protected Date periodTo;

    /**
     * For this and each set field below, null and empty both leave isFilled unaffected. equals
     * compares their contents through WaoUtils.isEqualCollection, not by identity.
     */
    protected Set<String> contactIds;

    protected Set<ContactState> contactStates;

    protected Set<DataReliability> dataReliabilities;

    protected Set<SamplingStrategy> actualSamplingStrategies;

    protected Set<ObservedDataControl> observedDataControls;

    protected Set<String> observerIds;

    protected Set<String> terrestrialLocationIds;

    protected Set<String> contactStateMotiveIds;

    /**
     * This and the next four switches count as criteria in isFilled only when true; false means no
     * restriction.
     */
    protected boolean mammalsCaptureOnly;

    protected boolean mammalsObservationOnly;

    protected boolean commentDefinedOnly;

    protected boolean commentAdminDefinedOnly;

    protected boolean commentCompanyDefinedOnly;

    /**
     * Members may be true, false or null. setRealVsEstimated fills this field and
     * programAcceptations with the shared constants, so callers must copy before editing.
     */
    protected Set<Boolean> companyAcceptations;

    protected Set<Boolean> programAcceptations;

    protected Set<Boolean> completeSamplings;

    /**
     * Unlike the switches above, this flag and sortedByBoardingDate are not checked by isFilled,
     * yet equals and clone include them.
     */
    protected boolean filterOnObservationBeginDate;

    protected boolean sortedByBoardingDate;

    public SampleRowsFilter getSampleRowFilter() {
        return sampleRowFilter;
    }

    public void setSampleRowFilter(SampleRowsFilter sampleRowFilter) {
        this.sampleRowFilter = sampleRowFilter;
    }

    public BoatsFilter getBoatFilter() {
        return boatFilter;
    }

    public void setBoatFilter(BoatsFilter boatFilter) {
        this.boatFilter = boatFilter;
    }

    public Date getPeriodFrom() {
        return periodFrom;
    }

    /**
     * Null clears the bound; any other date is replaced by DateUtil.setMinTimeOfDay of it, so
     * getPeriodFrom can return a different instance than the argument.
     */
    public void setPeriodFrom(Date periodFrom) {
        if (periodFrom == null) {
            this.periodFrom = null;
        } else {
            this.periodFrom = DateUtil.setMinTimeOfDay(periodFrom);
        }
    }

    public Date getPeriodTo() {
        return periodTo;
    }

    /**
     * Mirrors setPeriodFrom, but uses DateUtil.setMaxTimeOfDay so the stored bound is the upper
     * end of the given day.
     */
    public void setPeriodTo(Date periodTo) {
        if (periodTo == null) {
            this.periodTo = null;
        } else {
            this.periodTo = DateUtil.setMaxTimeOfDay(periodTo);
        }
    }

    public Set<ContactState> getContactStates() {
        return contactStates;
    }

    /**
     * Keeps the caller's set by reference, as every set setter here does, so later changes to that
     * set change this filter. Only clone makes copies.
     */
    public void setContactStates(Set<ContactState> contactStates) {
        this.contactStates = contactStates;
    }

    public Set<DataReliability> getDataReliabilities() {
        return dataReliabilities;
    }

    public void setDataReliabilities(Set<DataReliability> dataReliabilities) {
        this.dataReliabilities = dataReliabilities;
    }

    public Set<SamplingStrategy> getActualSamplingStrategies() {
        return actualSamplingStrategies;
    }

    public void setActualSamplingStrategies(Set<SamplingStrategy> actualSamplingStrategies) {
        this.actualSamplingStrategies = actualSamplingStrategies;
    }

    public Set<ObservedDataControl> getObservedDataControls() {
        return observedDataControls;
    }

    public void setObservedDataControls(Set<ObservedDataControl> observedDataControls) {
        this.observedDataControls = observedDataControls;
    }

    public Set<String> getObserverIds() {
        return observerIds;
    }

    public void setObserverIds(Set<String> observerIds) {
        this.observerIds = observerIds;
    }

    public Set<String> getTerrestrialLocationIds() {
        return terrestrialLocationIds;
    }

    public void setTerrestrialLocationIds(Set<String> terrestrialLocationIds) {
        this.terrestrialLocationIds = terrestrialLocationIds;
    }

    public Set<String> getContactStateMotiveIds() {
        return contactStateMotiveIds;
    }

    public void setContactStateMotiveIds(Set<String> contactStateMotiveIds) {
        this.contactStateMotiveIds = contactStateMotiveIds;
    }

    public boolean isMammalsCaptureOnly() {
        return mammalsCaptureOnly;
    }

    public void setMammalsCaptureOnly(boolean mammalsCaptureOnly) {
        this.mammalsCaptureOnly = mammalsCaptureOnly;
    }

    public boolean isMammalsObservationOnly() {
        return mammalsObservationOnly;
    }

    public void setMammalsObservationOnly(boolean mammalsObservationOnly) {
        this.mammalsObservationOnly = mammalsObservationOnly;
    }

    public boolean isCommentDefinedOnly() {
        return commentDefinedOnly;
    }

    public void setCommentDefinedOnly(boolean commentDefinedOnly) {
        this.commentDefinedOnly = commentDefinedOnly;
    }

    public boolean isCommentAdminDefinedOnly() {
        return commentAdminDefinedOnly;
    }

    public void setCommentAdminDefinedOnly(boolean commentAdminDefinedOnly) {
        this.commentAdminDefinedOnly = commentAdminDefinedOnly;
    }

    public boolean isCommentCompanyDefinedOnly() {
        return commentCompanyDefinedOnly;
    }

    public void setCommentCompanyDefinedOnly(boolean commentCompanyDefinedOnly) {
        this.commentCompanyDefinedOnly = commentCompanyDefinedOnly;
    }

    public Set<Boolean> getCompanyAcceptations() {
        return companyAcceptations;
    }

    public void setCompanyAcceptations(Set<Boolean> companyAcceptations) {
        this.companyAcceptations = companyAcceptations;
    }

    public Set<Boolean> getProgramAcceptations() {
        return programAcceptations;
    }

    public void setProgramAcceptations(Set<Boolean> programAcceptations) {
        this.programAcceptations = programAcceptations;
    }

    public Set<Boolean> getCompleteSamplings() {
        return completeSamplings;
    }

    public void setCompleteSamplings(Set<Boolean> completeSamplings) {
        this.completeSamplings = completeSamplings;
    }

    public boolean isFilterOnObservationBeginDate() {
        return filterOnObservationBeginDate;
    }

    public void setFilterOnObservationBeginDate(boolean filterOnObservationBeginDate) {
        this.filterOnObservationBeginDate = filterOnObservationBeginDate;
    }

    public boolean isSortedByBoardingDate() {
        return sortedByBoardingDate;
    }

    public void setSortedByBoardingDate(boolean sortedByBoardingDate) {
        this.sortedByBoardingDate = sortedByBoardingDate;
    }

    public Set<String> getContactIds() {
        return contactIds;
    }

    public void setContactIds(Set<String> contactIds) {
        this.contactIds = contactIds;
    }

    @Override
    public boolean isFilled() {
        // True as soon as one criterion restricts: a non-null bound, a non-empty set, a true
        // switch, or a filled nested filter. Example: a new filter with only mammalsCaptureOnly
        // set to true returns true. The two nested filters are checked last, and neither may be
        // null.
        return periodFrom != null
                || periodTo != null
                || CollectionUtils.isNotEmpty(contactIds)
                || CollectionUtils.isNotEmpty(contactStates)
                || CollectionUtils.isNotEmpty(dataReliabilities)
                || CollectionUtils.isNotEmpty(actualSamplingStrategies)
                || CollectionUtils.isNotEmpty(observedDataControls)
                || CollectionUtils.isNotEmpty(observerIds)
                || CollectionUtils.isNotEmpty(terrestrialLocationIds)
                || CollectionUtils.isNotEmpty(contactStateMotiveIds)
                || CollectionUtils.isNotEmpty(companyAcceptations)
                || CollectionUtils.isNotEmpty(programAcceptations)
                || CollectionUtils.isNotEmpty(completeSamplings)
                || mammalsCaptureOnly
                || mammalsObservationOnly
                || commentDefinedOnly
                || commentAdminDefinedOnly
                || commentCompanyDefinedOnly
                || boatFilter.isFilled()
                || sampleRowFilter.isFilled();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes, so an instance of a subclass never equals a plain
        // ContactsFilter, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ContactsFilter that = (ContactsFilter) o;
        // Each set field goes through WaoUtils.isEqualCollection, and hashCode uses
        // WaoUtils.collectionHashCode for the same fields. Keep the two methods paired when adding
        // a field, so that equal filters hash alike.
        return Objects.equals(sampleRowFilter, that.sampleRowFilter)
                && Objects.equals(boatFilter, that.boatFilter)
                && Objects.equals(periodFrom, that.periodFrom)
                && Objects.equals(periodTo, that.periodTo)
                && WaoUtils.isEqualCollection(contactIds, that.contactIds)
                && WaoUtils.isEqualCollection(contactStates, that.contactStates)
                && WaoUtils.isEqualCollection(dataReliabilities, that.dataReliabilities)
                && WaoUtils.isEqualCollection(actualSamplingStrategies, that.actualSamplingStrategies)
                && WaoUtils.isEqualCollection(observedDataControls, that.observedDataControls)
                && WaoUtils.isEqualCollection(observerIds, that.observerIds)
                && WaoUtils.isEqualCollection(terrestrialLocationIds, that.terrestrialLocationIds)
                && WaoUtils.isEqualCollection(contactStateMotiveIds, that.contactStateMotiveIds)
                && Objects.equals(mammalsCaptureOnly, that.mammalsCaptureOnly)
                && Objects.equals(mammalsObservationOnly, that.mammalsObservationOnly)
                && Objects.equals(commentDefinedOnly, that.commentDefinedOnly)
                && Objects.equals(commentAdminDefinedOnly, that.commentAdminDefinedOnly)
                && Objects.equals(commentCompanyDefinedOnly, that.commentCompanyDefinedOnly)
                && WaoUtils.isEqualCollection(companyAcceptations, that.companyAcceptations)
                && WaoUtils.isEqualCollection(programAcceptations, that.programAcceptations)
                && WaoUtils.isEqualCollection(completeSamplings, that.completeSamplings)
                && Objects.equals(filterOnObservationBeginDate, that.filterOnObservationBeginDate)
                && Objects.equals(sortedByBoardingDate, that.sortedByBoardingDate);
    }

    @Override
    public int hashCode() {

        // Seeds with the sample-row filter's hash (0 if null), then folds in each field as
        // hashCode = 31 * hashCode + fieldHash. Int overflow wraps silently, which is harmless for
        // hashing.
        int hashCode;
        hashCode = Objects.hashCode(sampleRowFilter);
        hashCode = 31 * hashCode + Objects.hashCode(boatFilter);
        hashCode = 31 * hashCode + Objects.hashCode(periodFrom);
        hashCode = 31 * hashCode + Objects.hashCode(periodFrom);
        hashCode = 31 * hashCode + WaoUtils.collectionHashCode(contactIds);
        hashCode = 31 * hashCode + WaoUtils.collectionHashCode(contactStates);
        hashCode = 31 * hashCode + WaoUtils.collectionHashCode(dataReliabilities);
        hashCode = 31 * hashCode + WaoUtils.collectionHashCode(actualSamplingStrategies);
        hashCode = 31 * hashCode + WaoUtils.collectionHashCode(observedDataControls);
        hashCode = 31 * hashCode + WaoUtils.collectionHashCode(observerIds);
        hashCode = 31 * hashCode + WaoUtils.collectionHashCode(terrestrialLocationIds);
        hashCode = 31 * hashCode + WaoUtils.collectionHashCode(contactStateMotiveIds);
        // Objects.hashCode boxes the boolean, so a true switch adds 1231 and a false one adds
        // 1237; for example, 31 * 0 + 1231 = 1231.
        hashCode = 31 * hashCode + Objects.hashCode(mammalsCaptureOnly);
        hashCode = 31 * hashCode + Objects.hashCode(mammalsObservationOnly);
        hashCode = 31 * hashCode + Objects.hashCode(commentDefinedOnly);
        hashCode = 31 * hashCode + Objects.hashCode(commentAdminDefinedOnly);
        hashCode = 31 * hashCode + Objects.hashCode(commentCompanyDefinedOnly);
        hashCode = 31 * hashCode + WaoUtils.collectionHashCode(companyAcceptations);
        hashCode = 31 * hashCode + WaoUtils.collectionHashCode(programAcceptations);
        hashCode = 31 * hashCode + WaoUtils.collectionHashCode(completeSamplings);
        hashCode = 31 * hashCode + Objects.hashCode(filterOnObservationBeginDate);
        hashCode = 31 * hashCode + Objects.hashCode(sortedByBoardingDate);
        return hashCode;
    }

    public void setRealVsEstimated(boolean realVsEstimated) {
        // The program set is the same for both choices; only the company set differs. Both
        // constants are stored by reference, so editing either acceptation set through a getter
        // would alter the shared constant.
        setProgramAcceptations(PROGRAM_ACCEPTATIONS_FOR_REAL_AND_ESTIMATED);
        if (realVsEstimated) {
            setCompanyAcceptations(COMPANY_ACCEPTATIONS_FOR_REAL);
        } else {
            setCompanyAcceptations(COMPANY_ACCEPTATIONS_FOR_ESTIMATED);
        }
    }

    public Boolean getRealVsEstimated() {
        Boolean realVsEstimated;
        // Recognises the exact pairs stored by setRealVsEstimated. After
        // setRealVsEstimated(false), both sets hold {true, null}: the first test matches, the
        // company set fails the {true} test, matches {true, null}, and the result is FALSE. Any
        // other company set gives null.
        if (WaoUtils.isEqualCollection(PROGRAM_ACCEPTATIONS_FOR_REAL_AND_ESTIMATED, getProgramAcceptations())) {
            if (WaoUtils.isEqualCollection(COMPANY_ACCEPTATIONS_FOR_REAL, getCompanyAcceptations())) {
                realVsEstimated = Boolean.TRUE;
            } else if (WaoUtils.isEqualCollection(COMPANY_ACCEPTATIONS_FOR_ESTIMATED, getCompanyAcceptations())) {
                realVsEstimated = Boolean.FALSE;
            } else {
                realVsEstimated = null;
            }
        } else {
            // Reached when the program set is not {true, null}. If both sets are null or empty (no
            // acceptation criterion at all) the answer is FALSE, the same as the estimated choice.
            // Any other mix gives null, meaning no real/estimated choice fits.
            if (CollectionUtils.isEmpty(getCompanyAcceptations()) && CollectionUtils.isEmpty(getProgramAcceptations())) {
                realVsEstimated = Boolean.FALSE;
            } else {
                realVsEstimated = null;
            }
        }
        return realVsEstimated;
    }

    @Override
    public ContactsFilter clone() {
        // Builds a fresh instance and assigns fields directly instead of calling setters, so the
        // period bounds keep their already-normalized values.
        ContactsFilter clone = new ContactsFilter();
        // Nested filters get their own clones, so changing the copy's boat or sample-row criteria
        // leaves this filter alone. Both must be non-null here.
        clone.boatFilter = boatFilter.clone();
        clone.sampleRowFilter = sampleRowFilter.clone();
        clone.periodFrom = periodFrom;
        clone.periodTo = periodTo;
        // Each non-null set becomes a new HashSet with the same members and null stays null, so
        // editing the clone's sets cannot reach this filter or the shared acceptation constants.
        clone.contactIds = contactIds == null ? null : new HashSet<>(contactIds);
        clone.contactStates = contactStates == null ? null : new HashSet<>(contactStates);
        clone.dataReliabilities = dataReliabilities == null ? null : new HashSet<>(dataReliabilities);
        clone.actualSamplingStrategies = actualSamplingStrategies == null ? null : new HashSet<>(actualSamplingStrategies);
        clone.observedDataControls = observedDataControls == null ? null : new HashSet<>(observedDataControls);
        clone.observerIds = observerIds == null ? null : new HashSet<>(observerIds);
        clone.terrestrialLocationIds = terrestrialLocationIds == null ? null : new HashSet<>(terrestrialLocationIds);
        clone.contactStateMotiveIds = contactStateMotiveIds == null ? null : new HashSet<>(contactStateMotiveIds);
        clone.companyAcceptations = companyAcceptations == null ? null : new HashSet<>(companyAcceptations);
        clone.programAcceptations = programAcceptations == null ? null : new HashSet<>(programAcceptations);
        clone.completeSamplings = completeSamplings == null ? null : new HashSet<>(completeSamplings);
        clone.mammalsCaptureOnly = mammalsCaptureOnly;
        clone.mammalsObservationOnly = mammalsObservationOnly;
        clone.commentDefinedOnly = commentDefinedOnly;
        clone.commentAdminDefinedOnly = commentAdminDefinedOnly;
        clone.commentCompanyDefinedOnly = commentCompanyDefinedOnly;
        clone.filterOnObservationBeginDate = filterOnObservationBeginDate;
        clone.sortedByBoardingDate = sortedByBoardingDate;
        return clone;
    }
}
