/*
 * Empty subclass; all DAO behaviour comes from GeneratedTerrestrialLocationTopiaDao, with E open.
 */
package fr.lorlerex.wao.entity;

public class AbstractTerrestrialLocationTopiaDao<E extends TerrestrialLocation> extends GeneratedTerrestrialLocationTopiaDao<E> {

}
