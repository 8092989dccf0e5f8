/*
 * Builds the two-way CSV model for sampling plan rows. Its column set depends on the program kind
 * (sclerochronology, ObsMer, ObsVente) and on a range of months. The first constructor takes that
 * range directly. The second, used for loading, supplies the organisations, fishing zones,
 * districts and species that the parsers match against, and leaves the range to
 * pushCsvHeaderNames, which derives it from month-shaped headers. buildModel creates the columns
 * on the first request for import or export columns and keeps them, so periodDates must be set
 * before that first request. Per-month expected effort goes through
 * ExpectedTidesValueGetterSetter, which creates or removes SampleMonth entries on the row.
 */
package fr.lorlerex.wao.services.service.csv;

import com.google.common.collect.ImmutableSet;
import com.opensymphony.xwork2.util.logging.Logger;
import com.opensymphony.xwork2.util.logging.LoggerFactory;

import fr.lorlerex.wao.entity.FishingZone;
import fr.lorlerex.wao.entity.IndividualMeasurementStrategy;
import fr.lorlerex.wao.entity.ObsProgram;
import fr.lorlerex.wao.entity.Organisation;
import fr.lorlerex.wao.entity.ProfessionImpl;
import fr.lorlerex.wao.entity.SampleMonth;
import fr.lorlerex.wao.entity.SampleMonthImpl;
import fr.lorlerex.wao.entity.SampleRow;
import fr.lorlerex.wao.entity.SampleRowImpl;
import fr.lorlerex.wao.entity.SamplingStrategy;
import fr.lorlerex.wao.entity.SclerochronologySamplingContext;
import fr.lorlerex.wao.entity.Species;
import fr.lorlerex.wao.entity.TerrestrialLocation;
import fr.lorlerex.wao.services.service.administration.ReferentialService;
import fr.lorlerex.wao.services.service.csv.operations.Dcf5CodesParserFormatter;
import fr.lorlerex.wao.services.service.csv.operations.DistrictNamesFormatter;
import fr.lorlerex.wao.services.service.csv.operations.DistrictsParserFormatter;
import fr.lorlerex.wao.services.service.csv.operations.FishingZonesParserFormatter;
import fr.lorlerex.wao.services.service.csv.operations.I18nAbleParserFormatter;
import fr.lorlerex.wao.services.service.csv.operations.MonthYearParserFormatter;
import fr.lorlerex.wao.services.service.csv.operations.OrganisationParserFormatter;
import fr.lorlerex.wao.services.service.csv.operations.SampleRowCodeParserFormatter;
import fr.lorlerex.wao.services.service.csv.operations.SpeciesParserFormatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import org.nuiton.csv.Common;
import org.nuiton.csv.ExportableColumn;
import org.nuiton.csv.ImportExportModel;
import org.nuiton.csv.ImportableColumn;
import org.nuiton.csv.ModelBuilder;
import org.nuiton.csv.ValueGetterSetter;
import org.nuiton.csv.ValueParserFormatter;
import org.nuiton.util.PeriodDates;

/**
 * To use in a csv Workbook for creating / reading sampling plans.
 */
public class SamplingPlanImportExportModel implements ImportExportModel<SampleRow> {
    private static final Logger log = LoggerFactory
            .getLogger(SamplingPlanImportExportModel.class);

    /**
     * Import month headers must match this fixed pattern exactly, e.g. "03/2014". It does not
     * depend on the locale, unlike the header prefix of the export models. Each model has its own,
     * since a SimpleDateFormat can't be shared between threads.
     */
    protected final SimpleDateFormat monthYearFormat = new SimpleDateFormat("MM/yyyy");

    protected final Locale locale;

    /**
     * The program kind decides which column groups buildModel adds, and newEmptyInstance sets it
     * on every new row.
     */
    protected ObsProgram obsProgram;

    /**
     * These are the candidates OrganisationParserFormatter matches when reading ORGANISATION_NOM.
     * Only the loading constructor sets them.
     */
    protected Set<Organisation> organisations;

