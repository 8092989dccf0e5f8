/*
 * Imports referential CSV files through their actions as a logged-in administrator. Boat groups
 * are updated by code on a second import. A file with one bad line is refused as a whole.
 * Terrestrial divisions find their port and region by code. A profile without the write right gets
 * ERROR and nothing is stored.
 */
package fr.lorlerex.wao.web.action.administration;

import com.opensymphony.xwork2.Action;

import fr.lorlerex.wao.entity.BoatGroup;
import fr.lorlerex.wao.entity.LocationType;
import fr.lorlerex.wao.entity.ObsProgram;
import fr.lorlerex.wao.entity.TerrestrialDivision;
import fr.lorlerex.wao.entity.TerrestrialLocation;
import fr.lorlerex.wao.services.AuthenticatedWaoUser;
import fr.lorlerex.wao.web.WaoWebTestSupport;
import fr.lorlerex.wao.web.action.AbstractWaoAction;

import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class ImportReferentialActionsTest extends WaoWebTestSupport {

    /**
     * Writes the lines to a temporary CSV file, gives it to the prepared action, and returns the
     * action's result.
     */
    protected String importFile(AbstractImportReferentialAction action, String... lines) throws Exception {
        prepare(action).setCsvFile(csvFile(lines));
        return action.execute();
    }

    /**
     * Only the code is given at creation; the type, set afterwards, decides whether the code is
     * accepted where a region is asked.
     */
    protected void createLocation(String code, LocationType locationType) {
        TerrestrialLocation location = persistenceContext.getTerrestrialLocationDao().create("code", code);
        location.setLocationType(locationType);
    }

    @Test
    public void boatGroupsAreImportedThenUpdated() throws Exception {
        start("boatGroups");
        logInAdministrator(ObsProgram.OBSMER);
        // Columns are separated by semicolons; the first line is the header.
        String header = "CODE;COMMUNE;SECTOR;LENGTH_GROUP;STAFF_SIZE_GROUP";

        ImportBoatGroupsAction action = new ImportBoatGroupsAction();
        Assert.assertEquals(Action.SUCCESS, importFile(action, header, "G1;Brest;Iroise;10-12m;2-3", "G2;Lorient;Groix;12-15m;4-5"));
        Assert.assertEquals("Les groupes de navires ont été importés.", action.getActionMessages().iterator().next());
        // G1 is imported again with a new commune: it is updated rather than added, so there are
        // still 2 groups and G1 now reads Le Conquet.
        Assert.assertEquals(Action.SUCCESS, importFile(new ImportBoatGroupsAction(), header, "G1;Le Conquet;Iroise;10-12m;2-3"));

        List<BoatGroup> boatGroups = persistenceContext.getBoatGroupDao().findAll();
        Assert.assertEquals(2, boatGroups.size());
        Assert.assertEquals("Le Conquet", persistenceContext.getBoatGroupDao().forCodeEquals("G1").findAnyOrNull().getCommune());
    }

    @Test
    public void aBadLineRefusesTheWholeObsDebCodesFile() throws Exception {
        start("obsDebCodes");
        logInAdministrator(ObsProgram.OBSDEB);
        createLocation("BRE", LocationType.REGION);
        createLocation("XBR", LocationType.PORT);

        Assert.assertEquals(Action.SUCCESS, importFile(new ImportObsdebCodesAction(),
                "CODE;REGION;LABEL", "OD1;BRE;Chalut de fond", "OD2;BRE;Filet"));
        ImportObsdebCodesAction refused = new ImportObsdebCodesAction();
        Assert.assertEquals(Action.INPUT, importFile(refused, "CODE;REGION;LABEL", "OD3;BRE;Casier", "OD4;XBR;Palangre"));

        Assert.assertEquals("Valeur 'XBR' refusée (colonne REGION, ligne 2)\nLieu inconnu : 'XBR'", refused.getActionErrors().iterator().next());
        // Only OD1 and OD2 remain: OD3, though valid, was not stored, since the file failed.
        Assert.assertEquals(2, persistenceContext.getObsDebCodeDao().findAll().size());
        // The label is held in a details record linked to the code, not on the code itself.
        Assert.assertEquals("Chalut de fond", persistenceContext.getObsDebCodeDetailsDao()
                .forObsDebCodeEquals(persistenceContext.getObsDebCodeDao().forCodeEquals("OD1").findAnyOrNull()).findAnyOrNull().getLabel());
    }

    @Test
    public void terrestrialDivisionsAreImportedWithTheirPortAndRegion() throws Exception {
        start("terrestrialDivisions");
        logInAdministrator(ObsProgram.OBSDEB);
        createLocation("BRE", LocationType.REGION);
        createLocation("XBR", LocationType.PORT);

        Assert.assertEquals(Action.SUCCESS, importFile(new ImportTerrestrialDivisionsAction(),
                "CODE;SKILL_ZONE_CODE;SKILL_ZONE_NAME;SUB_POPULATION_CODE;SUB_POPULATION_NAME;OBSERVATION_UNIT_CODE;OBSERVATION_UNIT_NAME;PORT;REGION_LORLEREX",
                "D1;Z1;Iroise;SP1;Nord;U1;Brest nord;XBR;BRE", "D2;Z2;Groix;SP2;Sud;U2;Lorient sud;XBR;BRE"));

        TerrestrialDivision division = persistenceContext.getTerrestrialDivisionDao().forCodeEquals("D2").findAnyOrNull();
        // PORT and REGION_LORLEREX both resolve to existing locations by their code.
        Assert.assertEquals("XBR", division.getPort().getCode());
        Assert.assertEquals("BRE", division.getRegionLorlerex().getCode());
    }

    @Test
    public void aUserWhoCannotWriteIsRefused() throws Exception {
        start("refusedImport");
        logInAdministrator(ObsProgram.OBSMER);
        AuthenticatedWaoUser administrator = (AuthenticatedWaoUser) session.get(AbstractWaoAction.AUTHENTICATED_WAO_USER);
        // The write right is removed from the logged-in administrator's OBSMER profile after
        // login.
        administrator.getWaoUser().getUserProfile(ObsProgram.OBSMER).get(0).setCanWrite(false);

        ImportBoatGroupsAction action = new ImportBoatGroupsAction();
        Assert.assertEquals(Action.ERROR, importFile(action, "CODE;COMMUNE;SECTOR;LENGTH_GROUP;STAFF_SIZE_GROUP", "G1;Brest;Iroise;10-12m;2-3"));
        // Nothing from the file is stored.
        Assert.assertTrue(persistenceContext.getBoatGroupDao().findAll().isEmpty());
    }
}
