/*
 * Models a sampling plan as a three-level tree that nested for-each loops can walk: the plan
 * iterates facade parts, each facade part iterates sector parts, and each sector part iterates
 * sample-row parts. The plan also holds the month list, per-month and overall observation effort
 * totals, filter values and the ids of the rows it covers. Each row part copies what it needs from
 * a SampleRow entity into plain fields when it is built, so later reads do not go back to the
 * entity. Effort holds expected, real and estimated counts; Effort.sum adds them up at both row
 * and plan level. All the types are Serializable so a built plan can be stored or passed around
 * whole.
 */
package fr.lorlerex.wao.services.service;

import fr.lorlerex.wao.WaoUtils;
import fr.lorlerex.wao.entity.DCF5Code;
import fr.lorlerex.wao.entity.FishingZone;
import fr.lorlerex.wao.entity.Profession;
import fr.lorlerex.wao.entity.SampleMonth;
import fr.lorlerex.wao.entity.SampleRow;
import fr.lorlerex.wao.entity.SampleRowLog;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.nuiton.util.DateUtil;

/**
 * The plan only stores what its constructor receives; subclasses fill the collections and may
 * override the effort getters.
 */
public abstract class SamplingPlan implements Iterable<SamplingPlan.SamplingPlanFacadePart>, Serializable {

    /**
     * Months covered by the plan, in the order the caller supplies them.
     */
    protected List<Date> months;

    protected Collection<SamplingPlanFacadePart> facades;

    /**
     * Observation effort summed over all rows, keyed by the month date used in each row's
     * per-month map.
     */
    protected Map<Date, Effort> totalEffortInObservationsPerMonths;

    /**
     * Overall observation effort for the whole plan, as given by the caller.
     */
    protected Effort highTotalEffortInObservations;

    protected SampleRowsFilterValues filterValues;

    /**
     * Topia ids of the sample rows in the plan, matching SamplingPlanSampleRowPart.getSampleRowId.
     */
    protected Set<String> sampleRowIds;

    /**
     * Stores every argument as is, with no copying or null checks, so later changes to the passed
     * collections show through the getters.
     */
    public SamplingPlan(List<Date> months, Collection<SamplingPlanFacadePart> facadeParts, Map<Date, Effort> totalEffortInObservationsPerMonths, Effort highTotalEffortInObservations, SampleRowsFilterValues filterValues, Set<String> sampleRowIds) {
        this.months = months;
        this.facades = facadeParts;
        this.totalEffortInObservationsPerMonths = totalEffortInObservationsPerMonths;
        this.highTotalEffortInObservations = highTotalEffortInObservations;
        this.filterValues = filterValues;
        this.sampleRowIds = sampleRowIds;
    }

    /**
     * Effort counts
     *
     */
    public static class Effort implements Serializable {

        private static final long serialVersionUID = 2L;

        /**
         * Returned by both percentage getters when no ratio can be computed.
         */
        protected static final String PERCENTAGE_UNAVAILABLE = "-";

        protected Integer expected;

        protected Integer real;

        protected Integer estimated;

        /**
         * Adds the counts of every effort and treats a null count as 0, so the result never has
         * null fields. A null or empty iterable gives (0, 0, 0). For example (2, null, 1) and (3,
         * 1, null) sum to expected 5, real 1, estimated 1.
         */
        public static Effort sum(Iterable<Effort> efforts) {
            int expected = 0;
            int real = 0;
            int estimated = 0;
            if (efforts != null) {
                for (Effort effort : efforts) {
                    if (effort.getExpected() != null) {
                        expected += effort.getExpected();
                    }
                    if (effort.getEstimated() != null) {
                        estimated += effort.getEstimated();
                    }
                    if (effort.getReal() != null) {
                        real += effort.getReal();
                    }
                }
            }
            return new Effort(expected, real, estimated);
        }

        public Effort(Integer expected, Integer real, Integer estimated) {
            this.expected = expected;
            this.real = real;
            this.estimated = estimated;
        }

        public Integer getExpected() {
            return expected;
        }

        public Integer getReal() {
            return real;
        }

        public Integer getEstimated() {
            return estimated;
        }

        /**
         * Gives real / expected as a percent string in the JVM default locale, for example real 3
         * and expected 4 give 0.75, shown as "75%" in English. It returns "-" when expected is
         * null or 0, to avoid dividing by zero, or when real is null.
         */
        public String getRealPercentage() {
            String percentage = PERCENTAGE_UNAVAILABLE;
            if (expected != null && expected > 0 && real != null) {
                double ratio = (double)real / expected;
                percentage = NumberFormat.getPercentInstance().format(ratio);
            }
            return percentage;
        }

        /**
         * Same rule as getRealPercentage with the estimated count. For example estimated 1 and
         * expected 4 give 0.25, shown as "25%" in English.
         */
        public String getEstimatedPercentage() {
            String percentage = PERCENTAGE_UNAVAILABLE;
            if (expected != null && expected > 0 && estimated != null) {
                double ratio = (double)estimated / expected;
                percentage = NumberFormat.getPercentInstance().format(ratio);
            }
            return percentage;
        }

