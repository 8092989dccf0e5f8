package fr.lorlerex.wao.web.action;

import com.opensymphony.xwork2.ActionSupport;

import fr.lorlerex.wao.services.AuthenticatedWaoUser;
import fr.lorlerex.wao.services.WaoServiceContext;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.apache.struts2.interceptor.SessionAware;
import org.nuiton.i18n.I18n;

/**
 * Base of the actions: messages in the user's locale, the authenticated user, the service context.
 */
public abstract class AbstractWaoAction extends ActionSupport implements SessionAware {

    private static final long serialVersionUID = 1L;

    /** Name of the HTTP session attribute that holds the {@link AuthenticatedWaoUser}. */
    public static final String AUTHENTICATED_WAO_USER = AuthenticatedWaoUser.class.getName();

    /** Result that sends a CSV file. */
    public static final String EXPORT = "export";

    protected Map<String, Object> session;

    protected WaoServiceContext serviceContext;

    protected String fileName;

    protected InputStream inputStream;

    @Override
    public void setSession(Map<String, Object> session) {
        this.session = session;
    }

    public void setServiceContext(WaoServiceContext serviceContext) {
        this.serviceContext = serviceContext;
    }

    /**
     * @return the message of this key in the user's locale
     */
    public String t(String key) {
        return I18n.l(getLocale(), key);
    }

    public AuthenticatedWaoUser getAuthenticatedWaoUser() {
        return (AuthenticatedWaoUser) session.get(AUTHENTICATED_WAO_USER);
    }

    /**
     * Sends the CSV text, UTF-8 encoded, as a file of this name.
     */
    protected String sendCsv(String csv, String fileName) {
        this.fileName = fileName;
        inputStream = new ByteArrayInputStream(csv.getBytes(StandardCharsets.UTF_8));
        return EXPORT;
    }

    public String getFileName() {
        return fileName;
    }

    public InputStream getInputStream() {
        return inputStream;
    }
}
