package fr.lorlerex.wao.services.service;

import com.google.common.base.Optional;

import fr.lorlerex.wao.WaoApplicationConfig;
import fr.lorlerex.wao.WaoTopiaPersistenceContext;
import fr.lorlerex.wao.entity.ObsProgram;
import fr.lorlerex.wao.entity.UserProfile;
import fr.lorlerex.wao.entity.UserRole;
import fr.lorlerex.wao.entity.WaoUser;
import fr.lorlerex.wao.services.WaoService;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The users: who logs in, and the first administrator.
 */
public class WaoUserService extends WaoService {

    /**
     * @return the password's SHA-256 digest in hexadecimal, as users' passwords are stored
     */
    public static String hashPassword(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * @return the user whose login (an email) is given, with its collections loaded, if the
     * password is his; absent otherwise
     */
    public Optional<WaoUser> getUserByCredentials(String login, String password) {
        Optional<WaoUser> user = serviceContext.getPersistenceContext().getWaoUserDao().tryFindByEmailAndFetchCollections(login);
        if (user.isPresent() && !hashPassword(password).equals(user.get().getPassword())) {
            user = Optional.absent();
        }
        return user;
    }

    /**
     * When the database holds no user, creates the administrator that the configuration names, with
     * a writing administrator profile in each observation program.
     */
    public void createFirstAdministratorIfNoUser() {
        WaoTopiaPersistenceContext persistenceContext = serviceContext.getPersistenceContext();
        if (persistenceContext.getWaoUserDao().findAll().isEmpty()) {
            WaoApplicationConfig config = serviceContext.getApplicationConfig();
            WaoUser administrator = persistenceContext.getWaoUserDao().create(
                    "login", config.getAdminLogin(),
                    "password", hashPassword(config.getAdminPassword()),
                    "active", true);
            for (ObsProgram obsProgram : ObsProgram.values()) {
                UserProfile profile = persistenceContext.getUserProfileDao().create(
                        "obsProgram", obsProgram, "userRole", UserRole.ADMIN, "canWrite", true);
                administrator.addUserProfile(profile);
            }
            persistenceContext.commit();
        }
    }
}
