/*
 * Builds the sclerochronology sampling plan of a user and a filter, and keeps it in the shared
 * sampling plans cache. getSamplingPlan completes the filter's period, keys the plan by locale,
 * restricted company and a copy of the filter, and lets the cache call newSamplingPlan only when
 * the key is missing. newSamplingPlan loads the program's sample rows for the period's months,
 * makes a row part for each row the filter keeps, then sums the efforts per month.
 */
package fr.lorlerex.wao.services.service;

import com.google.common.base.Optional;

import fr.lorlerex.wao.SampleRowsFilter;
import fr.lorlerex.wao.WaoTechnicalException;
import fr.lorlerex.wao.entity.ObsProgram;
import fr.lorlerex.wao.entity.SampleRow;
import fr.lorlerex.wao.services.AuthenticatedWaoUser;
import fr.lorlerex.wao.services.service.SamplingPlan.Effort;
import fr.lorlerex.wao.services.service.SclerochronologySamplingPlan.SclerochronologySamplingPlanSampleRowPart;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * The sclerochronology sampling plan: efforts counted in individuals.
 */
public class SclerochronologySamplingPlanService extends AbstractSamplingPlanService {

    /**
     * A filter without period gets the current year. The plan is kept in the sampling plans cache
     * under the locale, the user's company when he may not see the others, and the filter.
     */
    public SclerochronologySamplingPlan getSamplingPlan(AuthenticatedWaoUser user, SampleRowsFilter filter) {
        // The period is completed before the filter is cloned, so the key holds the period the
        // plan is computed for.
        completePeriod(filter);
        Optional<String> companyId = getRestrictedCompanyId(user);
        // The clone keeps later changes to the caller's filter from altering a key already in the
        // cache.
        SamplingPlanCacheKey key = new SamplingPlanCacheKey(serviceContext.getLocale(), companyId, filter.clone());
        try {
            return (SclerochronologySamplingPlan) serviceContext.getSamplingPlansCache().get(key, () -> newSamplingPlan(key));
        } catch (ExecutionException e) {
            // A failed computation reaches here wrapped by the cache; its cause is rethrown.
            throw new WaoTechnicalException("unable to compute the sampling plan", e.getCause());
        }
    }

    protected SclerochronologySamplingPlan newSamplingPlan(SamplingPlanCacheKey key) {
        SampleRowsFilter filter = key.getSampleRowsFilter();
        List<Date> months = getMonths(filter);
        List<SampleRow> sampleRowsOfPeriod = getSampleRowsOfMonths(ObsProgram.SCLEROCHRONOLOGY, key.getOptionalCompanyId(), months);
        SampleRowsFilterValues filterValues = new SampleRowsFilterValues();
        // Filter values come from every row of the period, before the filter is applied.
        filterValues.fillSampleRows(sampleRowsOfPeriod);
        List<SclerochronologySamplingPlanSampleRowPart> rowParts = new ArrayList<>();
        for (SampleRow sampleRow : getMatchingSampleRows(sampleRowsOfPeriod, filter)) {
            rowParts.add(new SclerochronologySamplingPlanSampleRowPart(
                    key.getLocale(), getEfforts(sampleRow, months, 1), sampleRow, getContactCount(sampleRow)));
        }
        // Sums, month by month, the effort in individuals of all the row parts.
        Map<Date, Effort> totals = getTotals(months, rowParts, SclerochronologySamplingPlanSampleRowPart::getEffortInIndividualsPerMonths);
        return new SclerochronologySamplingPlan(months, group(rowParts), totals, getHighest(totals.values()), filterValues, getSampleRowIds(rowParts));
    }
}
