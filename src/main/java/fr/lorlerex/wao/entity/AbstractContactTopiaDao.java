/*
 * Empty subclass; all DAO behaviour comes from GeneratedContactTopiaDao, leaving E open.
 */
package fr.lorlerex.wao.entity;

public class AbstractContactTopiaDao<E extends Contact> extends GeneratedContactTopiaDao<E> {

}
