package fr.lorlerex.wao.web;

import com.opensymphony.xwork2.ActionContext;

import fr.lorlerex.wao.WaoTopiaPersistenceContext;
import fr.lorlerex.wao.services.DefaultWaoApplicationContextTest;
import fr.lorlerex.wao.services.WaoApplicationContext;
import fr.lorlerex.wao.web.action.AbstractWaoAction;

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

    protected void start(String databaseName) {
        applicationContext = WaoApplicationListener.start(DefaultWaoApplicationContextTest.newConfig(databaseName), null);
        persistenceContext = applicationContext.newPersistenceContext();
        ActionContext.setContext(new ActionContext(new HashMap<>()));
        ActionContext.getContext().setLocale(Locale.FRANCE);
    }

    @After
    public void stop() {
        persistenceContext.close();
        applicationContext.close();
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
