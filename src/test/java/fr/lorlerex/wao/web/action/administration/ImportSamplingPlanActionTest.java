/*
 * Imports sampling plans from CSV as the sclerochronology administrator, then reads them back on
 * the plan page and through the export. Each import and export ends with nextRequest, so what
 * follows reads committed data in a new persistence context. A line with an unknown organisation
 * refuses the whole file. An export imports back to the same lines, and importing it again adds
 * the rows a second time.
 */
package fr.lorlerex.wao.web.action.administration;

import com.opensymphony.xwork2.Action;

import fr.lorlerex.wao.entity.ObsProgram;
import fr.lorlerex.wao.entity.SampleRow;
import fr.lorlerex.wao.web.WaoWebTestSupport;
import fr.lorlerex.wao.web.action.AbstractWaoAction;
import fr.lorlerex.wao.web.action.ExportSampleRowsAction;
import fr.lorlerex.wao.web.action.sclerochronology.SamplingPlanAction;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class ImportSamplingPlanActionTest extends WaoWebTestSupport {

    /**
     * Month columns, 01/2026 and 02/2026, sit between PLAN_COMMENT and ESPECE_CIBLE; they match
     * the period filtered in the tests.
     */
    protected static final String HEADER = "PLAN_CODE;ORGANISATION_NOM;PECHE_FACADE;PECHE_ZONE;PECHE_DIVISION;PECHE_AUTRE;"
            + "PROGRAMME_CODE;PROGRAMME_DEBUT;PROGRAMME_FIN;PLAN_COMMENT;01/2026;02/2026;ESPECE_CIBLE;CONTEXTE;CONTEXTE_COMPLEMENT;MESURES";

    /**
     * The second row names "Lab (Other)", the laboratory Lab of the company Other from
     * createReferentials, and leaves its first month value empty.
     */
    protected static final String[] ROWS = {
        "S-101;Lorlerex;Atlantique;Gascogne;VIIIa;;SCLERO;01/2026;02/2026;Premier;25;30;Solea solea;Pêche professionnelle;;Taille",
        "S-102;Lab (Other);Manche;Manche ouest;VIIe;;SCLERO;01/2026;02/2026;;;15;Solea solea;Campagne scientifique;;Taille et poids"};

    protected String importPlan(ImportSamplingPlanAction action, String... lines) throws Exception {
        prepare(action).setCsvFile(csvFile(lines));
        String result = action.execute();
        // Runs even when the import is refused, so the checks read only what was committed.
        nextRequest();
        return result;
    }

    /**
     * Exports January to February 2026 and returns the CSV lines; trim drops the final line break
     * before the split.
     */
    protected String[] exportRows() throws Exception {
        ExportSampleRowsAction action = prepare(new ExportSampleRowsAction());
        action.getFilter().setPeriodFrom(month(2026, 1));
        action.getFilter().setPeriodTo(month(2026, 2));
        Assert.assertEquals(AbstractWaoAction.EXPORT, action.execute());
        ByteArrayOutputStream csv = new ByteArrayOutputStream();
        action.getInputStream().transferTo(csv);
        return csv.toString(StandardCharsets.UTF_8).trim().split("\n");
    }

    @Test
    public void importedRowsShowOnTheSclerochronologyPlan() throws Exception {
        start("importPlan");
        createReferentials();
        // The referentials are committed before the administrator is looked up and logged in.
        nextRequest();
        logInAdministrator(ObsProgram.SCLEROCHRONOLOGY);

        ImportSamplingPlanAction action = new ImportSamplingPlanAction();
        Assert.assertEquals(Action.SUCCESS, importPlan(action, HEADER, ROWS[0], ROWS[1]));
        Assert.assertEquals("Le plan d'échantillonnage a été importé.", action.getActionMessages().iterator().next());

        SamplingPlanAction planAction = prepare(new SamplingPlanAction());
        planAction.getFilter().setPeriodFrom(month(2026, 1));
        planAction.getFilter().setPeriodTo(month(2026, 2));
        Assert.assertEquals(Action.SUCCESS, planAction.execute());
        List<SampleRow> rows = persistenceContext.getSampleRowDao().forCodeEquals("S-101").findAll();
        Assert.assertEquals(ObsProgram.SCLEROCHRONOLOGY, rows.get(0).getObsProgram());
        // Both imported rows are part of the plan shown for the period.
        Assert.assertEquals(2, planAction.getSamplingPlan().getSampleRowIds().size());
    }

    @Test
    public void aLineNamingAnUnknownOrganisationRefusesTheFile() throws Exception {
        start("refusedPlan");
        createReferentials();
        nextRequest();
        logInAdministrator(ObsProgram.SCLEROCHRONOLOGY);

        ImportSamplingPlanAction action = new ImportSamplingPlanAction();
        Assert.assertEquals(Action.INPUT, importPlan(action, HEADER, ROWS[0], ROWS[1].replace("Lab (Other)", "Unknown")));

        Assert.assertEquals("Valeur 'Unknown' refusée (colonne ORGANISATION_NOM, ligne 2)\nOrganisation inconnue : 'Unknown'",
                action.getActionErrors().iterator().next());
        // The valid first line was not stored either.
        Assert.assertTrue(persistenceContext.getSampleRowDao().findAll().isEmpty());
    }

    @Test
    public void exportedRowsImportBackToTheSameRows() throws Exception {
        start("exportPlan");
        createReferentials();
        nextRequest();
        logInAdministrator(ObsProgram.SCLEROCHRONOLOGY);
        importPlan(new ImportSamplingPlanAction(), HEADER, ROWS[0], ROWS[1]);

        String[] exported = exportRows();
        // The export gives back exactly the imported header and lines.
        Assert.assertEquals(Arrays.asList(HEADER, ROWS[0], ROWS[1]), Arrays.asList(exported));

        Assert.assertEquals(Action.SUCCESS, importPlan(new ImportSamplingPlanAction(), exported));
        // Importing the export again adds new rows rather than updating S-101 and S-102, so each
        // line appears twice, rows sharing a code listed together.
        Assert.assertEquals(Arrays.asList(HEADER, ROWS[0], ROWS[0], ROWS[1], ROWS[1]), Arrays.asList(exportRows()));
    }
}
