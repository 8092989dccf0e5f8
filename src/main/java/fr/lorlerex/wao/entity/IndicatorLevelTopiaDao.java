package fr.lorlerex.wao.entity;

/**
 * Implantation du DAO de l'entité {@link IndicatorLevel}.
 *
 * @see IndicatorLevel
 */
public class IndicatorLevelTopiaDao extends AbstractIndicatorLevelTopiaDao<IndicatorLevel> {

}
