/*
 * Stores a user profile's program, role, write flag and token, and wraps each access in the
 * framework's pre- and post-read and write events. accept walks a visitor over the four
 * properties. getCanWrite delegates to isCanWrite, so both fire the same read events.
 * UserProfileImpl adds the role and program tests on top.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.internal.AbstractTopiaEntity;

/**
 * Implantation du type d'entité {@link UserProfile}.
 *
 * @see UserProfile
 */
public abstract class UserProfileAbstract extends AbstractTopiaEntity implements UserProfile {

    private static final long serialVersionUID = 1L;

    protected ObsProgram obsProgram;

    protected UserRole userRole;

    /**
     * Primitive, so a new profile starts with false, which UserProfileImpl.isReadOnly reports as
     * read-only.
     */
    protected boolean canWrite;

    protected String token;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    /**
     * Visits obsProgram, userRole, canWrite and token in that order; canWrite is passed autoboxed,
     * with boolean.class as its declared type.
     */
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.visit(this, "obsProgram", ObsProgram.class, obsProgram);
        visitor.visit(this, "userRole", UserRole.class, userRole);
        visitor.visit(this, "canWrite", boolean.class, canWrite);
        visitor.visit(this, "token", String.class, token);
    }

    @Override
    public void setObsProgram(ObsProgram obsProgram) {
        ObsProgram oldValue = this.obsProgram;
        fireOnPreWrite("obsProgram", oldValue, obsProgram);
        this.obsProgram = obsProgram;
        fireOnPostWrite("obsProgram", oldValue, obsProgram);
    }

    @Override
    public ObsProgram getObsProgram() {
        fireOnPreRead("obsProgram", obsProgram);
        ObsProgram result = obsProgram;
        fireOnPostRead("obsProgram", obsProgram);
        return result;
    }

    @Override
    public void setUserRole(UserRole userRole) {
        UserRole oldValue = this.userRole;
        fireOnPreWrite("userRole", oldValue, userRole);
        this.userRole = userRole;
        fireOnPostWrite("userRole", oldValue, userRole);
    }

    @Override
    public UserRole getUserRole() {
        fireOnPreRead("userRole", userRole);
        UserRole result = userRole;
        fireOnPostRead("userRole", userRole);
        return result;
    }

    /**
     * The old and new flags are autoboxed for the event calls, and the events fire even when the
     * value does not change.
     */
    @Override
    public void setCanWrite(boolean canWrite) {
        boolean oldValue = this.canWrite;
        fireOnPreWrite("canWrite", oldValue, canWrite);
        this.canWrite = canWrite;
        fireOnPostWrite("canWrite", oldValue, canWrite);
    }

    @Override
    public boolean isCanWrite() {
        fireOnPreRead("canWrite", canWrite);
        boolean result = canWrite;
        fireOnPostRead("canWrite", canWrite);
        return result;
    }

    /**
     * Gives the flag a get-style accessor besides isCanWrite; delegating keeps a single read path
     * and a single set of events.
     */
    @Override
    public boolean getCanWrite() {
        return isCanWrite();
    }

    @Override
    public void setToken(String token) {
        String oldValue = this.token;
        fireOnPreWrite("token", oldValue, token);
        this.token = token;
        fireOnPostWrite("token", oldValue, token);
    }

    @Override
    public String getToken() {
        fireOnPreRead("token", token);
        String result = token;
        fireOnPostRead("token", token);
        return result;
    }

}
