package fr.lorlerex.wao.services.service;

import com.google.common.base.Optional;

import fr.lorlerex.wao.SampleRowsFilter;
import fr.lorlerex.wao.entity.FishingZone;
import fr.lorlerex.wao.entity.ObsProgram;
import fr.lorlerex.wao.entity.SampleMonth;
import fr.lorlerex.wao.entity.SampleRow;
import fr.lorlerex.wao.services.AuthenticatedWaoUser;
import fr.lorlerex.wao.services.WaoService;
import fr.lorlerex.wao.services.service.SamplingPlan.Effort;
import fr.lorlerex.wao.services.service.SamplingPlan.SamplingPlanFacadePart;
import fr.lorlerex.wao.services.service.SamplingPlan.SamplingPlanSampleRowPart;
import fr.lorlerex.wao.services.service.SamplingPlan.SamplingPlanSectorPart;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;

import org.apache.commons.collections4.CollectionUtils;
import org.nuiton.util.DateUtil;
import org.nuiton.util.PeriodDates;

/**
 * What the sampling plans and the sample rows exports share: the sample rows of the program that the filter
 * keeps, only those of the user's company unless he may see the other companies, grouped by facade
 * then by sectors, with their efforts per month of the filter's period and the totals.
 */
public abstract class AbstractSamplingPlanService extends WaoService {

    /**
     * A filter without period gets the current year.
     */
    protected void completePeriod(SampleRowsFilter filter) {
        if (filter.getPeriodFrom() == null) {
            filter.setPeriodFrom(DateUtil.setFirstDayOfMonth(DateUtil.setFirstDayOfYear(serviceContext.getNow())));
        }
        if (filter.getPeriodTo() == null) {
            filter.setPeriodTo(DateUtil.setLastDayOfMonth(DateUtil.setLastDayOfYear(filter.getPeriodFrom())));
        }
    }

    /**
     * @return the id of the user's company, when he may not see the others
     */
    protected Optional<String> getRestrictedCompanyId(AuthenticatedWaoUser user) {
        return user.isAuthorizedToViewOtherCompanies() ? Optional.absent() : Optional.of(user.getCompany().getTopiaId());
    }

    /**
     * @return the sample rows of the program with one of the months, of the company when one is given
     */
    protected List<SampleRow> getSampleRowsOfMonths(ObsProgram obsProgram, Optional<String> companyId, List<Date> months) {
        List<SampleRow> sampleRows = new ArrayList<>();
        for (SampleRow sampleRow : serviceContext.getPersistenceContext().getSampleRowDao()
                .findAllWithSampleMonthIn(obsProgram, months.get(0), months.get(months.size() - 1))) {
            if (!companyId.isPresent() || companyId.get().equals(getCompanyId(sampleRow))) {
                sampleRows.add(sampleRow);
            }
        }
        return sampleRows;
    }

    protected String getCompanyId(SampleRow sampleRow) {
        return sampleRow.getOrganisation() == null ? null : sampleRow.getOrganisation().getCompany().getTopiaId();
    }

    /**
     * @return the rows that the filter keeps
     */
    protected List<SampleRow> getMatchingSampleRows(List<SampleRow> sampleRows, SampleRowsFilter filter) {
        List<SampleRow> matchingSampleRows = new ArrayList<>();
        for (SampleRow sampleRow : sampleRows) {
            if (matches(sampleRow, filter)) {
                matchingSampleRows.add(sampleRow);
            }
        }
        return matchingSampleRows;
    }

    /**
     * @return true if the row is of one of the filter's companies, programs, facades and sectors
     */
    protected boolean matches(SampleRow sampleRow, SampleRowsFilter filter) {
        Set<String> facadeNames = new HashSet<>();
        Set<String> sectorNames = new HashSet<>();
        for (FishingZone fishingZone : CollectionUtils.emptyIfNull(sampleRow.getFishingZone())) {
            facadeNames.add(fishingZone.getFacadeName());
            sectorNames.add(fishingZone.getSectorName());
        }
        return (CollectionUtils.isEmpty(filter.getCompanyIds()) || filter.getCompanyIds().contains(getCompanyId(sampleRow)))
                && (CollectionUtils.isEmpty(filter.getProgramNames()) || filter.getProgramNames().contains(sampleRow.getProgramName()))
                && (CollectionUtils.isEmpty(filter.getFacadeNames()) || CollectionUtils.containsAny(filter.getFacadeNames(), facadeNames))
                && (CollectionUtils.isEmpty(filter.getSectorNames()) || CollectionUtils.containsAny(filter.getSectorNames(), sectorNames));
    }

