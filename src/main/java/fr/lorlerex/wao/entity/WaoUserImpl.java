/*
 * Adds derived behaviour on top of the stored user fields: a display name, company-as-organisation
 * access, role checks, and per-program filtering and removal of profiles. Filtering builds a fresh
 * list, and the role and removal methods both work from that list.
 */
package fr.lorlerex.wao.entity;

import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Custom implementation to provide programmatic logic.
 *
 */
public class WaoUserImpl extends WaoUserAbstract {

    /**
     * The serial UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Gets the full name of a user.
     *
     * @return An {@link String} representing the full name of a user.
     */
    @Override
    public String getFullName() {
        // Example: first "A", last "B" gives "A B"; first "A", last null gives "A"; first null,
        // last "B" gives " B" with a leading space. Both null gives "".
        String name = getFirstName() != null ? getFirstName() : "";
        name += getLastName() != null ? " " + getLastName() : "";
        return name;
    }

    /**
     * @return the user's company
     */
    @Override
    public Organisation getOrganisation() {
        return getCompany();
    }

    @Override
    public boolean hasUserRole(UserRole userRole) {
        return hasUserRole(userRole, getUserProfile());
    }

    @Override
    public boolean hasUserRole(UserRole userRole, ObsProgram obsProgram) {
        return hasUserRole(userRole, getUserProfile(obsProgram));
    }

    /**
     * Roles are compared by reference (==); a null profile collection or no match gives false.
     */
    protected boolean hasUserRole(UserRole userRole, Collection<UserProfile> userProfiles) {
        if (userProfiles == null) {
            return false;
        }
        for (UserProfile profile : userProfiles) {
            if (profile.getUserRole() == userRole) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List<UserProfile> getUserProfile(ObsProgram obsProgram) {
        // Always a new ArrayList, empty when no profiles are set, so callers can change it without
        // touching the user.
        List<UserProfile> userProfiles = new ArrayList<>();
        if (getUserProfile() != null) {
            for (UserProfile userProfile : getUserProfile()) {
                if (userProfile.getObsProgram().equals(obsProgram)) {
                    userProfiles.add(userProfile);
                }
            }
        }
        return userProfiles;
    }

    @Override
    public void clearUserProfile(ObsProgram obsProgram) {
        // The matches are collected first because removing them while iterating the live
        // collection would break that iteration. Each removal goes through removeUserProfile, so
        // the hooks fire per profile.
        List<UserProfile> userProfiles = getUserProfile(obsProgram);
        for (UserProfile userProfile : userProfiles) {
            removeUserProfile(userProfile);
        }
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Reads the login field directly, so building the string fires no read hooks.
        return Objects.toStringHelper(this).add("login", login).toString();
    }
}
