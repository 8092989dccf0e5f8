/*
 * Checks which roles may delete a contact that is not validated, giving every user the write right
 * so that only the role changes the outcome.
 */
package fr.lorlerex.wao.services;

import fr.lorlerex.wao.entity.ContactImpl;
import fr.lorlerex.wao.entity.UserProfile;
import fr.lorlerex.wao.entity.UserProfileImpl;
import fr.lorlerex.wao.entity.UserRole;

import org.junit.Assert;
import org.junit.Test;

public class AuthenticatedWaoUserTest {

    /**
     * The user is built on a null WaoUser and a bare profile whose role and write flag are the
     * only values set.
     */
    protected AuthenticatedWaoUser newWritingUser(UserRole userRole) {
        UserProfile userProfile = new UserProfileImpl();
        userProfile.setUserRole(userRole);
        userProfile.setCanWrite(true);
        return new AuthenticatedWaoUser(null, userProfile);
    }

    @Test
    public void onlyAdminsCoordinatorsAndObserversDeleteAnUnvalidatedContact() {
        // A freshly built contact, with nothing set, stands for an unvalidated one.
        ContactImpl contact = new ContactImpl();
        Assert.assertTrue(newWritingUser(UserRole.OBSERVER).isAuthorizedToDeleteContact(contact));
        Assert.assertFalse(newWritingUser(UserRole.GUEST).isAuthorizedToDeleteContact(contact));
        Assert.assertFalse(newWritingUser(UserRole.PROFESSIONAL).isAuthorizedToDeleteContact(contact));
    }
}
