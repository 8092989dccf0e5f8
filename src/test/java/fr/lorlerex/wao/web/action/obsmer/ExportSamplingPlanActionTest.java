/*
 * Exports an OBSMER sampling plan for May to June 2026 as CSV and checks its columns and worked
 * values in observations and days. Days are observations times the row's average tide time, and
 * the totals add up the months. A guest with no write right is refused and gets no file.
 */
package fr.lorlerex.wao.web.action.obsmer;

import com.opensymphony.xwork2.Action;

import fr.lorlerex.wao.entity.ObsProgram;
import fr.lorlerex.wao.entity.SampleRow;
import fr.lorlerex.wao.entity.UserProfile;
import fr.lorlerex.wao.entity.UserRole;
import fr.lorlerex.wao.entity.WaoUser;
import fr.lorlerex.wao.services.AuthenticatedWaoUser;
import fr.lorlerex.wao.web.WaoWebTestSupport;
import fr.lorlerex.wao.web.action.AbstractWaoAction;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Assert;
import org.junit.Test;

public class ExportSamplingPlanActionTest extends WaoWebTestSupport {

    /**
     * Each row belongs to Lorlerex in zone VIIIa, with a May month (expected given, estimated 1,
     * real 0) and a June month with only an expected count.
     */
    protected void createSampleRow(String code, int averageTideTime, int mayTides, int juneTides) {
        SampleRow sampleRow = persistenceContext.getSampleRowDao().create("code", code, "obsProgram", ObsProgram.OBSMER,
                "organisation", lorlerex, "averageTideTime", averageTideTime);
        sampleRow.addFishingZone(atlantic);
        sampleRow.addSampleMonth(persistenceContext.getSampleMonthDao().create("periodDate", month(2026, 5),
                "expectedTidesValue", mayTides, "estimatedTidesValue", 1, "realTidesValue", 0));
        sampleRow.addSampleMonth(persistenceContext.getSampleMonthDao().create("periodDate", month(2026, 6),
                "expectedTidesValue", juneTides));
    }

    protected ExportSamplingPlanAction newAction() throws Exception {
        ExportSamplingPlanAction action = prepare(new ExportSamplingPlanAction());
        // The period covers exactly the two months created.
        action.getFilter().setPeriodFrom(month(2026, 5));
        action.getFilter().setPeriodTo(month(2026, 6));
        return action;
    }

    @Test
    public void theObsMerPlanIsExportedInObservationsAndDays() throws Exception {
        start("obsMerExport");
        createReferentials();
        createSampleRow("M-001", 2, 4, 6);
        createSampleRow("M-002", 3, 3, 0);
        nextRequest();
        logInAdministrator(ObsProgram.OBSMER);

        ExportSamplingPlanAction action = newAction();
        Assert.assertEquals(AbstractWaoAction.EXPORT, action.execute());

        ByteArrayOutputStream csv = new ByteArrayOutputStream();
        action.getInputStream().transferTo(csv);
        String[] lines = csv.toString(StandardCharsets.UTF_8).trim().split("\n");
        Assert.assertEquals(3, lines.length);
        // The header names fishing zones and, per month, effort and estimate both in observations
        // and in days, ending with the six totals.
        Assert.assertTrue(lines[0], lines[0].contains(";ZONES_PECHE;ZONES_PECHE_INFOS;METIER_MAILLAGE;"));
        Assert.assertTrue(lines[0].contains(";05/2026_EFFORT_OBSERVATIONS;05/2026_EFFORT_JOURS;05/2026_ESTIME_OBSERVATIONS;05/2026_ESTIME_JOURS;"));
        Assert.assertTrue(lines[0].endsWith(";TOTAL_EFFORT;TOTAL_ESTIME;TOTAL_REALISE;TOTAL_EFFORT_JOURS;TOTAL_ESTIME_JOURS;TOTAL_REALISE_JOURS"));
        // With a tide time of 2: May 4 → 8 days and estimated 1 → 2; June 6 → 12 with unset counts
        // written as 0; totals 10, 1, 0 and days 20, 2, 0.
        Assert.assertTrue(lines[1], lines[1].startsWith("M-001;") && lines[1].endsWith(";2;0;;4;8;1;2;0;0;6;12;0;0;0;0;10;1;0;20;2;0"));
        // With a tide time of 3: May 3 → 9 and 1 → 3; June is all 0; totals 3, 1, 0 and days 9, 3,
        // 0.
        Assert.assertTrue(lines[2], lines[2].startsWith("M-002;") && lines[2].endsWith(";3;0;;3;9;1;3;0;0;0;0;0;0;0;0;3;1;0;9;3;0"));
    }

    @Test
    public void aGuestIsRefused() throws Exception {
        start("obsMerGuest");
        UserProfile profile = persistenceContext.getUserProfileDao().create(
                "obsProgram", ObsProgram.OBSMER, "userRole", UserRole.GUEST, "canWrite", false);
        WaoUser guest = persistenceContext.getWaoUserDao().create("login", "guest@lorlerex.fr");
        guest.addUserProfile(profile);
        nextRequest();
        // The guest is put in the session directly, built on this profile.
        session.put(AbstractWaoAction.AUTHENTICATED_WAO_USER, new AuthenticatedWaoUser(guest, profile));

        ExportSamplingPlanAction action = newAction();

        Assert.assertEquals(Action.ERROR, action.execute());
        // A refused export leaves no stream to download.
        Assert.assertNull(action.getInputStream());
    }
}
