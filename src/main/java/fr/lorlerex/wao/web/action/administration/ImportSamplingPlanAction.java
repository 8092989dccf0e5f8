/*
 * Runs the upload flow of AbstractImportReferentialAction for sampling plans. The base execute
 * checks isAuthorized, opens the uploaded file and calls importCsv. importCsv hands the stream and
 * the program of the user's profile to SamplingPlanService, and an ImportErrorException becomes a
 * form error.
 */
package fr.lorlerex.wao.web.action.administration;

import fr.lorlerex.wao.services.service.ImportErrorException;
import fr.lorlerex.wao.services.service.SamplingPlanService;

import java.io.InputStream;

/**
 * Imports the sample rows of a sampling plan in the program of the user's profile.
 */
public class ImportSamplingPlanAction extends AbstractImportReferentialAction {

    private static final long serialVersionUID = 1L;

    protected SamplingPlanService samplingPlanService;

    /**
     * WaoInterceptor calls every public setService whose single parameter is a WaoService. Both
     * this setter and the inherited one taking a ReferentialService are therefore given a new
     * service.
     */
    public void setService(SamplingPlanService samplingPlanService) {
        this.samplingPlanService = samplingPlanService;
    }

    @Override
    public boolean isAuthorized() {
        // Replaces the referential-update permission with the sampling-plan import permission.
        return getAuthenticatedWaoUser().isAuthorizedToImportSamplingPlan();
    }

    @Override
    protected void importCsv(InputStream csvInputStream) throws ImportErrorException {
        samplingPlanService.importSamplingPlan(getAuthenticatedWaoUser().getObsProgram(), csvInputStream);
    }

    @Override
    protected String getSuccessMessage() {
        return t("wao.import.samplingPlan.success");
    }
}
