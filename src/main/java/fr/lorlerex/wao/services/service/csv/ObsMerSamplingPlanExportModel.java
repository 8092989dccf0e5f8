/*
 * Describes the semicolon-separated CSV export of ObsMer sampling plan rows. The constructor first
 * registers the descriptive columns, then six effort columns for every month between periodFrom
 * and periodTo, then six totals. Fixed columns read bean properties by name, and dotted names such
 * as totalObservations.expected reach into nested objects. Each monthly cell comes from one of the
 * small getter classes below, which holds the month it was built for and looks that month up in
 * one of the row part's per-month maps.
 */
package fr.lorlerex.wao.services.service.csv;

import fr.lorlerex.wao.WaoUtils;
import fr.lorlerex.wao.services.service.ObsMerSamplingPlan.ObsMerSamplingPlanSampleRowPart;

import java.util.Date;
import java.util.Locale;

import org.nuiton.csv.Common;
import org.nuiton.csv.ValueGetter;
import org.nuiton.csv.ext.AbstractExportModel;
import org.nuiton.util.PeriodDates;

public class ObsMerSamplingPlanExportModel extends AbstractExportModel<ObsMerSamplingPlanSampleRowPart> {
    public ObsMerSamplingPlanExportModel(Locale locale, Date periodFrom, Date periodTo) {
        // Uses ';' as the separator, the same value SamplingPlanImportExportModel.getSeparator
        // returns.
        super(';');

        // This one formatter serves both the begin and end date cells and the prefix of the
        // per-month headers, so those headers follow the locale's month pattern rather than a
        // fixed one.
        final Common.DateValue monthYearFormatter = new Common.DateValue(WaoUtils.getMonthPattern(locale));

        modelBuilder.newColumnForExport("PLAN_CODE", "code");
        modelBuilder.newColumnForExport("PROGRAMME_CODE", "programName");
        modelBuilder.newColumnForExport("PROGRAMME_DEBUT", "periodBegin", monthYearFormatter);
        modelBuilder.newColumnForExport("PROGRAMME_FIN", "periodEnd", monthYearFormatter);
        modelBuilder.newColumnForExport("SOCIETE_NOM", "companyName");
        modelBuilder.newColumnForExport("PECHE_FACADE", "facade");
        modelBuilder.newColumnForExport("PECHE_ZONE", "sectors");
        modelBuilder.newColumnForExport("ZONES_PECHE", "fishingZones");
        modelBuilder.newColumnForExport("ZONES_PECHE_INFOS", "fishingZonesInfos");
        modelBuilder.newColumnForExport("METIER_MAILLAGE", "professionMeshSize");
        modelBuilder.newColumnForExport("METIER_TAILLE", "professionSize");
        modelBuilder.newColumnForExport("METIER_AUTRE", "professionOther");
        modelBuilder.newColumnForExport("METIER_LIBELLE", "professionLibelle");
        modelBuilder.newColumnForExport("METIER_ESPECES", "professionSpecies");
        // PRIMITIVE_INTEGER converts the int properties for tide time and observer count, and the
        // applied coverage rate goes through the DOUBLE converter.
        modelBuilder.newColumnForImportExport("PLAN_DUREE_MOY", "averageTideTime", Common.PRIMITIVE_INTEGER);
        modelBuilder.newColumnForImportExport("PLAN_NB_OBSERV", "nbObservants", Common.PRIMITIVE_INTEGER);
        modelBuilder.newColumnForImportExport("TAUX_COUVERTURE_APPLIQUE", "appliedCoverageRate", Common.DOUBLE);

        // one set of effort columns per month of the period
        final PeriodDates periodDates = new PeriodDates(periodFrom, periodTo);
        // Each month yields six columns: expected, estimated and real values, counted in
        // observations and in days. A three-month period therefore adds eighteen columns, and an
        // empty month list adds none.
        for (Date month : periodDates.getMonths()) {
            final String headerName = monthYearFormatter.format(month);
            // Each getter keeps its own month, so the column always reads that month's entry,
            // whatever its position in the file.
            modelBuilder.newColumnForExport(headerName + "_EFFORT_OBSERVATIONS", new ExpectedTidesValueGetter(month), Common.INTEGER);
            modelBuilder.newColumnForExport(headerName + "_EFFORT_JOURS", new ExpectedDaysValueGetter(month), Common.INTEGER);
            modelBuilder.newColumnForExport(headerName + "_ESTIME_OBSERVATIONS", new EstimatedTidesValueGetter(month), Common.INTEGER);
            modelBuilder.newColumnForExport(headerName + "_ESTIME_JOURS", new EstimatedDaysValueGetter(month), Common.INTEGER);
            modelBuilder.newColumnForExport(headerName + "_REALISE_OBSERVATIONS", new RealTidesValueGetter(month), Common.INTEGER);
            modelBuilder.newColumnForExport(headerName + "_REALISE_JOURS", new RealDaysValueGetter(month), Common.INTEGER);
        }

        // Totals are read from the row part's nested totalObservations and totalDays objects
        // through dotted property paths, not summed from the monthly columns here.
        modelBuilder.newColumnForExport("TOTAL_EFFORT", "totalObservations.expected", Common.INTEGER);
        modelBuilder.newColumnForExport("TOTAL_ESTIME", "totalObservations.estimated", Common.INTEGER);
        modelBuilder.newColumnForExport("TOTAL_REALISE", "totalObservations.real", Common.INTEGER);
        modelBuilder.newColumnForExport("TOTAL_EFFORT_JOURS", "totalDays.expected", Common.INTEGER);
        modelBuilder.newColumnForExport("TOTAL_ESTIME_JOURS", "totalDays.estimated", Common.INTEGER);
        modelBuilder.newColumnForExport("TOTAL_REALISE_JOURS", "totalDays.real", Common.INTEGER);
    }

