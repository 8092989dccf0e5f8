package fr.lorlerex.wao;

import fr.lorlerex.wao.entity.OrganisationImpl;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.AvailableSettings;
import org.hibernate.cfg.Configuration;
import org.hibernate.dialect.H2Dialect;

/**
 * The database of the application: the Hibernate session factory, built once on the H2 database
 * of the given URL, whose schema Hibernate creates and updates from the entities' mappings.
 */
public class WaoTopiaApplicationContext {

    protected final SessionFactory sessionFactory;

    public WaoTopiaApplicationContext(String jdbcUrl, String user, String password) {
        Configuration configuration = new Configuration()
                .setProperty(AvailableSettings.URL, jdbcUrl)
                .setProperty(AvailableSettings.USER, user)
                .setProperty(AvailableSettings.PASS, password)
                .setProperty(AvailableSettings.DIALECT, H2Dialect.class.getName())
                .setProperty(AvailableSettings.HBM2DDL_AUTO, "update");
        configuration.addClass(OrganisationImpl.class);
        for (WaoEntityEnum entityEnum : WaoEntityEnum.values()) {
            configuration.addClass(entityEnum.getImplementation());
        }
        sessionFactory = configuration.buildSessionFactory();
    }

    /**
     * @return a new persistence context, with its own session and transaction
     */
    public WaoTopiaPersistenceContext newPersistenceContext() {
        return new WaoTopiaPersistenceContext(sessionFactory.openSession());
    }

    public void close() {
        sessionFactory.close();
    }
}
