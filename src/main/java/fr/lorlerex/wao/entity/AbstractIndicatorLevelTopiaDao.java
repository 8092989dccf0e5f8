/*
 * Empty subclass; all DAO behaviour comes from GeneratedIndicatorLevelTopiaDao, leaving E open.
 */
package fr.lorlerex.wao.entity;

public class AbstractIndicatorLevelTopiaDao<E extends IndicatorLevel> extends GeneratedIndicatorLevelTopiaDao<E> {

}
