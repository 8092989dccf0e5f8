/*
 * Checks, against an in-memory H2 database opened once for the class, that entities written
 * through the DAOs are found back by their finders. It also checks that deleting an entity removes
 * the links other entities hold to it. Each test runs in a fresh persistence context that is
 * closed after it. reopen commits and starts a new context, so later reads come from the database
 * rather than the earlier session. The database is shared by all tests, so each test uses its own
 * codes and logins.
 */
package fr.lorlerex.wao;

import fr.lorlerex.wao.entity.Boat;
import fr.lorlerex.wao.entity.BoatTopiaDao;
import fr.lorlerex.wao.entity.Company;
import fr.lorlerex.wao.entity.CompanyTopiaDao;
import fr.lorlerex.wao.entity.DCF5Code;
import fr.lorlerex.wao.entity.FishingGearDCF;
import fr.lorlerex.wao.entity.FishingGearDCFTopiaDao;
import fr.lorlerex.wao.entity.Fleet;
import fr.lorlerex.wao.entity.FleetImpl;
import fr.lorlerex.wao.entity.ObsProgram;
import fr.lorlerex.wao.entity.SampleRow;
import fr.lorlerex.wao.entity.UserProfile;
import fr.lorlerex.wao.entity.UserProfileTopiaDao;
import fr.lorlerex.wao.entity.UserRole;
import fr.lorlerex.wao.entity.WaoUser;

