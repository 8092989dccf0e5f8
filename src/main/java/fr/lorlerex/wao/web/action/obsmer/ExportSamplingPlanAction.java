/*
 * Builds the ObsMer plan for the user and filter through ObsMerSamplingPlanService, and has the
 * base export send its rows as a CSV file.
 */
package fr.lorlerex.wao.web.action.obsmer;

import fr.lorlerex.wao.services.service.ObsMerSamplingPlan;
import fr.lorlerex.wao.services.service.ObsMerSamplingPlanService;
import fr.lorlerex.wao.services.service.csv.ObsMerSamplingPlanExportModel;
import fr.lorlerex.wao.web.action.AbstractSamplingPlanAction;

/**
 * Gives the ObsMer sampling plan, filtered, as a CSV file.
 */
public class ExportSamplingPlanAction extends AbstractSamplingPlanAction {

    private static final long serialVersionUID = 1L;

    protected ObsMerSamplingPlanService service;

    public void setService(ObsMerSamplingPlanService service) {
        this.service = service;
    }

    @Override
    protected ObsMerSamplingPlan samplingPlan() {
        return service.getSamplingPlan(getAuthenticatedWaoUser(), filter);
    }

    @Override
    public String execute() throws Exception {
        // The model is built in a supplier because the base export calls samplingPlan() first and
        // only then model.get(). The period read from the filter is therefore the one the plan
        // gave it.
        return export(() -> new ObsMerSamplingPlanExportModel(getLocale(), filter.getPeriodFrom(), filter.getPeriodTo()),
                "obsmer-sampling-plan.csv");
    }
}
