/*
 * Empty subclass; all DAO behaviour comes from GeneratedSampleRowLogTopiaDao, leaving E open.
 */
package fr.lorlerex.wao.entity;

public class AbstractSampleRowLogTopiaDao<E extends SampleRowLog> extends GeneratedSampleRowLogTopiaDao<E> {

}
