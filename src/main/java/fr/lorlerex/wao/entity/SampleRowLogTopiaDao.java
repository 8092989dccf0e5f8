package fr.lorlerex.wao.entity;

/**
 * Implantation du DAO de l'entité {@link SampleRowLog}.
 *
 * @see SampleRowLog
 */
public class SampleRowLogTopiaDao extends AbstractSampleRowLogTopiaDao<SampleRowLog> {

}
