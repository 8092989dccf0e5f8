/*
 * Empty subclass; all DAO behaviour comes from GeneratedObsDebCodeTopiaDao, leaving E open.
 */
package fr.lorlerex.wao.entity;

public class AbstractObsDebCodeTopiaDao<E extends ObsDebCode> extends GeneratedObsDebCodeTopiaDao<E> {

}