        @Override
        public String toString() {
            // Builds the string by reflection, so new fields show up without code changes.
            return ToStringBuilder.reflectionToString(this);
        }
    }

    public SampleRowsFilterValues getFilterValues() {
        return filterValues;
    }

    /**
     * Groups sector parts under one facade label; iterating it yields the sectors in the stored
     * collection's order.
     */
    public static class SamplingPlanFacadePart implements Iterable<SamplingPlanSectorPart>, Serializable {

        private static final long serialVersionUID = 1L;

        protected String facade;

        protected Collection<SamplingPlanSectorPart> sectors;

        public SamplingPlanFacadePart(String facade, Collection<SamplingPlanSectorPart> sectors) {
            this.facade = facade;
            this.sectors = sectors;
        }

        public String getFacade() {
            return facade;
        }

        @Override
        public Iterator<SamplingPlanSectorPart> iterator() {
            return sectors.iterator();
        }
    }

    /**
     * Groups sample-row parts under one sector label; T lets a plan subclass expose its own
     * row-part type.
     */
    public static class SamplingPlanSectorPart<T extends SamplingPlanSampleRowPart> implements Iterable<T>, Serializable {

        private static final long serialVersionUID = 1L;

        protected String sectors;

        protected Collection<T> sampleRows;

        public SamplingPlanSectorPart(String sectors, Collection<T> sampleRows) {
            this.sectors = sectors;
            this.sampleRows = sampleRows;
        }

        public String getSectors() {
            return sectors;
        }

        @Override
        public Iterator<T> iterator() {
            return sampleRows.iterator();
        }
    }

    public Map<Date, Effort> getTotalEffortInObservationsPerMonths() {
        return totalEffortInObservationsPerMonths;
    }

    public Effort getHighTotalEffortInObservations() {
        return highTotalEffortInObservations;
    }

    public Set<String> getSampleRowIds() {
        return sampleRowIds;
    }

    @Override
    public Iterator<SamplingPlanFacadePart> iterator() {
        // Facades are yielded in the order of the collection given to the constructor.
        return facades.iterator();
    }

    public List<Date> getMonths() {
        return months;
    }

    /**
     * Snapshot of one SampleRow built once in the constructor; the getters only return the stored
     * fields.
     */
    public static abstract class SamplingPlanSampleRowPart implements Serializable {

        protected Map<Date, Effort> effortInObservationsPerMonths;

        /**
         * Number of contacts for this row, passed in by the caller and not derived here.
         */
        protected long sampleRowContactCounts;

        /**
         * Sum of all values of effortInObservationsPerMonths, computed once at construction.
         */
        protected Effort totalObservations;

        protected String facade;

        protected String sectors;

        protected String fishingZones;

        protected String code;

        protected String fishingZonesInfos;

        protected String comment;

        protected String programName;

        protected Date periodBegin;

        protected Date periodEnd;

        protected String professionMeshSize;

        protected String professionSize;

        protected String professionOther;

        protected String professionLibelle;

        protected String professionSpecies;

        protected String companyName;

        protected String professionDescriptionWithoutDCF5;

        protected Map<String, String> dcf5CodesAndDescriptions;

        protected String sampleRowId;

        /**
         * Most recent of the row's creation date and its log creation dates; isRecentlyUpdated
         * reads it.
         */
        protected Date latestSampleLogCreateDate;

        protected Date firstSampleMonthDate;

        protected Date lastSampleMonthDate;

        protected Date lastSampleMonthEndOfMonth;

        protected boolean elligibleBoatsProvided;

