/*
 * Checks the sclerochronology sampling plan from the web action down to its per-row and total
 * efforts, the company filter, a coordinator's view and the CSV export. Every test seeds the same
 * three rows, runs an action whose filter period is set before execute, then reads the resulting
 * sample row parts. Efforts are seeded from a counter, so each expected number can be traced back
 * to the month's position in its row.
 */
package fr.lorlerex.wao.web.action.sclerochronology;

import com.opensymphony.xwork2.Action;

import fr.lorlerex.wao.entity.FishingZone;
import fr.lorlerex.wao.entity.ObsProgram;
import fr.lorlerex.wao.entity.Organisation;
import fr.lorlerex.wao.entity.SampleMonth;
import fr.lorlerex.wao.entity.SampleRow;
import fr.lorlerex.wao.entity.SampleMonthTopiaDao;
import fr.lorlerex.wao.entity.UserProfile;
import fr.lorlerex.wao.entity.UserRole;
import fr.lorlerex.wao.entity.WaoUser;
import fr.lorlerex.wao.services.AuthenticatedWaoUser;
import fr.lorlerex.wao.services.service.SamplingPlan.Effort;
import fr.lorlerex.wao.services.service.SclerochronologySamplingPlan;
import fr.lorlerex.wao.services.service.SclerochronologySamplingPlan.SclerochronologySamplingPlanSampleRowPart;
import fr.lorlerex.wao.web.WaoWebTestSupport;
import fr.lorlerex.wao.web.action.AbstractWaoAction;

