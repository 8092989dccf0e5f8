/*
 * Empty subclass; all DAO behaviour comes from GeneratedContactStateMotifTopiaDao, with E open.
 */
package fr.lorlerex.wao.entity;

public class AbstractContactStateMotifTopiaDao<E extends ContactStateMotif> extends GeneratedContactStateMotifTopiaDao<E> {

}
