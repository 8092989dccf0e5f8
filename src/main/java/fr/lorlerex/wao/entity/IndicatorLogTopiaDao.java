package fr.lorlerex.wao.entity;

/**
 * Implantation du DAO de l'entité {@link IndicatorLog}.
 *
 * @see IndicatorLog
 */
public class IndicatorLogTopiaDao extends AbstractIndicatorLogTopiaDao<IndicatorLog> {

}
