/*
 * Supplies the sclerochronology sampling plan to the inherited display logic, fetched from the
 * injected service for the authenticated user and current filter.
 */
package fr.lorlerex.wao.web.action.sclerochronology;

import fr.lorlerex.wao.services.service.SclerochronologySamplingPlan;
import fr.lorlerex.wao.services.service.SclerochronologySamplingPlanService;
import fr.lorlerex.wao.web.action.AbstractSamplingPlanAction;

/**
 * Action to display the Sclerochronology sampling plan.
 */
public class SamplingPlanAction extends AbstractSamplingPlanAction {


    protected SclerochronologySamplingPlanService service;


    @Override
    protected SclerochronologySamplingPlan samplingPlan() {
        return service.getSamplingPlan( getAuthenticatedWaoUser(), filter );
    }


    /**
     * Must be called before samplingPlan, which dereferences this field without a null check.
     */
    public void setService( SclerochronologySamplingPlanService service ) {
        this.service = service;
    }

}
