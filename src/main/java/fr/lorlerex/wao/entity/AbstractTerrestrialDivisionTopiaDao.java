/*
 * Empty subclass; all DAO behaviour comes from GeneratedTerrestrialDivisionTopiaDao, with E open.
 */
package fr.lorlerex.wao.entity;

public class AbstractTerrestrialDivisionTopiaDao<E extends TerrestrialDivision> extends GeneratedTerrestrialDivisionTopiaDao<E> {

}
