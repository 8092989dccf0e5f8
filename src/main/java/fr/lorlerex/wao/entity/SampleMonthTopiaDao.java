package fr.lorlerex.wao.entity;

/**
 * Implantation du DAO de l'entité {@link SampleMonth}.
 *
 * @see SampleMonth
 */
public class SampleMonthTopiaDao extends AbstractSampleMonthTopiaDao<SampleMonth> {

}