        /**
         * The effort map, sample row and its organisation are dereferenced without null checks, so
         * each must be non-null; the profession may be null.
         */
        public SamplingPlanSampleRowPart(Locale locale, Map<Date, Effort> effortInObservationsPerMonths, SampleRow sampleRow, long sampleRowContactCounts) {
            this.effortInObservationsPerMonths = effortInObservationsPerMonths;
            this.sampleRowContactCounts = sampleRowContactCounts;
            {
                // Totals are summed once here, so later changes to the effort map do not update
                // totalObservations.
                totalObservations = Effort.sum(effortInObservationsPerMonths.values());
            }
            facade = sampleRow.getFacade();
            sectors = sampleRow.getSectors();
            {
                // {divStat1}, ..., {divStatN}
                fishingZones = "";
                for (FishingZone zone : sampleRow.getFishingZone()) {
                    // Each district code is followed by ", ", so the separator can be cut off once
                    // after the loop.
                    fishingZones += zone.getDistrictCode()
                            + ", ";
                }
                // Drops the trailing ", " from the last zone; for example zones A and B build "A,
                // B, " and end as "A, B".
                fishingZones = fishingZones.substring(0, fishingZones.length() - 2);
            }
            fishingZonesInfos = sampleRow.getFishingZonesInfos();
            comment = sampleRow.getComment();
            programName = sampleRow.getProgramName();
            periodBegin = sampleRow.getPeriodBegin();
            periodEnd = sampleRow.getPeriodEnd();
            companyName = sampleRow.getOrganisation().getName();
            code = sampleRow.getCode();
            Profession profession = sampleRow.getProfession();
            // With no profession, the five profession fields stay null.
            if (profession != null) {
                professionMeshSize = profession.getMeshSize();
                professionSize = profession.getSize();
                professionOther = profession.getOther();
                professionLibelle = profession.getLibelle();
                professionSpecies = profession.getSpecies();
            }
            // LinkedHashMap keeps the DCF5 codes in the entity's iteration order; a repeated code
            // replaces the earlier description but keeps its first position.
            dcf5CodesAndDescriptions = new LinkedHashMap<>();
            for (DCF5Code dcf5Code : sampleRow.getDcf5Code()) {
                String key = dcf5Code.getCode();
                // The description reads "gear code - localized gear label" and, when a target
                // species code is present, adds " ; species code - localized species label".
                String description = dcf5Code.getFishingGearCode() + " - " + WaoUtils.l(locale, dcf5Code.getFishingGearDCF());
                if (dcf5Code.getTargetSpeciesCode() != null) {
                    description += " ; " + dcf5Code.getTargetSpeciesCode() + " - " + WaoUtils.l(locale, dcf5Code.getTargetSpeciesDCF());
                }
                dcf5CodesAndDescriptions.put(key, description);
            }
            professionDescriptionWithoutDCF5 = sampleRow.getProfessionDescriptionWithoutDcf5();
            sampleRowId = sampleRow.getTopiaId();
            {
                //set last log create date (which is the first create date if there is no log)
                latestSampleLogCreateDate = sampleRow.getTopiaCreateDate();
                if (sampleRow.isSampleRowLogNotEmpty()) {
                    for (SampleRowLog sampleRowLog : sampleRow.getSampleRowLog()) {
                        // Only strictly later log dates replace the current value, so a log with
                        // the same timestamp changes nothing.
                        if (sampleRowLog.getCreateDate().after(latestSampleLogCreateDate)) {
                            latestSampleLogCreateDate = sampleRowLog.getCreateDate();
                        }
                    }
                }
            }
            {
                // The first and last elements in the sample-month collection's iteration order
                // give the first and last month dates.
                List<SampleMonth> sampleMonth = new ArrayList<>(sampleRow.getSampleMonth());
                firstSampleMonthDate = sampleMonth.get(0).getPeriodDate();
                lastSampleMonthDate = sampleMonth.get(sampleMonth.size() - 1).getPeriodDate();
                // The end-of-month date comes from WaoUtils.getEndOfMonth applied to the last
                // month date.
                lastSampleMonthEndOfMonth = WaoUtils.getEndOfMonth(lastSampleMonthDate);
            }
            elligibleBoatsProvided = sampleRow.isElligibleBoatNotEmpty();
        }

        public Map<Date, Effort> getEffortInObservationsPerMonths() {
            return effortInObservationsPerMonths;
        }

        public String getSampleRowId() {
            return sampleRowId;
        }

        public Date getFirstSampleMonthDate() {
            return firstSampleMonthDate;
        }

        public Date getLastSampleMonthDate() {
            return lastSampleMonthDate;
        }

        public String getCode() {
            return code;
        }

        public String getFacade() {
            return facade;
        }

        public String getSectors() {
            return sectors;
        }

        public String getFishingZonesInfos() {
            return fishingZonesInfos;
        }

        public String getProfessionSize() {
            return professionSize;
        }

        public Map<String, String> getDcf5CodesAndDescriptions() {
            return dcf5CodesAndDescriptions;
        }

        public String getComment() {
            return comment;
        }

        public String getProgramName() {
            return programName;
        }

        public Date getPeriodBegin() {
            return periodBegin;
        }

        public Date getPeriodEnd() {
            return periodEnd;
        }

        public String getProfessionMeshSize() {
            return professionMeshSize;
        }

        public String getProfessionOther() {
            return professionOther;
        }

        public String getProfessionLibelle() {
            return professionLibelle;
        }

        public String getProfessionSpecies() {
            return professionSpecies;
        }

        public String getCompanyName() {
            return companyName;
        }

        public Effort getTotalObservations() {
            return totalObservations;
        }

        public String getProfessionDescriptionWithoutDCF5() {
            return professionDescriptionWithoutDCF5;
        }

        public String getFishingZones() {
            return fishingZones;
        }

        public boolean isElligibleBoatsProvided() {
            return elligibleBoatsProvided;
        }

        /**
         * True when a latest date exists and DateUtil.getDifferenceInDays from it to now is 14 or
         * less.
         */
        public boolean isRecentlyUpdated() {
            return latestSampleLogCreateDate != null
                    && DateUtil.getDifferenceInDays(latestSampleLogCreateDate, new Date()) <= 14;
        }

        public long getSampleRowContactCounts() {
            return sampleRowContactCounts;
        }

        /**
         * Joins the DCF5 codes with ", ", for example "A, B". It goes through the getter, so a
         * subclass override of getDcf5CodesAndDescriptions also applies here.
         */
        public String getDcf5Codes() {
            return StringUtils.join(getDcf5CodesAndDescriptions().keySet(), ", ");
        }
    }
}
