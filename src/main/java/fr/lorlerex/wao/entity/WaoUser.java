/*
 * Declares a persisted application user and what it holds: identity and login fields, an active
 * flag, a mammals notification flag, the date the terms were accepted, and a company. It also
 * holds three associations: user profiles as a collection, and two sets of boats, allegroWallet
 * and canReadBoats. Each association comes with add, remove, clear, lookup by topia id, size and
 * emptiness methods. The last methods give a full name, the organisation, role checks and
 * per-program profile access.
 */
package fr.lorlerex.wao.entity;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * User of the application, with a profile per observation program.
 */
public interface WaoUser extends TopiaEntity {

    void setFirstName(String firstName);
    String getFirstName();
    void setLastName(String lastName);
    String getLastName();
    void setPhoneNumber(String phoneNumber);
    String getPhoneNumber();
    void setLogin(String login);
    String getLogin();
    void setPassword(String password);
    String getPassword();
    void setActive(boolean active);
    boolean isActive();
    /**
     * getActive and isActive both read the active flag under two accessor names, and the mammals
     * notification pair below does the same.
     */
    boolean getActive();
    void setMammalsNotifications(boolean mammalsNotifications);
    boolean isMammalsNotifications();
    boolean getMammalsNotifications();
    void setCguAccepted(Date cguAccepted);
    Date getCguAccepted();
    void setCompany(Company company);
    Company getCompany();
    void addUserProfile(UserProfile userProfile);
    void addAllUserProfile(Collection<UserProfile> userProfile);
    /**
     * Profiles are typed as a Collection and the boats as Sets, so only the boat associations
     * promise no duplicates.
     */
    void setUserProfile(Collection<UserProfile> userProfile);
    void removeUserProfile(UserProfile userProfile);
    void clearUserProfile();
    Collection<UserProfile> getUserProfile();
    UserProfile getUserProfileByTopiaId(String topiaId);
    Collection<String> getUserProfileTopiaIds();
    int sizeUserProfile();
    boolean isUserProfileEmpty();
    boolean isUserProfileNotEmpty();
    boolean containsUserProfile(UserProfile userProfile);
    void addAllegroWallet(Boat allegroWallet);
    void addAllAllegroWallet(Set<Boat> allegroWallet);
    void setAllegroWallet(Set<Boat> allegroWallet);
    void removeAllegroWallet(Boat allegroWallet);
    void clearAllegroWallet();
    Set<Boat> getAllegroWallet();
    Boat getAllegroWalletByTopiaId(String topiaId);
    Set<String> getAllegroWalletTopiaIds();
    int sizeAllegroWallet();
    boolean isAllegroWalletEmpty();
    boolean isAllegroWalletNotEmpty();
    boolean containsAllegroWallet(Boat allegroWallet);
    void addCanReadBoats(Boat canReadBoats);
    void addAllCanReadBoats(Set<Boat> canReadBoats);
    void setCanReadBoats(Set<Boat> canReadBoats);
    void removeCanReadBoats(Boat canReadBoats);
    void clearCanReadBoats();
    Set<Boat> getCanReadBoats();
    Boat getCanReadBoatsByTopiaId(String topiaId);
    Set<String> getCanReadBoatsTopiaIds();
    int sizeCanReadBoats();
    boolean isCanReadBoatsEmpty();
    boolean isCanReadBoatsNotEmpty();
    boolean containsCanReadBoats(Boat canReadBoats);

    String getFullName();

    /**
     * @return the organisation the user works for
     */
    Organisation getOrganisation();

    boolean hasUserRole(UserRole userRole);

    boolean hasUserRole(UserRole userRole, ObsProgram obsProgram);

    /**
     * Overloads of getUserProfile and clearUserProfile take an ObsProgram; unlike the no-argument
     * getUserProfile, this one returns a List.
     */
    List<UserProfile> getUserProfile(ObsProgram obsProgram);

    void clearUserProfile(ObsProgram obsProgram);
}
