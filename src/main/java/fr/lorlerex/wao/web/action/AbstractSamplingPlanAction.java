package fr.lorlerex.wao.web.action;

import fr.lorlerex.wao.SampleRowsFilter;
import fr.lorlerex.wao.WaoUtils;
import fr.lorlerex.wao.services.service.SampleRowsFilterValues;
import fr.lorlerex.wao.services.service.SamplingPlan;
import fr.lorlerex.wao.services.service.SamplingPlan.SamplingPlanFacadePart;
import fr.lorlerex.wao.services.service.SamplingPlan.SamplingPlanSampleRowPart;
import fr.lorlerex.wao.services.service.SamplingPlan.SamplingPlanSectorPart;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Supplier;

import org.nuiton.csv.Export;
import org.nuiton.csv.ExportModel;

/**
 * Shows a sampling plan, filtered by the form's filter, or gives it as a CSV file.
 */
public abstract class AbstractSamplingPlanAction extends AbstractWaoAction {

    private static final long serialVersionUID = 1L;

    protected SampleRowsFilter filter = new SampleRowsFilter();

    protected SamplingPlan samplingPlan;

    /**
     * @return the plan of the user and the filter
     */
    protected abstract SamplingPlan samplingPlan();

    public SampleRowsFilter getFilter() {
        return filter;
    }

    public void setFilter(SampleRowsFilter filter) {
        this.filter = filter;
    }

    public SamplingPlan getSamplingPlan() {
        return samplingPlan;
    }

    /**
     * @return the choices of the filter's form
     */
    public SampleRowsFilterValues getFilterValues() {
        return samplingPlan.getFilterValues();
    }

    public String formatMonth(Date month) {
        return new SimpleDateFormat(WaoUtils.getMonthPattern(getLocale()), getLocale()).format(month);
    }

    @Override
    public String execute() throws Exception {
        samplingPlan = samplingPlan();
        return SUCCESS;
    }

    /**
     * @return the rows of the plan, facade after facade and sectors after sectors
     */
    public <P extends SamplingPlanSampleRowPart> List<P> getSampleRowParts(SamplingPlan plan) {
        List<P> sampleRowParts = new ArrayList<>();
        for (SamplingPlanFacadePart facadePart : plan) {
            for (SamplingPlanSectorPart<?> sectorPart : facadePart) {
                for (SamplingPlanSampleRowPart sampleRowPart : sectorPart) {
                    sampleRowParts.add((P) sampleRowPart);
                }
            }
        }
        return sampleRowParts;
    }

    /**
     * Gives the plan's rows as a CSV file written with the model, to a user allowed to export the
     * sampling plan. The model is made once the plan has given the filter its period.
     */
    protected <P extends SamplingPlanSampleRowPart> String export(Supplier<ExportModel<P>> model, String fileName) throws Exception {
        if (!getAuthenticatedWaoUser().isAuthorizedToExportSamplingPlan()) {
            addActionError(t("wao.error.notAuthorized"));
            return ERROR;
        }
        samplingPlan = samplingPlan();
        List<P> sampleRowParts = getSampleRowParts(samplingPlan);
        return sendCsv(Export.exportToString(model.get(), sampleRowParts, StandardCharsets.UTF_8), fileName);
    }
}
