package fr.lorlerex.wao.services.service;

import fr.lorlerex.wao.SampleRowsFilter;
import fr.lorlerex.wao.WaoTopiaPersistenceContext;
import fr.lorlerex.wao.entity.LocationType;
import fr.lorlerex.wao.entity.ObsProgram;
import fr.lorlerex.wao.entity.Organisation;
import fr.lorlerex.wao.entity.SampleMonth;
import fr.lorlerex.wao.entity.SampleRow;
import fr.lorlerex.wao.services.AuthenticatedWaoUser;
import fr.lorlerex.wao.services.service.administration.ReferentialService;
import fr.lorlerex.wao.services.service.csv.SamplingPlanImportExportModel;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.nuiton.csv.Export;

/**
 * The sample rows of a sampling plan, imported from CSV and exported in the same format.
 */
public class SamplingPlanService extends AbstractSamplingPlanService {

    /**
     * Creates the sample rows of the file, with their sample months, in the program. The file is read
     * whole before anything is saved: a bad line refuses it.
     */
    public void importSamplingPlan(ObsProgram obsProgram, InputStream csvInputStream) throws ImportErrorException {
        WaoTopiaPersistenceContext persistenceContext = serviceContext.getPersistenceContext();
        ReferentialService referentialService = serviceContext.newService(ReferentialService.class);
        Set<Organisation> organisations = new HashSet<>(persistenceContext.getCompanyDao().findAll());
        organisations.addAll(persistenceContext.getLaboratoryDao().findAll());
        SamplingPlanImportExportModel model = new SamplingPlanImportExportModel(serviceContext.getLocale(), obsProgram,
                organisations, persistenceContext.getFishingZoneDao().findAll(),
                referentialService.getTerrestrialLocations(LocationType.DISTRICT), referentialService);
        for (SampleRow sampleRow : ReferentialService.readCsv(model, csvInputStream)) {
            if (sampleRow.getProfession() != null) {
                persistenceContext.getProfessionDao().create(sampleRow.getProfession());
            }
            persistenceContext.getSampleRowDao().create(sampleRow);
            for (SampleMonth sampleMonth : CollectionUtils.emptyIfNull(sampleRow.getSampleMonth())) {
                persistenceContext.getSampleMonthDao().create(sampleMonth);
            }
        }
        serviceContext.getSamplingPlansCache().invalidateAll();
    }

    /**
     * A filter without period gets the current year.
     *
     * @return in the import format, the sample rows of the user's program that have a month in the
     * filter's period and that the filter keeps, only those of his company unless he may see the others
     */
    public String exportSampleRows(AuthenticatedWaoUser user, SampleRowsFilter filter) throws Exception {
        completePeriod(filter);
        List<Date> months = getMonths(filter);
        List<SampleRow> sampleRows = getMatchingSampleRows(
                getSampleRowsOfMonths(user.getObsProgram(), getRestrictedCompanyId(user), months), filter);
        SamplingPlanImportExportModel model = new SamplingPlanImportExportModel(
                serviceContext.getLocale(), months.get(0), months.get(months.size() - 1), user.getObsProgram());
        return Export.exportToString(model, sampleRows, StandardCharsets.UTF_8);
    }
}
