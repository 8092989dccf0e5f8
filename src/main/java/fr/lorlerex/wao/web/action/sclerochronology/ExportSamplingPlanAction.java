/*
 * Keeps the inherited plan lookup but sends the plan as a CSV file. The supplier defers reading
 * the filter's period until the base export has built the plan.
 */
package fr.lorlerex.wao.web.action.sclerochronology;

import fr.lorlerex.wao.services.service.csv.SclerochronologySamplingPlanExportModel;

/**
 * Gives the sclerochronology sampling plan, filtered, as a CSV file.
 */
public class ExportSamplingPlanAction extends SamplingPlanAction {

    private static final long serialVersionUID = 1L;

    @Override
    public String execute() throws Exception {
        return export(() -> new SclerochronologySamplingPlanExportModel(getLocale(), filter.getPeriodFrom(), filter.getPeriodTo()),
                "sclerochronology-sampling-plan.csv");
    }
}
