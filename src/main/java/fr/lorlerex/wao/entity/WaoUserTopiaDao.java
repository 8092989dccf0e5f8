/*
 * Looks up a user by login and, when found, touches all three collections so their contents are
 * loaded before the user is returned.
 */
package fr.lorlerex.wao.entity;

import com.google.common.base.Optional;

public class WaoUserTopiaDao extends AbstractWaoUserTopiaDao<WaoUser> {

    /**
     * The email argument is matched against the login property; the same Optional is returned
     * whether or not a user is found.
     */
    public Optional<WaoUser> tryFindByEmailAndFetchCollections(String email) {
        // Calling size() on each collection forces it to be loaded.
        Optional<WaoUser> waoUserOptional = forLoginEquals(email).tryFindUnique();
        if (waoUserOptional.isPresent()) {
            WaoUser waoUser = waoUserOptional.get();
            waoUser.sizeAllegroWallet();
            waoUser.sizeCanReadBoats();
            waoUser.sizeUserProfile();

        }
        return waoUserOptional;
    }

}
