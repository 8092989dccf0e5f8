/*
 * Empty subclass; all DAO behaviour comes from GeneratedSampleMonthTopiaDao, leaving E open.
 */
package fr.lorlerex.wao.entity;

public class AbstractSampleMonthTopiaDao<E extends SampleMonth> extends GeneratedSampleMonthTopiaDao<E> {

}
