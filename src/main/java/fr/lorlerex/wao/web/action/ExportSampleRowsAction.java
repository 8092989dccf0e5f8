package fr.lorlerex.wao.web.action;

import fr.lorlerex.wao.SampleRowsFilter;
import fr.lorlerex.wao.services.service.SamplingPlanService;

/**
 * Gives the sample rows of the user's program as a CSV file in the sampling plan import format.
 */
public class ExportSampleRowsAction extends AbstractWaoAction {

    private static final long serialVersionUID = 1L;

    protected SamplingPlanService service;

    protected SampleRowsFilter filter = new SampleRowsFilter();

    public void setService(SamplingPlanService service) {
        this.service = service;
    }

    public SampleRowsFilter getFilter() {
        return filter;
    }

    @Override
    public String execute() throws Exception {
        if (!getAuthenticatedWaoUser().isAuthorizedToExportSamplingPlan()) {
            addActionError(t("wao.error.notAuthorized"));
            return ERROR;
        }
        return sendCsv(service.exportSampleRows(getAuthenticatedWaoUser(), filter), "sample-rows.csv");
    }
}
