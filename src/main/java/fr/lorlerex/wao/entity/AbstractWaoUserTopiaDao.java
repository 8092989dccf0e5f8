/*
 * Empty subclass; all DAO behaviour comes from GeneratedWaoUserTopiaDao, leaving E open.
 */
package fr.lorlerex.wao.entity;

public class AbstractWaoUserTopiaDao<E extends WaoUser> extends GeneratedWaoUserTopiaDao<E> {

}
