package fr.lorlerex.wao.web;

import fr.lorlerex.wao.WaoApplicationConfig;
import fr.lorlerex.wao.WaoTopiaPersistenceContext;
import fr.lorlerex.wao.services.DefaultWaoApplicationContext;
import fr.lorlerex.wao.services.WaoApplicationContext;
import fr.lorlerex.wao.services.WaoWebApplicationContext;
import fr.lorlerex.wao.services.service.WaoUserService;

import java.util.Locale;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 * Starts the application when the web application starts, and stops it with the web application.
 */
public class WaoApplicationListener implements ServletContextListener, WaoWebApplicationContext {

    /** Name of the servlet context attribute that holds the {@link WaoApplicationContext}. */
    public static final String APPLICATION_CONTEXT = WaoApplicationContext.class.getName();

    protected WaoApplicationContext applicationContext;

    @Override
    public void contextInitialized(ServletContextEvent event) {
        applicationContext = start(WaoApplicationConfig.load(), this);
        event.getServletContext().setAttribute(APPLICATION_CONTEXT, applicationContext);
    }

    @Override
    public void contextDestroyed(ServletContextEvent event) {
        applicationContext.close();
    }

    /**
     * Opens the application on its database, and creates the first administrator when the database
     * holds no user.
     */
    public static WaoApplicationContext start(WaoApplicationConfig config, WaoWebApplicationContext webApplicationContext) {
        WaoApplicationContext applicationContext = new DefaultWaoApplicationContext(config, webApplicationContext);
        WaoTopiaPersistenceContext persistenceContext = applicationContext.newPersistenceContext();
        try {
            applicationContext.newServiceContext(persistenceContext, Locale.getDefault())
                    .newService(WaoUserService.class).createFirstAdministratorIfNoUser();
        } finally {
            persistenceContext.close();
        }
        return applicationContext;
    }
}
