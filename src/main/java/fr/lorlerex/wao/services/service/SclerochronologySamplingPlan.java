/*
 * Variant of the sampling plan in which effort is counted in individuals, not observations. The
 * plan constructor hands the base class an empty observation map and a null overall total, keeps
 * its own individual-based totals, and makes the observation getters throw
 * UnsupportedOperationException. Its row part works the same way: the base constructor still runs
 * with an empty observation map, then species, localized sampling context and measurement
 * strategy, organisation data and the summed individual effort are added. Getters for data the
 * variant does not use (observations, DCF5 codes, profession, company name) throw, so callers must
 * know which plan type they have before reading them.
 */
package fr.lorlerex.wao.services.service;

import fr.lorlerex.wao.WaoUtils;
import fr.lorlerex.wao.entity.ObsProgram;
import fr.lorlerex.wao.entity.SampleRow;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class SclerochronologySamplingPlan extends SamplingPlan implements Iterable<SamplingPlan.SamplingPlanFacadePart> {

    protected Map<Date, Effort> totalEffortInIndividualsPerMonths;

    protected Effort highTotalEffortInIndividuals;

    public SclerochronologySamplingPlan(List<Date> months, Collection<SamplingPlanFacadePart> facadeParts, Map<Date, Effort> totalEffortInIndividualsPerMonths, Effort highTotalEffortInIndividuals, SampleRowsFilterValues filterValues, Set<String> sampleRowIds) {
        // The observation fields of the base class get an empty map and null; the overridden
        // getters below keep callers from reading them.
        super(months, facadeParts, Collections.emptyMap(), null, filterValues, sampleRowIds);
        this.totalEffortInIndividualsPerMonths = totalEffortInIndividualsPerMonths;
        this.highTotalEffortInIndividuals = highTotalEffortInIndividuals;
    }

    public Map<Date, Effort> getTotalEffortInIndividualsPerMonths() {
        return totalEffortInIndividualsPerMonths;
    }

    public Effort getHighTotalEffortInIndividuals() {
        return highTotalEffortInIndividuals;
    }

    /**
     * Throws so that nothing can read the null overall observation total set by the constructor.
     */
    @Override
    public Effort getHighTotalEffortInObservations() {
        throw new UnsupportedOperationException("not in " + ObsProgram.SCLEROCHRONOLOGY);
    }

    @Override
    public Map<Date, Effort> getTotalEffortInObservationsPerMonths() {
        throw new UnsupportedOperationException("not in " + ObsProgram.SCLEROCHRONOLOGY);
    }

    /**
     * The sample row's species and organisation are dereferenced without null checks, so both must
     * be non-null.
     */
    public static class SclerochronologySamplingPlanSampleRowPart extends SamplingPlanSampleRowPart {

        protected String organisationId;

        protected String organisationFullName;

        protected String samplingContext;

        protected String samplingContextInfo;

        protected String individualMeasurementStrategy;

        protected String species;

        protected String speciesDetails;

        protected Map<Date, Effort> effortInIndividualsPerMonths;

        protected Effort totalIndividuals;

        public SclerochronologySamplingPlanSampleRowPart(Locale locale, Map<Date, Effort> effortInIndividualsPerMonths, SampleRow sampleRow, long sampleRowContactCounts) {
            // An empty observation map makes the base class compute a (0, 0, 0) totalObservations.
            // The base constructor still reads fishing zones, sample months and DCF5 codes from
            // the row.
            super(locale, Collections.emptyMap(), sampleRow, sampleRowContactCounts);
            this.effortInIndividualsPerMonths = effortInIndividualsPerMonths;
            this.species = sampleRow.getSpecies().getScientificName();
            this.speciesDetails = sampleRow.getSpecies().getLabel();
            samplingContext = WaoUtils.l(locale, sampleRow.getSclerochronologySamplingContext());
            samplingContextInfo = sampleRow.getSclerochronologySamplingContextInfo();
            individualMeasurementStrategy = WaoUtils.l(locale, sampleRow.getIndividualMeasurementStrategy());
            organisationId = sampleRow.getOrganisation().getTopiaId();
            organisationFullName = sampleRow.getOrganisation().getFullName();
            // Summed once at construction with the same null-as-zero rule as Effort.sum, so it
            // does not follow later changes to the map.
            totalIndividuals = Effort.sum(effortInIndividualsPerMonths.values());
        }

        public String getOrganisationId() {
            return organisationId;
        }

        public String getOrganisationFullName() {
            return organisationFullName;
        }

        public String getSamplingContextInfo() {
            return samplingContextInfo;
        }

        public String getIndividualMeasurementStrategy() {
            return individualMeasurementStrategy;
        }

        public String getSpecies() {
            return species;
        }

        public String getSpeciesDetails() {
            return speciesDetails;
        }

        public String getSamplingContext() {
            return samplingContext;
        }

        public Map<Date, Effort> getEffortInIndividualsPerMonths() {
            return effortInIndividualsPerMonths;
        }

        @Override
        public Map<Date, Effort> getEffortInObservationsPerMonths() {
            throw new UnsupportedOperationException("not in " + ObsProgram.SCLEROCHRONOLOGY);
        }

        /**
         * The base class still builds the DCF5 map, but this throws, and base getDcf5Codes calls
         * this getter, so getDcf5Codes throws for this row type too.
         */
        @Override
        public Map<String, String> getDcf5CodesAndDescriptions() {
            throw new UnsupportedOperationException("not in " + ObsProgram.SCLEROCHRONOLOGY);
        }

        @Override
        public Effort getTotalObservations() {
            throw new UnsupportedOperationException("not in " + ObsProgram.SCLEROCHRONOLOGY);
        }

        @Override
        public String getProfessionMeshSize() {
            throw new UnsupportedOperationException("not in " + ObsProgram.SCLEROCHRONOLOGY);
        }

        @Override
        public String getProfessionSize() {
            throw new UnsupportedOperationException("not in " + ObsProgram.SCLEROCHRONOLOGY);
        }

        @Override
        public String getProfessionOther() {
            throw new UnsupportedOperationException("not in " + ObsProgram.SCLEROCHRONOLOGY);
        }

        @Override
        public String getProfessionLibelle() {
            throw new UnsupportedOperationException("not in " + ObsProgram.SCLEROCHRONOLOGY);
        }

        @Override
        public String getProfessionSpecies() {
            throw new UnsupportedOperationException("not in " + ObsProgram.SCLEROCHRONOLOGY);
        }

        /**
         * The company name is filled by the base constructor but hidden here; use
         * getOrganisationFullName or getOrganisationId instead.
         */
        @Override
        public String getCompanyName() {
            throw new UnsupportedOperationException("not in " + ObsProgram.SCLEROCHRONOLOGY);
        }

        public Effort getTotalIndividuals() {
            return totalIndividuals;
        }

    }

}
