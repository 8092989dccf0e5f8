/*
 * Builds application contexts on named in-memory H2 databases and checks that a service made
 * through a service context reads what the persistence context committed. It also checks that the
 * service context hands out the very sampling-plans cache instance of its application context. A
 * service class with no no-argument constructor is refused with a technical exception. newConfig
 * is reused by the web test support to start the whole program.
 */
package fr.lorlerex.wao.services;

import fr.lorlerex.wao.WaoApplicationConfig;
import fr.lorlerex.wao.WaoTechnicalException;
import fr.lorlerex.wao.WaoTopiaPersistenceContext;
import fr.lorlerex.wao.services.service.administration.ReferentialService;

import java.util.Locale;
import java.util.Properties;

import org.junit.Assert;
import org.junit.Test;

public class DefaultWaoApplicationContextTest {

    /**
     * @return a configuration on a new in-memory database
     */
    public static WaoApplicationConfig newConfig(String databaseName) {
        Properties properties = new Properties();
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes,
        // so later persistence contexts on the same name see the same data; each test passes its
        // own name to keep its data apart.
        properties.setProperty("wao.db.url", "jdbc:h2:mem:" + databaseName + ";DB_CLOSE_DELAY=-1");
        properties.setProperty("wao.db.user", "sa");
        properties.setProperty("wao.db.password", "");
        // The login tests sign in with exactly this login and password.
        properties.setProperty("wao.admin.login", "admin@lorlerex.fr");
        properties.setProperty("wao.admin.password", "secret");
        return new WaoApplicationConfig(properties);
    }

    @Test
    public void aServiceOfAServiceContextReadsTheDatabase() {
        DefaultWaoApplicationContext applicationContext = new DefaultWaoApplicationContext(newConfig("services"), null);
        WaoTopiaPersistenceContext persistenceContext = applicationContext.newPersistenceContext();
        try {
            persistenceContext.getSpeciesDao().create("scientificName", "Solea solea");
            // Committing before the service context is made means the service reads a row already
            // stored.
            persistenceContext.commit();
            WaoServiceContext serviceContext = applicationContext.newServiceContext(persistenceContext, Locale.FRANCE);

            ReferentialService service = serviceContext.newService(ReferentialService.class);

            Assert.assertEquals("Solea solea", service.getAllSpecies().iterator().next().getScientificName());
            Assert.assertSame(applicationContext.getSamplingPlansCache(), serviceContext.getSamplingPlansCache());
        } finally {
            persistenceContext.close();
            // The persistence context is closed before the application context that created it.
            applicationContext.close();
        }
    }

    public static class ServiceWithoutDefaultConstructor extends WaoService {
        public ServiceWithoutDefaultConstructor(String argument) {
        }
    }

    @Test(expected = WaoTechnicalException.class)
    public void aServiceWithoutDefaultConstructorIsRefused() {
        // Null contexts are enough here, since the test only expects the service class to be
        // refused.
        new DefaultWaoServiceContext(null, null, Locale.FRANCE).newService(ServiceWithoutDefaultConstructor.class);
    }
}
