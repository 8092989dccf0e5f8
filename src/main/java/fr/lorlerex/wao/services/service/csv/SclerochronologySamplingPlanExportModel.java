/*
 * Describes the semicolon-separated CSV export of sclerochronology sampling plan rows. The
 * constructor registers descriptive and species/context columns by property name, then three
 * individual-count columns for every month of the period, then three totals read from nested
 * properties. Monthly cells come from small getter classes, each holding one month and reading the
 * expected, estimated or real count from the row part's per-month map.
 */
package fr.lorlerex.wao.services.service.csv;

import fr.lorlerex.wao.WaoUtils;
import fr.lorlerex.wao.services.service.SclerochronologySamplingPlan.SclerochronologySamplingPlanSampleRowPart;

import java.util.Date;
import java.util.Locale;

import org.nuiton.csv.Common;
import org.nuiton.csv.ValueGetter;
import org.nuiton.csv.ext.AbstractExportModel;
import org.nuiton.util.PeriodDates;

public class SclerochronologySamplingPlanExportModel extends AbstractExportModel<SclerochronologySamplingPlanSampleRowPart> {
    public SclerochronologySamplingPlanExportModel(Locale locale, Date periodFrom, Date periodTo) {
        super(';');

        // The locale's month pattern formats both the begin and end cells and the prefix of every
        // monthly header.
        final Common.DateValue monthYearFormatter = new Common.DateValue(WaoUtils.getMonthPattern(locale));

        modelBuilder.newColumnForExport("PLAN_CODE", "code");
        modelBuilder.newColumnForExport("ORGANISATION_NOM", "organisationFullName");
        modelBuilder.newColumnForExport("PROGRAMME_CODE", "programName");
        modelBuilder.newColumnForExport("PROGRAMME_DEBUT", "periodBegin", monthYearFormatter);
        modelBuilder.newColumnForExport("PROGRAMME_FIN", "periodEnd", monthYearFormatter);
        modelBuilder.newColumnForExport("PECHE_FACADE", "facade");
        modelBuilder.newColumnForExport("PECHE_ZONE", "sectors");
        modelBuilder.newColumnForExport("ZONES_PECHE", "fishingZones");
        modelBuilder.newColumnForExport("ZONES_PECHE_INFOS", "fishingZonesInfos");
        
        // Sclerochronology program
        modelBuilder.newColumnForExport("ESPECE_CIBLE", "species");
        // These columns read row part properties by name with no formatter given.
        modelBuilder.newColumnForExport("CONTEXTE", "samplingContext");
        modelBuilder.newColumnForExport("CONTEXTE_COMPLEMENT", "samplingContextInfo");
        modelBuilder.newColumnForExport("MESURES", "individualMeasurementStrategy");

        // one set of effort columns per month of the period
        final PeriodDates periodDates = new PeriodDates(periodFrom, periodTo);
        // Each month adds three columns, so a twelve-month period adds thirty-six between the
        // fixed columns and the totals.
        for (Date month : periodDates.getMonths()) {
            final String headerName = monthYearFormatter.format(month);
            modelBuilder.newColumnForExport(headerName + "_EFFORT_INDIVIDUS", new ExpectedIndividualsValueGetter(month), Common.INTEGER);
            modelBuilder.newColumnForExport(headerName + "_ESTIME_INDIVIDUS", new EstimatedIndividualsValueGetter(month), Common.INTEGER);
            modelBuilder.newColumnForExport(headerName + "_REALISE_INDIVIDUS", new RealIndividualsValueGetter(month), Common.INTEGER);
        }

        // Totals are read from totalIndividuals through dotted paths, not recomputed from the
        // monthly columns.
        modelBuilder.newColumnForExport("TOTAL_EFFORT", "totalIndividuals.expected", Common.INTEGER);
        modelBuilder.newColumnForExport("TOTAL_ESTIME", "totalIndividuals.estimated", Common.INTEGER);
        modelBuilder.newColumnForExport("TOTAL_REALISE", "totalIndividuals.real", Common.INTEGER);
    }

    /**
     * Reads the expected individual count for its month. The map must contain this month's key,
     * because the result of get is used without a null check.
     */
    protected static class ExpectedIndividualsValueGetter implements ValueGetter<SclerochronologySamplingPlanSampleRowPart, Integer> {
        protected Date month;

        public ExpectedIndividualsValueGetter(Date month) {
            this.month = month;
        }

        @Override
        public Integer get(SclerochronologySamplingPlanSampleRowPart sampleRowPart) {
            return sampleRowPart.getEffortInIndividualsPerMonths().get(month).getExpected();
        }
    }

    /**
     * Same lookup, but returns the estimated count of individuals.
     */
    protected static class EstimatedIndividualsValueGetter implements ValueGetter<SclerochronologySamplingPlanSampleRowPart, Integer> {
        protected Date month;

        public EstimatedIndividualsValueGetter(Date month) {
            this.month = month;
        }

        @Override
        public Integer get(SclerochronologySamplingPlanSampleRowPart sampleRowPart) {
            return sampleRowPart.getEffortInIndividualsPerMonths().get(month).getEstimated();
        }
    }

    /**
     * Same lookup, but returns the count of individuals actually realised.
     */
    protected static class RealIndividualsValueGetter implements ValueGetter<SclerochronologySamplingPlanSampleRowPart, Integer> {
        protected Date month;

        public RealIndividualsValueGetter(Date month) {
            this.month = month;
        }

        @Override
        public Integer get(SclerochronologySamplingPlanSampleRowPart sampleRowPart) {
            return sampleRowPart.getEffortInIndividualsPerMonths().get(month).getReal();
        }
    }
}
