/*
 * Empty subclass; all DAO behaviour comes from GeneratedNewsTopiaDao, leaving E open.
 */
package fr.lorlerex.wao.entity;

public class AbstractNewsTopiaDao<E extends News> extends GeneratedNewsTopiaDao<E> {

}
