package fr.lorlerex.wao.entity;

/**
 * Implantation du DAO de l'entité {@link SampleRow}.
 *
 * @see SampleRow
 */
public class SampleRowTopiaDao extends AbstractSampleRowTopiaDao<SampleRow> {

}
