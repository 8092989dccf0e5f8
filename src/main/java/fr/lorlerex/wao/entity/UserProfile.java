/*
 * Declares a user's profile within one observation program: the program, a UserRole, a write flag
 * and a token, plus role and program tests. isCanWrite and getCanWrite expose the same flag under
 * two getter names.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Role of a user in an observation program.
 */
public interface UserProfile extends TopiaEntity {

    void setObsProgram(ObsProgram obsProgram);

    ObsProgram getObsProgram();

    void setUserRole(UserRole userRole);

    UserRole getUserRole();

    void setCanWrite(boolean canWrite);

    boolean isCanWrite();

    boolean getCanWrite();

    void setToken(String token);

    String getToken();

    boolean isAdmin();

    boolean isCoordinator();

    boolean isGuest();

    boolean isObserver();

    boolean isProfessional();

    boolean isReadOnly();

    boolean isObsMer();

    boolean isObsVente();

    boolean isCoordinatorOrObserver();

}