    /**
     * These are the candidates FishingZonesParserFormatter matches for PECHE_DIVISION. Only the
     * loading constructor sets them.
     */
    protected List<FishingZone> fishingZones;

    /**
     * These are the districts DistrictsParserFormatter matches for PLAN_LIEU_CODE on ObsVente
     * programs.
     */
    protected List<TerrestrialLocation> terrestrialDistricts;

    /**
     * Supplies allSpecies and is passed to the DCF5 code parser. Only the loading constructor sets
     * it.
     */
    protected ReferentialService referentialService;

    /**
     * Stays null until buildModel runs. Both column getters use this null as the sign that the
     * model still has to be built.
     */
    protected ModelBuilder<SampleRow> modelBuilder;

    protected ImmutableSet<Species> allSpecies;

    /**
     * The range of months that get an expected-effort column. The first constructor gives it, and
     * pushCsvHeaderNames computes it from the file headers.
     */
    protected PeriodDates periodDates;

    /**
     * Export use: the month range is known up front, while organisations, zones, districts,
     * species and referentialService stay null.
     */
    public SamplingPlanImportExportModel(Locale locale, Date fromMonth, Date toMonth, ObsProgram obsProgram) {
        this.locale = locale;
        this.periodDates = new PeriodDates(fromMonth, toMonth);
        this.obsProgram = obsProgram;
    }

    /**
     * Use this for loading the CSV corresponding to a sampling plan.
     */
    public SamplingPlanImportExportModel(Locale locale, ObsProgram obsProgram,
            Set<Organisation> organisations, List<FishingZone> fishingZones, List<TerrestrialLocation> terrestrialDistricts, ReferentialService referentialService) {
        this.locale = locale;
        this.obsProgram = obsProgram;
        this.organisations = organisations;
        this.fishingZones = fishingZones;
        this.terrestrialDistricts = terrestrialDistricts;
        this.referentialService = referentialService;

        // Species are fetched once here for the species parser, so a null referentialService
        // throws at construction.
        this.allSpecies = referentialService.getAllSpecies();
    }

    public char getSeparator() {
        return ';';
    }

    /**
     * Find the min and max for the month expected effort.
     */
    protected PeriodDates findMinMaxMonth(List<String> headers) {

        Date minMonth = null;

        Date maxMonth = null;

        // Only headers made of exactly two digits, a slash and four digits count as months. Every
        // other header is skipped.
        Pattern pt = Pattern.compile("^(\\d{2})/(\\d{4})$");

        // For headers PLAN_CODE, 05/2014, 01/2014, 03/2014 the loop keeps 01/2014 as the minimum
        // and 05/2014 as the maximum, giving the range 01/2014 to 05/2014.
        for (String header: headers) {
            boolean headerIsMonth = pt.matcher(header).matches();
            if (headerIsMonth) {
                Date month;
                try {
                    month = monthYearFormat.parse(header.trim());
                } catch (ParseException e) {
                    throw new IllegalArgumentException("L'ent\u00eate '" + headerIsMonth + "' n'a pas de signification");
                }
                // The comparisons are strict, so a repeated month header leaves the bounds
                // unchanged.
                if (minMonth == null || minMonth.after(month)) {
                    minMonth = month;
                }
                if (maxMonth == null || maxMonth.before(month)) {
                    maxMonth = month;
                }
            }
        }
        // If no header matches, both bounds are still null when they are passed to PeriodDates.
        return new PeriodDates(minMonth, maxMonth);
    }

    /**
     * With the loading constructor, call this before the columns are first requested, because
     * buildModel iterates periodDates. Once the model is built, calling it again does not change
     * the columns.
     */
    public void pushCsvHeaderNames(List<String> headers) {
        periodDates = findMinMaxMonth(headers);
    }

    @Override
    public SampleRow newEmptyInstance() {
        SampleRow newSampleRow = new SampleRowImpl();
        newSampleRow.setObsProgram(obsProgram);
        // The empty Profession gives the profession.* nested columns, which are added for these
        // same two program kinds, an object to write into during import.
        if (obsProgram.isObsMer() || obsProgram.isObsVente()) {
            newSampleRow.setProfession(new ProfessionImpl());
        }
        return newSampleRow;
    }

