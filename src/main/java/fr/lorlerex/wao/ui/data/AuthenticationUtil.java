package fr.lorlerex.wao.ui.data;

import java.util.Arrays;

public class AuthenticationUtil {

    /**
     * Extract the redirect page name (first element) from the activation context.
     */
    public static String getRedirectPageName(Object[] activationContext) {
        String redirectPage = null;
        if (activationContext.length > 0) {
            // Throws ClassCastException when the first element is not a String.
            redirectPage = (String) activationContext[0];
        }
        return redirectPage;
    }

    /**
     * Extract the redirect page context (elements after the page name, see
     * {@link #getRedirectPageName(Object[])}) from the activation context,
     * or null if there are none.
     */
    public static Object[] getRedirectPageContext(Object[] activationContext) {
        if (activationContext.length > 1) {
            // Fresh copy without the page name, e.g. ["Edit", 5, "a"] gives [5, "a"].
            return Arrays.copyOfRange(activationContext, 1, activationContext.length);
        } else {
            // Null rather than an empty array, also for an empty context.
            return null;
        }
    }

}