    /**
     * Reads the expected observation count for one month. The per-month map must hold an entry
     * keyed by this month's Date, because the result of get is used without a null check.
     */
    protected static class ExpectedTidesValueGetter implements ValueGetter<ObsMerSamplingPlanSampleRowPart, Integer> {
        protected Date month;

        public ExpectedTidesValueGetter(Date month) {
            this.month = month;
        }

        @Override
        public Integer get(ObsMerSamplingPlanSampleRowPart sampleRowPart) {
            return sampleRowPart.getEffortInObservationsPerMonths().get(month).getExpected();
        }
    }

    /**
     * Same lookup as ExpectedTidesValueGetter, but returns the estimated observation count.
     */
    protected static class EstimatedTidesValueGetter implements ValueGetter<ObsMerSamplingPlanSampleRowPart, Integer> {
        protected Date month;

        public EstimatedTidesValueGetter(Date month) {
            this.month = month;
        }

        @Override
        public Integer get(ObsMerSamplingPlanSampleRowPart sampleRowPart) {
            return sampleRowPart.getEffortInObservationsPerMonths().get(month).getEstimated();
        }
    }

    /**
     * Same lookup in the observations map, but returns the count actually realised.
     */
    protected static class RealTidesValueGetter implements ValueGetter<ObsMerSamplingPlanSampleRowPart, Integer> {
        protected Date month;

        public RealTidesValueGetter(Date month) {
            this.month = month;
        }

        @Override
        public Integer get(ObsMerSamplingPlanSampleRowPart sampleRowPart) {
            return sampleRowPart.getEffortInObservationsPerMonths().get(month).getReal();
        }
    }

    /**
     * Reads the expected effort in days from the days map, which must likewise contain this month.
     */
    protected static class ExpectedDaysValueGetter implements ValueGetter<ObsMerSamplingPlanSampleRowPart, Integer> {
        protected Date month;

        public ExpectedDaysValueGetter(Date month) {
            this.month = month;
        }

        @Override
        public Integer get(ObsMerSamplingPlanSampleRowPart sampleRowPart) {
            return sampleRowPart.getEffortInDaysPerMonths().get(month).getExpected();
        }
    }

    /**
     * Returns the estimated day count for the month from the days map.
     */
    protected static class EstimatedDaysValueGetter implements ValueGetter<ObsMerSamplingPlanSampleRowPart, Integer> {
        protected Date month;

        public EstimatedDaysValueGetter(Date month) {
            this.month = month;
        }

        @Override
        public Integer get(ObsMerSamplingPlanSampleRowPart sampleRowPart) {
            return sampleRowPart.getEffortInDaysPerMonths().get(month).getEstimated();
        }
    }

    /**
     * Returns the realised day count for the month from the days map.
     */
    protected static class RealDaysValueGetter implements ValueGetter<ObsMerSamplingPlanSampleRowPart, Integer> {
        protected Date month;

        public RealDaysValueGetter(Date month) {
            this.month = month;
        }

        @Override
        public Integer get(ObsMerSamplingPlanSampleRowPart sampleRowPart) {
            return sampleRowPart.getEffortInDaysPerMonths().get(month).getReal();
        }
    }
}
