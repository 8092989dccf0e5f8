/*
 * Runs the login action against the started program: the first administrator logs in, chooses a
 * program, and gets the referential update right. Wrong passwords, unknown logins and inactive
 * accounts stay on the login page and leave the session empty.
 */
package fr.lorlerex.wao.web.action;

import com.opensymphony.xwork2.Action;

import fr.lorlerex.wao.entity.ObsProgram;
import fr.lorlerex.wao.entity.WaoUser;
import fr.lorlerex.wao.services.AuthenticatedWaoUser;
import fr.lorlerex.wao.web.WaoWebTestSupport;

import org.junit.Assert;
import org.junit.Test;

public class LoginActionTest extends WaoWebTestSupport {

    /**
     * Each call uses a new action but the same session, as successive requests would.
     */
    protected String login(String login, String password) throws Exception {
        LoginAction action = prepare(new LoginAction());
        action.setLogin(login);
        action.setPassword(password);
        return action.execute();
    }

    @Test
    public void theFirstAdministratorLogsInWithTheProgramHeChooses() throws Exception {
        start("login");

        // The administrator is not logged in directly: the action answers with the profile choice.
        Assert.assertEquals(LoginAction.CHOOSE_PROFILE, login("admin@lorlerex.fr", "secret"));
        // A second action, on the same session, finishes the login with the chosen program.
        LoginAction choice = prepare(new LoginAction());
        choice.setObsProgram(ObsProgram.SCLEROCHRONOLOGY);
        Assert.assertEquals(Action.SUCCESS, choice.chooseProfile());

        AuthenticatedWaoUser user = (AuthenticatedWaoUser) session.get(AbstractWaoAction.AUTHENTICATED_WAO_USER);
        Assert.assertEquals(ObsProgram.SCLEROCHRONOLOGY, user.getObsProgram());
        Assert.assertTrue(user.isAuthorizedToUpdateReferential());
        // Once the program is chosen, the pending entry is gone from the session.
        Assert.assertNull(session.get(LoginAction.USER_CHOOSING_PROFILE));
    }

    @Test
    public void aWrongPasswordOrAnInactiveUserStaysOnTheLoginPage() throws Exception {
        start("refusedLogin");

        Assert.assertEquals(Action.INPUT, login("admin@lorlerex.fr", "wrong"));
        // An unknown login gives the same answer as a wrong password.
        Assert.assertEquals(Action.INPUT, login("nobody@lorlerex.fr", "secret"));
        WaoUser administrator = persistenceContext.getWaoUserDao().forLoginEquals("admin@lorlerex.fr").findAnyOrNull();
        administrator.setActive(false);
        // The deactivation is committed before the next login reads the user.
        persistenceContext.commit();
        LoginAction action = prepare(new LoginAction());
        action.setLogin("admin@lorlerex.fr");
        action.setPassword("secret");

        Assert.assertEquals(Action.INPUT, action.execute());
        Assert.assertEquals("Ce compte est désactivé.", action.getActionErrors().iterator().next());
        // None of the refused logins left anything in the session.
        Assert.assertTrue(session.isEmpty());
    }
}
