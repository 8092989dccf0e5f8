/*
 * Derives role and program tests for a user profile from its stored role, write flag and program.
 */
package fr.lorlerex.wao.entity;

public class UserProfileImpl extends UserProfileAbstract {

    private static final long serialVersionUID = 1L;

    /**
     * Compares against the enum constant by identity, so a profile with no role set gives false
     * for every role test.
     */
    @Override
    public boolean isAdmin() {
        return getUserRole() == UserRole.ADMIN;
    }

    @Override
    public boolean isCoordinator() {
        return getUserRole() == UserRole.COORDINATOR;
    }

    @Override
    public boolean isGuest() {
        return getUserRole() == UserRole.GUEST;
    }

    @Override
    public boolean isObserver() {
        return getUserRole() == UserRole.OBSERVER;
    }

    @Override
    public boolean isProfessional() {
        return getUserRole() == UserRole.PROFESSIONAL;
    }

    @Override
    public boolean isCoordinatorOrObserver() {
        return isCoordinator() || isObserver();
    }

    @Override
    public boolean isReadOnly() {
        return !isCanWrite();
    }

    /**
     * Requires a program to be set; with a null program this throws NullPointerException.
     */
    @Override
    public boolean isObsMer() {
        return getObsProgram().isObsMer();
    }

    @Override
    public boolean isObsVente() {
        return getObsProgram().isObsVente();
    }
}
