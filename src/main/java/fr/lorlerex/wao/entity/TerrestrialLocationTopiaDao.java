package fr.lorlerex.wao.entity;

/**
 * Implantation du DAO de l'entité {@link TerrestrialLocation}.
 *
 * @see TerrestrialLocation
 */
public class TerrestrialLocationTopiaDao extends AbstractTerrestrialLocationTopiaDao<TerrestrialLocation> {

}
