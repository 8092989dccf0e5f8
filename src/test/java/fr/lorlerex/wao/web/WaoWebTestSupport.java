package fr.lorlerex.wao.web;

import com.opensymphony.xwork2.ActionContext;

import fr.lorlerex.wao.WaoTopiaPersistenceContext;
import fr.lorlerex.wao.entity.Company;
import fr.lorlerex.wao.entity.CompanyTopiaDao;
import fr.lorlerex.wao.entity.FishingZone;
import fr.lorlerex.wao.entity.FishingZoneTopiaDao;
import fr.lorlerex.wao.entity.Laboratory;
import fr.lorlerex.wao.entity.ObsProgram;
import fr.lorlerex.wao.entity.Species;
import fr.lorlerex.wao.entity.WaoUser;
import fr.lorlerex.wao.services.AuthenticatedWaoUser;
import fr.lorlerex.wao.services.DefaultWaoApplicationContextTest;
import fr.lorlerex.wao.services.WaoApplicationContext;
import fr.lorlerex.wao.web.action.AbstractWaoAction;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.After;

/**
 * Starts the program on a new in-memory database, as the web application starts it, and runs
 * actions as the interceptor runs them.
 */
public abstract class WaoWebTestSupport {

    protected WaoApplicationContext applicationContext;

    protected WaoTopiaPersistenceContext persistenceContext;

    protected Map<String, Object> session = new HashMap<>();

    protected Company lorlerex;

    protected Company other;

    protected Laboratory laboratory;

    protected FishingZone atlantic;

    protected FishingZone channel;

    protected Species solea;

    protected static Date month(int year, int month) {
        return new GregorianCalendar(year, month - 1, 1).getTime();
    }

    /**
     * Creates the companies Lorlerex and Other, the laboratory Lab of Other, the fishing zones VIIIa
     * (Atlantique, Gascogne) and VIIe (Manche, Manche ouest), and the species Solea solea.
     */
    protected void createReferentials() {
        CompanyTopiaDao companyDao = persistenceContext.getCompanyDao();
        lorlerex = companyDao.create("name", "Lorlerex", "lorlerex", true);
        other = companyDao.create("name", "Other", "lorlerex", false);
        laboratory = persistenceContext.getLaboratoryDao().create("name", "Lab", "company", other);
        FishingZoneTopiaDao zoneDao = persistenceContext.getFishingZoneDao();
        atlantic = zoneDao.create("facadeName", "Atlantique", "sectorName", "Gascogne", "districtCode", "VIIIa");
        channel = zoneDao.create("facadeName", "Manche", "sectorName", "Manche ouest", "districtCode", "VIIe");
        solea = persistenceContext.getSpeciesDao().create("scientificName", "Solea solea");
    }

    protected void start(String databaseName) {
        applicationContext = WaoApplicationListener.start(DefaultWaoApplicationContextTest.newConfig(databaseName), null);
        persistenceContext = applicationContext.newPersistenceContext();
        ActionContext.setContext(new ActionContext(new HashMap<>()));
        ActionContext.getContext().setLocale(Locale.FRANCE);
    }

    /**
     * Commits, and goes on in a new persistence context, as the next request would.
     */
    protected void nextRequest() {
        persistenceContext.commit();
        persistenceContext.close();
        persistenceContext = applicationContext.newPersistenceContext();
    }

    @After
    public void stop() {
        persistenceContext.close();
        applicationContext.close();
    }

    /**
     * Logs the first administrator in, with his profile of the program.
     */
    protected void logInAdministrator(ObsProgram obsProgram) {
        WaoUser administrator = persistenceContext.getWaoUserDao().tryFindByEmailAndFetchCollections("admin@lorlerex.fr").get();
        session.put(AbstractWaoAction.AUTHENTICATED_WAO_USER,
                new AuthenticatedWaoUser(administrator, administrator.getUserProfile(obsProgram).get(0)));
    }

    /**
     * @return a temporary file holding the lines
     */
    protected File csvFile(String... lines) throws IOException {
        File file = File.createTempFile("wao", ".csv");
        file.deleteOnExit();
        Files.write(file.toPath(), Arrays.asList(lines), StandardCharsets.UTF_8);
        return file;
    }

    /**
     * @return the action, with its session, service context and services
     */
    protected <A extends AbstractWaoAction> A prepare(A action) throws Exception {
        action.setSession(session);
        WaoInterceptor.injectServices(action, applicationContext.newServiceContext(persistenceContext, Locale.FRANCE));
        return action;
    }
}
