/*
 * Builds the ObsMer plan for a user and a filter. It fixes the filter's period, lists its months,
 * and loads that period's ObsMer sample rows using the user's restricted company id. Filter
 * choices are collected from all of those rows. Only rows matching the filter become row parts,
 * each carrying efforts in observations and in days, and the monthly totals are taken from
 * observation efforts alone.
 */
package fr.lorlerex.wao.services.service;

import fr.lorlerex.wao.SampleRowsFilter;
import fr.lorlerex.wao.entity.ObsProgram;
import fr.lorlerex.wao.entity.SampleRow;
import fr.lorlerex.wao.services.AuthenticatedWaoUser;
import fr.lorlerex.wao.services.service.ObsMerSamplingPlan.ObsMerSamplingPlanSampleRowPart;
import fr.lorlerex.wao.services.service.SamplingPlan.Effort;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The ObsMer sampling plan: efforts counted in observations (tides), and in days at sea, a tide
 * lasting the row's average tide time.
 */
public class ObsMerSamplingPlanService extends AbstractSamplingPlanService {

    /**
     * A filter without period gets the current year.
     */
    public ObsMerSamplingPlan getSamplingPlan(AuthenticatedWaoUser user, SampleRowsFilter filter) {
        // Must run before getMonths, because the months come from the filter's period.
        completePeriod(filter);
        List<Date> months = getMonths(filter);
        List<SampleRow> sampleRowsOfPeriod = getSampleRowsOfMonths(ObsProgram.OBSMER, getRestrictedCompanyId(user), months);
        SampleRowsFilterValues filterValues = new SampleRowsFilterValues();
        // Filled from every row of the period, not only the matching ones, so the choices offered
        // do not depend on the filter's other criteria.
        filterValues.fillSampleRows(sampleRowsOfPeriod);
        List<ObsMerSamplingPlanSampleRowPart> rowParts = new ArrayList<>();
        for (SampleRow sampleRow : getMatchingSampleRows(sampleRowsOfPeriod, filter)) {
            // The same getEfforts call gives observation efforts with 1 as its last argument and
            // day efforts with the row's average tide time.
            rowParts.add(new ObsMerSamplingPlanSampleRowPart(serviceContext.getLocale(), getEfforts(sampleRow, months, 1),
                    getEfforts(sampleRow, months, sampleRow.getAverageTideTime()), sampleRow, getContactCount(sampleRow)));
        }
        // Only observation efforts feed the totals; the day efforts add nothing to them or to the
        // highest value.
        Map<Date, Effort> totals = getTotals(months, rowParts, ObsMerSamplingPlanSampleRowPart::getEffortInObservationsPerMonths);
        return new ObsMerSamplingPlan(months, group(rowParts), totals, getHighest(totals.values()), filterValues, getSampleRowIds(rowParts));
    }
}
