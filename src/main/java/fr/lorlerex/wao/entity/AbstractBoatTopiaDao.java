/*
 * Empty subclass; all DAO behaviour comes from GeneratedBoatTopiaDao, leaving E open.
 */
package fr.lorlerex.wao.entity;

public class AbstractBoatTopiaDao<E extends Boat> extends GeneratedBoatTopiaDao<E> {

}