    /**
     * @return the first day of each month of the filter's period
     */
    protected List<Date> getMonths(SampleRowsFilter filter) {
        return new PeriodDates(filter.getPeriodFrom(), filter.getPeriodTo()).getMonths();
    }

    /**
     * @return for each month, the expected, real and estimated values of the row's sample month of
     * that month, each times the factor (none when it has no sample month that month)
     */
    protected Map<Date, Effort> getEfforts(SampleRow sampleRow, List<Date> months, int factor) {
        Map<Date, Effort> efforts = new LinkedHashMap<>();
        for (Date month : months) {
            SampleMonth sampleMonth = sampleRow.getSampleMonth(month);
            efforts.put(month, sampleMonth == null ? new Effort(null, null, null) : new Effort(
                    sampleMonth.getExpectedTidesValue() * factor, sampleMonth.getRealTidesValue() * factor,
                    sampleMonth.getEstimatedTidesValue() * factor));
        }
        return efforts;
    }

    /**
     * @return the ids of the rows of the row parts
     */
    protected Set<String> getSampleRowIds(List<? extends SamplingPlanSampleRowPart> rowParts) {
        Set<String> sampleRowIds = new HashSet<>();
        for (SamplingPlanSampleRowPart rowPart : rowParts) {
            sampleRowIds.add(rowPart.getSampleRowId());
        }
        return sampleRowIds;
    }

    protected long getContactCount(SampleRow sampleRow) {
        return serviceContext.getPersistenceContext().getContactDao().forSampleRowEquals(sampleRow).findAll().size();
    }

    /**
     * @return the row parts grouped by facade, then by sectors, each in alphabetical order
     */
    protected Collection<SamplingPlanFacadePart> group(List<? extends SamplingPlanSampleRowPart> rowParts) {
        Map<String, Map<String, List<SamplingPlanSampleRowPart>>> facades = new TreeMap<>();
        for (SamplingPlanSampleRowPart rowPart : rowParts) {
            facades.computeIfAbsent(rowPart.getFacade(), facade -> new TreeMap<>())
                    .computeIfAbsent(rowPart.getSectors(), sectors -> new ArrayList<>())
                    .add(rowPart);
        }
        List<SamplingPlanFacadePart> facadeParts = new ArrayList<>();
        for (Map.Entry<String, Map<String, List<SamplingPlanSampleRowPart>>> facade : facades.entrySet()) {
            List<SamplingPlanSectorPart> sectorParts = new ArrayList<>();
            for (Map.Entry<String, List<SamplingPlanSampleRowPart>> sectors : facade.getValue().entrySet()) {
                sectorParts.add(new SamplingPlanSectorPart<>(sectors.getKey(), sectors.getValue()));
            }
            facadeParts.add(new SamplingPlanFacadePart(facade.getKey(), sectorParts));
        }
        return facadeParts;
    }

    /**
     * @return for each month, the sum of the rows' efforts of that month
     */
    protected <P> Map<Date, Effort> getTotals(List<Date> months, List<P> rowParts, Function<P, Map<Date, Effort>> efforts) {
        Map<Date, Effort> totals = new LinkedHashMap<>();
        for (Date month : months) {
            List<Effort> monthEfforts = new ArrayList<>();
            for (P rowPart : rowParts) {
                monthEfforts.add(efforts.apply(rowPart).get(month));
            }
            totals.put(month, Effort.sum(monthEfforts));
        }
        return totals;
    }

    /**
     * @return the highest expected, real and estimated counts among the efforts
     */
    protected Effort getHighest(Collection<Effort> efforts) {
        int expected = 0;
        int real = 0;
        int estimated = 0;
        for (Effort effort : efforts) {
            expected = Math.max(expected, effort.getExpected());
            real = Math.max(real, effort.getReal());
            estimated = Math.max(estimated, effort.getEstimated());
        }
        return new Effort(expected, real, estimated);
    }
}
