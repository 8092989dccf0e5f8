/*
 * Empty subclass; all DAO behaviour comes from GeneratedFleetTopiaDao, leaving E open.
 */
package fr.lorlerex.wao.entity;

public class AbstractFleetTopiaDao<E extends Fleet> extends GeneratedFleetTopiaDao<E> {

}
