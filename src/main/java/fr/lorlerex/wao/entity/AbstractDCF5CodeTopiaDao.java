/*
 * Empty subclass; all DAO behaviour comes from GeneratedDCF5CodeTopiaDao, leaving E open.
 */
package fr.lorlerex.wao.entity;

public class AbstractDCF5CodeTopiaDao<E extends DCF5Code> extends GeneratedDCF5CodeTopiaDao<E> {

}
