/*
 * Holds the result of the ObsMer sampling plan. The months, grouped facade parts, monthly
 * observation totals with their highest value, filter choices and shown row ids all go straight to
 * SamplingPlan. Its row part adds, for each sample row, the monthly efforts in days and their
 * total. It also keeps three values read from the row once, at construction: average tide time,
 * observer count and applied coverage rate.
 */
package fr.lorlerex.wao.services.service;

import fr.lorlerex.wao.entity.SampleRow;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * ObsMer sampling plan: efforts counted in observations (tides) and in days at sea.
 */
public class ObsMerSamplingPlan extends SamplingPlan {

    private static final long serialVersionUID = 1L;

    public ObsMerSamplingPlan(List<Date> months, Collection<SamplingPlanFacadePart> facadeParts, Map<Date, Effort> totalEffortInObservationsPerMonths, Effort highTotalEffortInObservations, SampleRowsFilterValues filterValues, Set<String> sampleRowIds) {
        super(months, facadeParts, totalEffortInObservationsPerMonths, highTotalEffortInObservations, filterValues, sampleRowIds);
    }

    /**
     * A row of the ObsMer plan, with its efforts in days beside those in observations.
     */
    public static class ObsMerSamplingPlanSampleRowPart extends SamplingPlanSampleRowPart {

        private static final long serialVersionUID = 1L;

        /**
         * Built by the service from the same month list as the observation map passed beside it,
         * so both maps share their month keys.
         */
        protected Map<Date, Effort> effortInDaysPerMonths;

        protected Effort totalDays;

        protected int averageTideTime;

        protected int nbObservants;

        /**
         * Kept as a Double rather than a primitive, so a row with no rate gives null here.
         */
        protected Double appliedCoverageRate;

        /**
         * The observation efforts and contact count go to the base row part. The values below are
         * read from the row once, so the part does not follow later changes to the row.
         */
        public ObsMerSamplingPlanSampleRowPart(Locale locale, Map<Date, Effort> effortInObservationsPerMonths, Map<Date, Effort> effortInDaysPerMonths, SampleRow sampleRow, long sampleRowContactCounts) {
            super(locale, effortInObservationsPerMonths, sampleRow, sampleRowContactCounts);
            this.effortInDaysPerMonths = effortInDaysPerMonths;
            // Computed once, here, from the day map's values; getTotalDays does not recompute it.
            totalDays = Effort.sum(effortInDaysPerMonths.values());
            averageTideTime = sampleRow.getAverageTideTime();
            nbObservants = sampleRow.getNbObservants();
            appliedCoverageRate = sampleRow.getAppliedCoverageRate();
        }

        public Map<Date, Effort> getEffortInDaysPerMonths() {
            return effortInDaysPerMonths;
        }

        public Effort getTotalDays() {
            return totalDays;
        }

        public int getAverageTideTime() {
            return averageTideTime;
        }

        public int getNbObservants() {
            return nbObservants;
        }

        public Double getAppliedCoverageRate() {
            return appliedCoverageRate;
        }
    }
}
