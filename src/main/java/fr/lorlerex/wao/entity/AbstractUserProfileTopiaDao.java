/*
 * Empty subclass; all DAO behaviour comes from GeneratedUserProfileTopiaDao, leaving E open.
 */
package fr.lorlerex.wao.entity;

public class AbstractUserProfileTopiaDao<E extends UserProfile> extends GeneratedUserProfileTopiaDao<E> {

}
