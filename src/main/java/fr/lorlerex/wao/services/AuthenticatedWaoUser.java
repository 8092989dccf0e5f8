/*
 * Answers permission questions for one logged-in user by combining the role flags of a UserProfile
 * with the company and organisation of the WaoUser. Each check reads the profile, and most editing
 * checks also require isCanWrite, so a read-only profile keeps its viewing rights but loses every
 * change right. Some checks are built from others: the user-rights check ORs the five role-setting
 * checks, import builds on export, and edit-or-delete contact combines the edit and delete rules.
 * Contact checks depend on the contact's two validation values, where null means that validation
 * has not been given yet.
 */
package fr.lorlerex.wao.services;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import fr.lorlerex.wao.entity.Company;
import fr.lorlerex.wao.entity.Contact;
import fr.lorlerex.wao.entity.News;
import fr.lorlerex.wao.entity.ObsProgram;
import fr.lorlerex.wao.entity.Organisation;
import fr.lorlerex.wao.entity.UserProfile;
import fr.lorlerex.wao.entity.UserRole;
import fr.lorlerex.wao.entity.WaoUser;

import java.io.Serializable;

import org.apache.commons.lang3.BooleanUtils;

public class AuthenticatedWaoUser implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The account record; it supplies the company and organisation used by the company-scoped
     * checks.
     */
    protected WaoUser waoUser;

    /**
     * Source of every role flag and of the write permission; the constructor accepts it unchecked,
     * so a null profile fails at the first role check.
     */
    protected UserProfile userProfile;

    public AuthenticatedWaoUser(WaoUser waoUser, UserProfile userProfile) {

        this.waoUser = waoUser;
        this.userProfile = userProfile;
    }

    public WaoUser getWaoUser() {

        return waoUser;
    }

    public boolean isAdmin() {

        return userProfile.isAdmin();
    }

    public boolean isCoordinator() {

        return userProfile.isCoordinator();
    }

    public boolean isGuest() {

        return userProfile.isGuest();
    }

    public boolean isObserver() {

        return userProfile.isObserver();
    }

    public boolean isProfessional() {

        return userProfile.isProfessional();
    }

    public boolean isReadOnly() {

        return userProfile.isReadOnly();
    }

    public boolean isObsMer() {

        return userProfile.isObsMer();
    }

    public boolean isObsVente() {

        return userProfile.isObsVente();
    }

    public boolean isCoordinatorOrObserver() {

        return userProfile.isCoordinatorOrObserver();
    }

    public ObsProgram getObsProgram() {

        return userProfile.getObsProgram();
    }

    public boolean isCanWrite() {

        return userProfile.isCanWrite();
    }

    public UserRole getUserRole() {

        return userProfile.getUserRole();
    }

    public Company getCompany() {

        return waoUser.getCompany();
    }

    public Organisation getOrganisation() {

        return waoUser.getOrganisation();
    }

    public boolean isAuthorizedToChangeUserRights() {

        // Only admin et coordinator have minimal rights
        boolean authorizedToChangeUserRights =
                // So this test can never be true for professional, guest or observer.
                isAuthorizedToSetAdmin() ||
                isAuthorizedToSetCoordinator() ||
                isAuthorizedToSetObserver() ||
                isAuthorizedToSetGuest() ||
                isAuthorizedToSetProfessional()
                ;
        // Each isAuthorizedToSet check already includes isCanWrite, so a read-only profile gets
        // false either way; e.g. a writable coordinator passes through
        // isAuthorizedToSetCoordinator, while a professional matches none of the five.
        return authorizedToChangeUserRights && isCanWrite();
    }

    public boolean isAuthorizedToActiveUser() {
        return
            (
                userProfile.isAdmin() ||
                userProfile.isCoordinator()
            )
            && isCanWrite()
        ;
    }

    public boolean isAuthorizedToChangeUserOrganisation() {
        return userProfile.isAdmin() && isCanWrite();
    }

    public boolean isAuthorizedToSetAdmin() {
        return userProfile.isAdmin() && isCanWrite();
    }

    public boolean isAuthorizedToSetCoordinator() {
        return (userProfile.isAdmin() ||
                userProfile.isCoordinator()) && isCanWrite();
    }

    public boolean isAuthorizedToSetObserver() {
        boolean authorizedToSetObserver =
                userProfile.isAdmin() ||
                userProfile.isCoordinator();
        return authorizedToSetObserver && isCanWrite();
    }

    public boolean isAuthorizedToSetGuest() {
        return userProfile.isAdmin() && isCanWrite();
    }

    public boolean isAuthorizedToSetProfessional() {
        return userProfile.isAdmin() && isCanWrite();
    }

    public boolean isAuthorizedToUpdateReferential() {
        return userProfile.isAdmin() && isCanWrite();
    }

    public boolean isAuthorizedToInvalidateAllCaches() {
        return userProfile.isAdmin() && isCanWrite();
    }

    /**
     * View-only checks like this one ignore isCanWrite, so they stay true for read-only admins.
     */
    public boolean isAuthorizedToViewCompanies() {
        return userProfile.isAdmin();
    }

    public boolean isAuthorizedToViewLaboratories() {
        return userProfile.isAdmin();
    }

    public boolean isAuthorizedToViewCompanyUsers() {
        return userProfile.isAdmin() || userProfile.isCoordinator();
    }

    public boolean isAuthorizedToCreateNews() {
        return (userProfile.isAdmin() || userProfile.isCoordinator()) && isCanWrite();
    }

    public boolean isAuthorizedToEditOrDeleteNews(News news) {
        // Throws IllegalArgumentException when the news belongs to a program other than the
        // user's; a news item with no program passes for any user.
        Preconditions.checkArgument(news.getObsProgram() == null || news.getObsProgram().equals(userProfile.getObsProgram()));
        boolean authorizedToEditOrDeleteNews;
        if (userProfile.isAdmin()) {
            authorizedToEditOrDeleteNews = true;
        } else if (userProfile.isCoordinator()) {
            // Coordinators are limited to news of their own company; equals is called on the
            // user's company, so that company must be set.
            authorizedToEditOrDeleteNews = waoUser.getCompany().equals(news.getCompany());
        } else {
            authorizedToEditOrDeleteNews = false;
        }
        return authorizedToEditOrDeleteNews && isCanWrite();
    }

    public boolean isAuthorizedToCreateSampleRow() {
        return userProfile.isAdmin() && isCanWrite();
    }

    /**
     * Only coordinators may comment sample rows; admins are not included here.
     */
    public boolean isAuthorizedToCommentSampleRow() {
        return userProfile.isCoordinator() && isCanWrite();
    }

    public boolean isAuthorizedToImportSamplingPlan() {
        return userProfile.isAdmin() && isCanWrite();
    }

    public boolean isAuthorizedToImportContacts() {
        // Reuses the export rule (admin or coordinator/observer) and adds the write requirement.
        return isAuthorizedToExportContacts() && isCanWrite();
    }

    public boolean isAuthorizedToExportContacts() {
        return userProfile.isAdmin() || userProfile.isCoordinatorOrObserver();
    }

    public boolean isAuthorizedToExportSamplingPlan() {
        return userProfile.isAdmin() || userProfile.isCoordinatorOrObserver();
    }

    public boolean isAuthorizedToExportSamplingPlanWithStatistics() {
        return userProfile.isAdmin() || userProfile.isCoordinator();
    }

    public boolean isAuthorizedToViewContactsComments() {
        return !userProfile.isProfessional();
    }

    public boolean isAuthorizedToEditSamplingPlan() {
        return userProfile.isAdmin() && isCanWrite();
    }

    public boolean isAuthorizedToCreateContact() {
        return userProfile.isCoordinatorOrObserver() && isCanWrite();
    }

    public boolean isAuthorizedToCreateContact(String sampleRowOrganisationId) {
        // A user (coordinator) can only report to his sample rows: own organisation + own company
        ImmutableSet<String> organisationIds = ImmutableSet.of(
                waoUser.getOrganisation().getTopiaId(),
                waoUser.getOrganisation().getCompany().getTopiaId());
        // Both ids go into a Guava ImmutableSet, which rejects null elements, so the organisation
        // and its company must have ids; e.g. organisation o1 of company c1 accepts "o1" or "c1"
        // and rejects any other id, null included.
        boolean waoUserOrganisationIsOk = organisationIds.contains(sampleRowOrganisationId);

        return isAuthorizedToCreateContact() &&
                waoUserOrganisationIsOk;

    }

    public boolean isAuthorizedToUpdateContact() {
        return (userProfile.isCoordinatorOrObserver() || userProfile.isAdmin()) && isCanWrite();
    }

    public boolean isAuthorizedToViewSamplingPlanReal() {
        return !userProfile.isGuest();
    }

    public boolean isAuthorizedToViewOtherCompanies() {
        boolean authorizedToViewOthersCompanies;
        // The profile's program must be non-null. For sclerochronology, admins qualify, and so do
        // coordinators or observers of the Lorlerex company.
        if (userProfile.getObsProgram().isSclerochronology()) {
            authorizedToViewOthersCompanies = userProfile.isAdmin() ||
                    (userProfile.isCoordinatorOrObserver() && waoUser.getCompany().isLorlerex());
        } else {
            // Other programs reverse the rule: coordinators, observers and guests are refused, and
            // any profile that is none of these may see other companies.
            authorizedToViewOthersCompanies = !userProfile.isCoordinatorOrObserver() && !userProfile.isGuest();
        }
        return authorizedToViewOthersCompanies;

    }

    public boolean isAuthorizedToViewBoatDetails() {
        boolean authorizedToViewBoatDetails =
                userProfile.isAdmin() ||
                userProfile.isCoordinatorOrObserver();
        return authorizedToViewBoatDetails;
    }

    /**
     * @return true if the user is authorized
     */
    public boolean isAuthorizedToViewBoatDetailsForAllCompanies() {
        boolean authorizedToViewBoatDetailsForAllCompanies = userProfile.isAdmin();
        return  authorizedToViewBoatDetailsForAllCompanies;
    }

    /**
     * Admins see the boat details of any company; coordinators and observers only when companyId
     * equals their own company's id, so a null companyId gives false for them.
     */
    public boolean isAuthorizedToViewBoatDetails(String companyId) {
        boolean authorizedToViewBoatDetails =
                userProfile.isAdmin() ||
                (
                        userProfile.isCoordinatorOrObserver() &&
                        waoUser.getCompany().getTopiaId().equals(companyId)
                );
        return authorizedToViewBoatDetails;
    }

    /**
     * @param contact contact to edit or delete
     * @return true if the connected user is authorized
     */
    public boolean isAuthorizedToEditOrDeleteContact(Contact contact) {
        // True when either the edit rule or the delete rule holds; both of them already demand
        // write access.
        boolean authorizedToEditOrDeleteContact = (isAuthorizedToEditContact(contact) || isAuthorizedToDeleteContact(contact)) &&
                isCanWrite();
        return authorizedToEditOrDeleteContact;
    }

    public boolean isAuthorizedToEditContact(Contact contact) {
        // Each role is locked by a different validation: admins may edit until validationProgram
        // is set, coordinators and observers until validationCompany is set. Example:
        // validationCompany TRUE with validationProgram null lets an admin edit but not a
        // coordinator.
        boolean authorizedToEdit = isCanWrite() &&
                ( ( isAdmin()            && contact.getValidationProgram() == null) ||
                  ( isCoordinatorOrObserver() && contact.getValidationCompany() == null) )
        ;

        return authorizedToEdit;
    }

    public boolean isAuthorizedToDeleteContact(Contact contact) {
        // Admins, coordinators and observers may delete while neither validation is set.
        boolean authorizedToDelete = (isAdmin() || isCoordinatorOrObserver()) &&
                contact.getValidationProgram() == null &&
                contact.getValidationCompany() == null;
        return authorizedToDelete && isCanWrite();
    }

    public boolean isAuthorizedToChangeValidationCompany() {
        return userProfile.isCoordinator() && isCanWrite();
    }

    public boolean isAuthorizedToChangeValidationProgram() {
        return userProfile.isAdmin() && isCanWrite();
    }

    public boolean isAuthorizedToChangeContactValidation() {
        // Coordinators set the company validation and admins set the program validation; either
        // right is enough here.
        return isAuthorizedToChangeValidationCompany() || isAuthorizedToChangeValidationProgram();
    }

    public boolean isAuthorizedToDisplayContactDataReliability() {
        return isAdmin() || isCoordinator();
    }

    public boolean isAuthorizedToEditContactDataReliability(Contact contact) {
        // BooleanUtils.isTrue treats null like false, so the company must have validated
        // explicitly while the program has not yet validated, e.g. company TRUE and program null.
        return isAdmin() &&
                BooleanUtils.isTrue(contact.getValidationCompany()) &&
                        contact.getValidationProgram() == null &&
                isCanWrite();
    }

    public boolean isAuthorizedToEditObservationReport(Contact contact) {
        // Observation reports are frozen once the company validation has any value, true or false.
        return isCoordinatorOrObserver() && contact.getValidationCompany() == null && isCanWrite();
    }

    public boolean isAuthorizedToAllowUsersToSubscribeToMammalsNotifications() {
        return isAdmin() && isCanWrite();
    }

    /**
     * only allowed to pro, observer, administrator and coordinator
     * @return true unless the user is a guest
     */
    public boolean isAuthorizedToViewContacts() {
        return !userProfile.isGuest();
    }

    /**
     * only allowed to pro, observer, administrator and coordinator
     * @return true unless the user is a guest
     */
    public boolean isAuthorizedToViewBoats() {
        return !userProfile.isGuest();
    }

    /**
     * only allowed to pro, observer, administrator and coordinator
     * @return true unless the user is a guest
     */
    public boolean isAuthorizedToViewSampleRowLog() {
        return !userProfile.isGuest();
    }

    /**
     * only allowed to pro, observer, administrator and coordinator
     * @return true unless the user is a guest
     */
    public boolean isAuthorizedToViewSynthesis() {
        return !userProfile.isGuest();
    }

    /**
     * only allowed to Admin, observer and coordinator
     * @return true if filter on boat is allowed
     */
    public boolean isAuthorizedToFilterOnBoats() {
        // Unlike the viewing checks above, this one excludes professionals as well as guests.
        return !userProfile.isGuest()  && !userProfile.isProfessional();
    }

    @Override
    public String toString() {
        // Uses Guava's toStringHelper, so the output includes the toString of both fields.
        return Objects.toStringHelper(this)
                .add("waoUser", waoUser)
                .add("userProfile", userProfile)
                .toString();
    }
}
