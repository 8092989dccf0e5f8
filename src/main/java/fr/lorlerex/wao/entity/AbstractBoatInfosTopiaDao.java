/*
 * Empty subclass; all DAO behaviour comes from GeneratedBoatInfosTopiaDao, leaving E open.
 */
package fr.lorlerex.wao.entity;

public class AbstractBoatInfosTopiaDao<E extends BoatInfos> extends GeneratedBoatInfosTopiaDao<E> {

}
