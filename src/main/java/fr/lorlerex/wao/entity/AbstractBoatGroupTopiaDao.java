/*
 * Empty subclass; all DAO behaviour comes from GeneratedBoatGroupTopiaDao, leaving E open.
 */
package fr.lorlerex.wao.entity;

public class AbstractBoatGroupTopiaDao<E extends BoatGroup> extends GeneratedBoatGroupTopiaDao<E> {

}
