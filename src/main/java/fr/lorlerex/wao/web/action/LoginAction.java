package fr.lorlerex.wao.web.action;

import com.google.common.base.Optional;

import fr.lorlerex.wao.entity.ObsProgram;
import fr.lorlerex.wao.entity.UserProfile;
import fr.lorlerex.wao.entity.WaoUser;
import fr.lorlerex.wao.services.AuthenticatedWaoUser;
import fr.lorlerex.wao.services.service.WaoUserService;

import java.util.List;

/**
 * Logs a user in with his login (an email) and password, then with the observation program he
 * chooses among those of his profiles; logs him out.
 */
public class LoginAction extends AbstractWaoAction {

    private static final long serialVersionUID = 1L;

    /** Name of the HTTP session attribute that holds the user who logged in but has not chosen his program yet. */
    public static final String USER_CHOOSING_PROFILE = LoginAction.class.getName() + ".userChoosingProfile";

    public static final String CHOOSE_PROFILE = "chooseProfile";

    protected WaoUserService service;

    protected String login;

    protected String password;

    protected ObsProgram obsProgram;

    public void setService(WaoUserService service) {
        this.service = service;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setObsProgram(ObsProgram obsProgram) {
        this.obsProgram = obsProgram;
    }

    /**
     * Without a login, shows the form. A user with one profile is logged in with it; a user with
     * several chooses his program.
     */
    @Override
    public String execute() {
        if (login == null) {
            return INPUT;
        }
        Optional<WaoUser> user = service.getUserByCredentials(login, password == null ? "" : password);
        if (!user.isPresent()) {
            addActionError(t("wao.login.error.badCredentials"));
            return INPUT;
        }
        if (!user.get().isActive()) {
            addActionError(t("wao.login.error.inactive"));
            return INPUT;
        }
        if (user.get().isUserProfileEmpty()) {
            addActionError(t("wao.login.error.noProfile"));
            return INPUT;
        }
        if (user.get().sizeUserProfile() == 1) {
            session.put(AUTHENTICATED_WAO_USER, new AuthenticatedWaoUser(user.get(), user.get().getUserProfile().iterator().next()));
            return SUCCESS;
        }
        session.put(USER_CHOOSING_PROFILE, user.get());
        return CHOOSE_PROFILE;
    }

    /**
     * Logs in the user who gave his credentials, with his profile of the chosen program.
     */
    public String chooseProfile() {
        WaoUser user = getUserChoosingProfile();
        if (user == null) {
            return INPUT;
        }
        List<UserProfile> profiles = user.getUserProfile(obsProgram);
        if (profiles.isEmpty()) {
            return CHOOSE_PROFILE;
        }
        session.remove(USER_CHOOSING_PROFILE);
        session.put(AUTHENTICATED_WAO_USER, new AuthenticatedWaoUser(user, profiles.get(0)));
        return SUCCESS;
    }

    public WaoUser getUserChoosingProfile() {
        return (WaoUser) session.get(USER_CHOOSING_PROFILE);
    }

    public String logout() {
        session.remove(AUTHENTICATED_WAO_USER);
        session.remove(USER_CHOOSING_PROFILE);
        return INPUT;
    }
}