    protected void buildModel() {
        // Columns are added in a fixed sequence: common columns, then one column per month, then
        // the program-specific groups.
        modelBuilder = new ModelBuilder<SampleRow>();
        modelBuilder.newColumnForImportExport("PLAN_CODE", "code", new SampleRowCodeParserFormatter(locale, obsProgram));
        modelBuilder.newColumnForImportExport("ORGANISATION_NOM", "organisation", new OrganisationParserFormatter(locale, organisations));
        // Facade and zone are written on export but declared ignored for import, so their cells in
        // a loaded file are never applied to the row.
        modelBuilder.newColumnForExport("PECHE_FACADE", "facade");
        modelBuilder.newIgnoredColumn("PECHE_FACADE");
        modelBuilder.newColumnForExport("PECHE_ZONE", "sectors");
        modelBuilder.newIgnoredColumn("PECHE_ZONE");
        modelBuilder.newColumnForImportExport("PECHE_DIVISION", "fishingZone", new FishingZonesParserFormatter(locale, fishingZones));
        modelBuilder.newColumnForImportExport("PECHE_AUTRE", "fishingZonesInfos");
        modelBuilder.newColumnForImportExport("PROGRAMME_CODE", "programName");
        // Begin and end dates use the locale-aware MonthYearParserFormatter, unlike the month
        // headers, which use the fixed monthYearFormat.
        final ValueParserFormatter<Date> monthYearParserFormatter = new MonthYearParserFormatter(locale);
        modelBuilder.newColumnForImportExport("PROGRAMME_DEBUT", "periodBegin", monthYearParserFormatter);
        modelBuilder.newColumnForImportExport("PROGRAMME_FIN", "periodEnd", monthYearParserFormatter);
        modelBuilder.newColumnForImportExport("PLAN_COMMENT", "comment");

        // One expected-effort column per month. Its header is written with monthYearFormat,
        // which is the form findMinMaxMonth recognises when reading.
        for (Date month : periodDates.getMonths()) {
            final String headerName = monthYearFormat.format(month);
            // Each month column gets its own getter/setter bound to that month, and Common.INTEGER
            // converts the cell value.
            modelBuilder.newColumnForImportExport(headerName, new ExpectedTidesValueGetterSetter(month), Common.INTEGER);
        }

        // Sclerochronology rows carry species, sampling context and measurement strategy. The
        // context and strategy cells are matched against the values of their enums.
        if (obsProgram.isSclerochronology()) {
            modelBuilder.newColumnForImportExport("ESPECE_CIBLE", "species", new SpeciesParserFormatter(locale, allSpecies));
            modelBuilder.newColumnForImportExport("CONTEXTE", "sclerochronologySamplingContext", new I18nAbleParserFormatter<SclerochronologySamplingContext>(locale, SclerochronologySamplingContext.values()));
            modelBuilder.newColumnForImportExport("CONTEXTE_COMPLEMENT", "sclerochronologySamplingContextInfo");
            modelBuilder.newColumnForImportExport("MESURES", "individualMeasurementStrategy", new I18nAbleParserFormatter<IndividualMeasurementStrategy>(locale, IndividualMeasurementStrategy.values()));
        }

        // ObsMer and ObsVente share the DCF5 code and profession columns. The profession.* paths
        // rely on the Profession created in newEmptyInstance.
        if (obsProgram.isObsMer() || obsProgram.isObsVente()) {
            modelBuilder.newColumnForImportExport("METIER_CODE_DCF5", "dcf5Code", new Dcf5CodesParserFormatter(locale, referentialService));
            modelBuilder.newColumnForImportExport("METIER_MAILLAGE", "profession.meshSize");
            modelBuilder.newColumnForImportExport("METIER_TAILLE", "profession.size");
            modelBuilder.newColumnForImportExport("METIER_AUTRE", "profession.other");
            modelBuilder.newColumnForImportExport("METIER_LIBELLE", "profession.libelle");
            modelBuilder.newColumnForImportExport("METIER_ESPECES", "profession.species");
        }
        // ObsMer-only columns: int properties for average tide time and observer count, and a
        // Double for the applied coverage rate.
        if (obsProgram.isObsMer()) {
            modelBuilder.newColumnForImportExport("PLAN_DUREE_MOY", "averageTideTime", Common.PRIMITIVE_INTEGER);
            modelBuilder.newColumnForImportExport("PLAN_NB_OBSERV", "nbObservants", Common.PRIMITIVE_INTEGER);
            modelBuilder.newColumnForImportExport("TAUX_COUVERTURE_APPLIQUE", "appliedCoverageRate", Common.DOUBLE);
        }
        if (obsProgram.isObsVente()) {
            // The sampling strategy cell is matched against the SamplingStrategy enum values.
            modelBuilder.newColumnForImportExport("PLAN_STRATEGIE", "samplingStrategy", new I18nAbleParserFormatter<SamplingStrategy>(locale, SamplingStrategy.values()));
            // Location codes are parsed against terrestrialDistricts. PLAN_LIEU_NOM only writes
            // the names of the same locations and is ignored on import.
            modelBuilder.newColumnForImportExport("PLAN_LIEU_CODE", "terrestrialLocations", new DistrictsParserFormatter(locale, terrestrialDistricts));
            modelBuilder.newColumnForExport("PLAN_LIEU_NOM", "terrestrialLocations", new DistrictNamesFormatter());
            modelBuilder.newIgnoredColumn("PLAN_LIEU_NOM");
            modelBuilder.newColumnForImportExport("PLAN_LIEU_COMMENT", "terrestrialLocationInfos");
            modelBuilder.newColumnForImportExport("PLAN_NOMBRE_OBSERVATIONS", "averageObservationsCount", Common.PRIMITIVE_INTEGER);
        }

        if (log.isDebugEnabled()) {
            log.debug("model built : " + modelBuilder.getColumnsForImport());
        }
    }

