/*
 * Empty subclass; all DAO behaviour comes from GeneratedObsDebCodeDetailsTopiaDao, with E open.
 */
package fr.lorlerex.wao.entity;

public class AbstractObsDebCodeDetailsTopiaDao<E extends ObsDebCodeDetails> extends GeneratedObsDebCodeDetailsTopiaDao<E> {

}