import java.util.Arrays;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class WaoTopiaPersistenceContextTest {

    protected static WaoTopiaApplicationContext applicationContext;

    protected WaoTopiaPersistenceContext persistenceContext;

    @BeforeClass
    public static void openDatabase() {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive when its connections close, so it
        // lasts until closeDatabase closes the application context.
        applicationContext = new WaoTopiaApplicationContext("jdbc:h2:mem:persistence;DB_CLOSE_DELAY=-1", "sa", "");
    }

    @AfterClass
    public static void closeDatabase() {
        applicationContext.close();
    }

    @Before
    public void open() {
        persistenceContext = applicationContext.newPersistenceContext();
    }

    @After
    public void close() {
        persistenceContext.close();
    }

    /** Reads again, in a new persistence context, what the current one committed. */
    protected void reopen() {
        // Committing before the close is what makes the writes visible to the new context.
        persistenceContext.commit();
        persistenceContext.close();
        persistenceContext = applicationContext.newPersistenceContext();
    }

    @Test
    public void entitiesAreFoundBackThroughTheFinders() {
        CompanyTopiaDao companyDao = persistenceContext.getDao(Company.class, CompanyTopiaDao.class);
        // The DAO create takes property names and values in pairs. Two companies, one with the
        // lorlerex flag set and one without, give the in-list finder below two results for true
        // and false, and none for an empty list.
        Company lorlerex = companyDao.create("name", "Lorlerex", "lorlerex", true);
        companyDao.create("name", "Other", "lorlerex", false);
        UserProfile profile = persistenceContext.getDao(UserProfile.class, UserProfileTopiaDao.class)
                .create("obsProgram", ObsProgram.OBSMER, "userRole", UserRole.ADMIN, "canWrite", true);
        WaoUser user = persistenceContext.getWaoUserDao().create("login", "admin@lorlerex.fr", "company", lorlerex);
        user.addUserProfile(profile);
        reopen();

        WaoUser found = persistenceContext.getWaoUserDao().tryFindByEmailAndFetchCollections("admin@lorlerex.fr").get();
        Assert.assertEquals("Lorlerex", found.getCompany().getName());
        Assert.assertEquals(UserRole.ADMIN, found.getUserProfile().iterator().next().getUserRole());
        Assert.assertFalse(persistenceContext.getWaoUserDao().tryFindByEmailAndFetchCollections("nobody").isPresent());
        // forUserProfileContains finds the user through one of its profiles, here the only one it
        // has.
        Assert.assertEquals(found, persistenceContext.getWaoUserDao().forUserProfileContains(found.getUserProfile().iterator().next()).findAnyOrNull());

        CompanyTopiaDao reopenedCompanyDao = persistenceContext.getDao(Company.class, CompanyTopiaDao.class);
        Assert.assertEquals("Lorlerex", reopenedCompanyDao.forLorlerexEquals(true).findAnyOrNull().getName());
        Assert.assertEquals(2, reopenedCompanyDao.forLorlerexIn(Arrays.asList(true, false)).findAll().size());
        Assert.assertTrue(reopenedCompanyDao.forLorlerexIn(Arrays.asList()).findAll().isEmpty());
    }

    @Test
    public void deletingADcf5CodeUnlinksItsSampleRows() {
        FishingGearDCF gear = persistenceContext.getDao(FishingGearDCF.class, FishingGearDCFTopiaDao.class).create("code", "OTB");
        DCF5Code code = persistenceContext.getDCF5CodeDao().create("fishingGearDCF", gear);
        SampleRow sampleRow = persistenceContext.getSampleRowDao().create("code", "ROW1", "obsProgram", ObsProgram.OBSMER);
        sampleRow.addDcf5Code(code);
        reopen();

        // get(0) relies on this being the only DCF5 code in the shared database.
        DCF5Code reloadedCode = persistenceContext.getDCF5CodeDao().findAll().get(0);
        // Checks the link exists before the delete, so the final assertion shows that the delete
        // removed it.
        Assert.assertEquals(1, persistenceContext.getSampleRowDao().forDcf5CodeContains(reloadedCode).findAll().size());
        persistenceContext.getDCF5CodeDao().delete(reloadedCode);
        reopen();

        Assert.assertTrue(persistenceContext.getDCF5CodeDao().findAll().isEmpty());
        Assert.assertTrue(persistenceContext.getSampleRowDao().forCodeEquals("ROW1").findAnyOrNull().isDcf5CodeEmpty());
    }

    @Test
    public void deletingAFleetUnlinksItsBoats() {
        Fleet fleet = persistenceContext.getFleetDao().create("code", "F1");
        persistenceContext.getDao(Boat.class, BoatTopiaDao.class).create("name", "Marie", "fleet", fleet);
        reopen();

        // The fleet is deleted in a new context, so the boat's link is read from the database and
        // not from the session that created it.
        persistenceContext.getFleetDao().delete(persistenceContext.getFleetDao().forCodeEquals("F1").findAnyOrNull());
        reopen();

        Boat boat = persistenceContext.getDao(Boat.class, BoatTopiaDao.class).forNameEquals("Marie").findAnyOrNull();
        Assert.assertNull(boat.getFleet());
        Assert.assertTrue(persistenceContext.getFleetDao().findAll().isEmpty());
    }

    @Test
    public void deletingAUserUnlinksItsContactsAndSampleRows() {
        WaoUser user = persistenceContext.getWaoUserDao().create("login", "observer@lorlerex.fr");
        persistenceContext.getContactDao().create("comment", "C1").addSecondaryObservers(user);
        SampleRow sampleRow = persistenceContext.getSampleRowDao().create("code", "ROW2", "obsProgram", ObsProgram.OBSMER);
        // The user and the row are committed first, so the raw SQL insert, which sets the link
        // through their topia ids, refers to rows already in the database.
        reopen();
        // The observers_samplerow link is written by SQL rather than through the entities, and it
        // is counted by SQL below.
        persistenceContext.hibernateSession.createSQLQuery("INSERT INTO observers_samplerow (sampleRow, observers) VALUES (:sampleRow, :observer)")
                .setParameter("sampleRow", sampleRow.getTopiaId()).setParameter("observer", user.getTopiaId()).executeUpdate();
        reopen();

        persistenceContext.getWaoUserDao().delete(persistenceContext.getWaoUserDao().forLoginEquals("observer@lorlerex.fr").findAnyOrNull());
        reopen();

        Assert.assertNull(persistenceContext.getWaoUserDao().forLoginEquals("observer@lorlerex.fr").findAnyOrNull());
        Assert.assertTrue(persistenceContext.getContactDao().forProperties("comment", "C1").findAnyOrNull().isSecondaryObserversEmpty());
        // A count of zero shows that deleting the user also removed its sample row link.
        Assert.assertEquals(0, ((Number) persistenceContext.hibernateSession.createSQLQuery("SELECT COUNT(*) FROM observers_samplerow")
                .uniqueResult()).intValue());
    }

    @Test(expected = IllegalArgumentException.class)
    public void deletingATransientEntityIsRefused() {
        // A FleetImpl that was never saved is passed to delete, which is expected to throw
        // IllegalArgumentException.
        persistenceContext.getFleetDao().delete(new FleetImpl());
    }
}
