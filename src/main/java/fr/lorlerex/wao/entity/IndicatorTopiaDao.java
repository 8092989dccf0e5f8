package fr.lorlerex.wao.entity;

/**
 * Implantation du DAO de l'entité {@link Indicator}.
 *
 * @see Indicator
 */
public class IndicatorTopiaDao extends AbstractIndicatorTopiaDao<Indicator> {

}
