package fr.lorlerex.wao.entity;

/**
 * Implantation du DAO de l'entité {@link UserProfile}.
 *
 * @see UserProfile
 */
public class UserProfileTopiaDao extends AbstractUserProfileTopiaDao<UserProfile> {

}
