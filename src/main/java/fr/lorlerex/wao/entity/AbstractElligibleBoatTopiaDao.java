/*
 * Empty subclass; all DAO behaviour comes from GeneratedElligibleBoatTopiaDao, leaving E open.
 */
package fr.lorlerex.wao.entity;

public class AbstractElligibleBoatTopiaDao<E extends ElligibleBoat> extends GeneratedElligibleBoatTopiaDao<E> {

}
