/*
 * Empty subclass; all DAO behaviour comes from GeneratedIndicatorLogTopiaDao, leaving E open.
 */
package fr.lorlerex.wao.entity;

public class AbstractIndicatorLogTopiaDao<E extends IndicatorLog> extends GeneratedIndicatorLogTopiaDao<E> {

}
