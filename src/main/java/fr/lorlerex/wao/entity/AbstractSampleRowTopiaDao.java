/*
 * Empty subclass; all DAO behaviour comes from GeneratedSampleRowTopiaDao, leaving E open.
 */
package fr.lorlerex.wao.entity;

public class AbstractSampleRowTopiaDao<E extends SampleRow> extends GeneratedSampleRowTopiaDao<E> {

}