import com.google.common.collect.Sets;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class SamplingPlanActionTest extends WaoWebTestSupport {

    /**
     * Lorlerex has a row with efforts in January and February 2026; a laboratory of another company
     * has one in February 2026, and one in 2025.
     */
    protected void createSampleRows() {
        createReferentials();
        // S-001 gets January (10/9/8) and February (20/19/18). S-002 gets only February (10/9/8),
        // and S-003 only June 2025 (10/9/8).
        createSampleRow("S-001", lorlerex, atlantic, month(2026, 1), month(2026, 2));
        createSampleRow("S-002", laboratory, channel, month(2026, 2));
        createSampleRow("S-003", laboratory, channel, month(2025, 6));
        nextRequest();
    }

    protected void createSampleRow(String code, Organisation organisation, FishingZone zone, Date... months) {
        SampleRow sampleRow = persistenceContext.getSampleRowDao().create("code", code, "obsProgram", ObsProgram.SCLEROCHRONOLOGY,
                "organisation", organisation, "species", solea);
        sampleRow.addFishingZone(zone);
        // The counter restarts at 10 for every row and grows by 10 per month, in the order the
        // months are given.
        int value = 10;
        for (Date month : months) {
            SampleMonth sampleMonth = persistenceContext.getDao(SampleMonth.class, SampleMonthTopiaDao.class).create(
                    "periodDate", month, "expectedTidesValue", value, "estimatedTidesValue", value - 1, "realTidesValue", value - 2);
            sampleRow.addSampleMonth(sampleMonth);
            value += 10;
        }
    }

    protected SamplingPlanAction newAction(Date periodFrom, Date periodTo) throws Exception {
        SamplingPlanAction action = prepare(new SamplingPlanAction());
        // The period must be on the filter before execute, since the plan is built from the filter
        // then.
        action.getFilter().setPeriodFrom(periodFrom);
        action.getFilter().setPeriodTo(periodTo);
        return action;
    }

    protected List<SclerochronologySamplingPlanSampleRowPart> rows(SamplingPlanAction action) throws Exception {
        // The parts are read from the plan the action holds after execute, so a failed execute
        // would make every later assertion meaningless.
        Assert.assertEquals(Action.SUCCESS, action.execute());
        return action.getSampleRowParts(action.getSamplingPlan());
    }

    @Test
    public void thePlanShowsTheRowsOfThePeriodWithTheirMonthlyEfforts() throws Exception {
        start("sclerochronologyPlan");
        createSampleRows();
        logInAdministrator(ObsProgram.SCLEROCHRONOLOGY);

        SamplingPlanAction action = newAction(month(2026, 1), month(2026, 3));
        List<SclerochronologySamplingPlanSampleRowPart> rows = rows(action);

        // S-003's only month is in 2025, outside January–March, so just S-001 and S-002 remain,
        // S-001 first.
        Assert.assertEquals(2, rows.size());
        Assert.assertEquals("S-001", rows.get(0).getCode());
        // February is S-001's second month, so its counter is 20, giving 20/19/18.
        Effort february = rows.get(0).getEffortInIndividualsPerMonths().get(month(2026, 2));
        Assert.assertEquals(Integer.valueOf(20), february.getExpected());
        Assert.assertEquals(Integer.valueOf(19), february.getEstimated());
        Assert.assertEquals(Integer.valueOf(18), february.getReal());
        // The row total adds S-001's months: 10 in January plus 20 in February makes 30.
        Assert.assertEquals(Integer.valueOf(30), rows.get(0).getTotalIndividuals().getExpected());
        Assert.assertEquals("Lab (Other)", rows.get(1).getOrganisationFullName());
        SclerochronologySamplingPlan plan = (SclerochronologySamplingPlan) action.getSamplingPlan();
        // January to March counts three months, March included even though no row has effort in
        // it.
        Assert.assertEquals(3, plan.getMonths().size());
        // The February column adds S-001's 20 and S-002's 10.
        Assert.assertEquals(Integer.valueOf(30), plan.getTotalEffortInIndividualsPerMonths().get(month(2026, 2)).getExpected());
        Assert.assertEquals(Integer.valueOf(30), plan.getHighTotalEffortInIndividuals().getExpected());
        Assert.assertEquals(2, action.getFilterValues().getCompaniesAsList().size());

        SamplingPlanAction filtered = newAction(month(2026, 1), month(2026, 3));
        // Keeping only the company other leaves just the laboratory's row, S-002.
        filtered.getFilter().setCompanyIds(Sets.newHashSet(other.getTopiaId()));
        Assert.assertEquals("S-002", rows(filtered).get(0).getCode());
        // A January-only period drops S-002, whose single month is February.
        Assert.assertEquals(1, rows(newAction(month(2026, 1), month(2026, 1))).size());
    }

    @Test
    public void aCoordinatorOfAnotherCompanySeesOnlyItsRows() throws Exception {
        start("sclerochronologyCoordinator");
        createSampleRows();
        UserProfile profile = persistenceContext.getUserProfileDao().create(
                "obsProgram", ObsProgram.SCLEROCHRONOLOGY, "userRole", UserRole.COORDINATOR, "canWrite", true);
        WaoUser coordinator = persistenceContext.getWaoUserDao().create("login", "coord@other.fr", "company", other);
        coordinator.addUserProfile(profile);
        nextRequest();
        session.put(AbstractWaoAction.AUTHENTICATED_WAO_USER, new AuthenticatedWaoUser(coordinator, profile));

        List<SclerochronologySamplingPlanSampleRowPart> rows = rows(newAction(month(2026, 1), month(2026, 12)));

        // S-001 is dropped because it belongs to another company, and S-003 because its month
        // falls outside 2026.
        Assert.assertEquals(1, rows.size());
        Assert.assertEquals("S-002", rows.get(0).getCode());
    }

    @Test
    public void theExportHasALinePerRow() throws Exception {
        start("sclerochronologyExport");
        createSampleRows();
        logInAdministrator(ObsProgram.SCLEROCHRONOLOGY);
        ExportSamplingPlanAction action = prepare(new ExportSamplingPlanAction());
        action.getFilter().setPeriodFrom(month(2026, 1));
        action.getFilter().setPeriodTo(month(2026, 2));

        Assert.assertEquals(AbstractWaoAction.EXPORT, action.execute());

        ByteArrayOutputStream csv = new ByteArrayOutputStream();
        action.getInputStream().transferTo(csv);
        String[] lines = csv.toString(StandardCharsets.UTF_8).split("\n");
        // One header line plus S-001 and S-002; S-003's 2025 month falls outside January–February.
        Assert.assertEquals(3, lines.length);
        Assert.assertTrue(lines[0].startsWith("PLAN_CODE;ORGANISATION_NOM;"));
        Assert.assertTrue(lines[0], lines[0].contains(";ZONES_PECHE;ZONES_PECHE_INFOS;ESPECE_CIBLE;"));
        Assert.assertTrue(lines[0].contains(";01/2026_EFFORT_INDIVIDUS;01/2026_ESTIME_INDIVIDUS;01/2026_REALISE_INDIVIDUS;02/2026_EFFORT_INDIVIDUS;"));
        // The last three numbers are the row totals: 10+20=30 expected, 9+19=28 estimated and
        // 8+18=26 real.
        Assert.assertTrue(lines[1], lines[1].startsWith("S-001;Lorlerex;") && lines[1].trim().endsWith(";10;9;8;20;19;18;30;28;26"));
    }
}