    /**
     * Builds the model on first use. The raw Iterable cast widens the typed columns to the
     * Object-valued columns the interface declares.
     */
    public Iterable<ImportableColumn<SampleRow, Object>> getColumnsForImport() {
        if (modelBuilder == null) {
            buildModel();
        }
        return (Iterable) modelBuilder.getColumnsForImport();
    }

    /**
     * Shares the lazily built model with getColumnsForImport, so whichever is called first fixes
     * the column set for both.
     */
    public Iterable<ExportableColumn<SampleRow, Object>> getColumnsForExport() {
        if (modelBuilder == null) {
            buildModel();
        }
        return (Iterable) modelBuilder.getColumnsForExport();
    }

    // Inner classes for month expected column set/get
    protected static class ExpectedTidesValueGetterSetter implements ValueGetterSetter<SampleRow, Integer> {
        protected Date month;

        public ExpectedTidesValueGetterSetter(Date month) {
            this.month = month;
        }

        @Override
        public Integer get(SampleRow sampleRow) {
            Integer value = null;
            SampleMonth sampleMonth = sampleRow.getSampleMonth(month);
            if (sampleMonth != null) {
                value = sampleMonth.getExpectedTidesValue();
            }
            return value;
        }

        @Override
        public void set(SampleRow sampleRow, Integer expectedTidesValue) {
            // An existing SampleMonth is reused. Otherwise a new one is created for this month and
            // added before the value is checked.
            SampleMonth sampleMonth = sampleRow.getSampleMonth(month);
            if (sampleMonth == null) {
                sampleMonth = new SampleMonthImpl();
                sampleMonth.setPeriodDate(month);
                sampleRow.addSampleMonth(sampleMonth);
            }
            // A null value removes the month entirely. Setting null for 03/2014 leaves the row
            // with no SampleMonth for that month, even if one existed before.
            if (expectedTidesValue == null) {
                sampleRow.removeSampleMonth(sampleMonth);
            } else {
                sampleMonth.setExpectedTidesValue(expectedTidesValue);
            }
        }
    }

}
