/*
 * Empty subclass; all DAO behaviour comes from GeneratedIndicatorTopiaDao, leaving E open.
 */
package fr.lorlerex.wao.entity;

public class AbstractIndicatorTopiaDao<E extends Indicator> extends GeneratedIndicatorTopiaDao<E> {

}
