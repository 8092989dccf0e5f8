package fr.lorlerex.wao.web;

import com.opensymphony.xwork2.ActionInvocation;
import com.opensymphony.xwork2.interceptor.AbstractInterceptor;

import fr.lorlerex.wao.WaoTopiaPersistenceContext;
import fr.lorlerex.wao.services.WaoApplicationContext;
import fr.lorlerex.wao.services.WaoService;
import fr.lorlerex.wao.services.WaoServiceContext;
import fr.lorlerex.wao.web.action.AbstractWaoAction;
import fr.lorlerex.wao.web.action.LoginAction;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.struts2.ServletActionContext;

/**
 * Runs each action in its own persistence context: sends a user who did not log in to the login
 * page, hands the action its service context and the services it declares through its
 * setService(...) setters, then commits what the action did, or rolls it back if it failed.
 */
public class WaoInterceptor extends AbstractInterceptor {

    private static final long serialVersionUID = 1L;

    /** Result that sends to the login page. */
    public static final String LOGIN = "login";

    @Override
    public String intercept(ActionInvocation invocation) throws Exception {
        Object action = invocation.getAction();
        if (!(action instanceof LoginAction)
                && invocation.getInvocationContext().getSession().get(AbstractWaoAction.AUTHENTICATED_WAO_USER) == null) {
            return LOGIN;
        }
        WaoApplicationContext applicationContext = (WaoApplicationContext) ServletActionContext.getServletContext()
                .getAttribute(WaoApplicationListener.APPLICATION_CONTEXT);
        WaoTopiaPersistenceContext persistenceContext = applicationContext.newPersistenceContext();
        try {
            WaoServiceContext serviceContext = applicationContext.newServiceContext(
                    persistenceContext, invocation.getInvocationContext().getLocale());
            injectServices(action, serviceContext);
            String result = invocation.invoke();
            persistenceContext.commit();
            return result;
        } catch (Exception e) {
            persistenceContext.rollback();
            throw e;
        } finally {
            persistenceContext.close();
        }
    }

    /**
     * Hands the action the service context, and a new service for each of its setService(...) setters.
     */
    public static void injectServices(Object action, WaoServiceContext serviceContext)
            throws IllegalAccessException, InvocationTargetException {
        if (action instanceof AbstractWaoAction) {
            ((AbstractWaoAction) action).setServiceContext(serviceContext);
        }
        for (Method method : action.getClass().getMethods()) {
            if (method.getName().equals("setService") && method.getParameterCount() == 1
                    && WaoService.class.isAssignableFrom(method.getParameterTypes()[0])) {
                Class<? extends WaoService> serviceClass = method.getParameterTypes()[0].asSubclass(WaoService.class);
                method.invoke(action, serviceContext.newService(serviceClass));
            }
        }
    }
}
