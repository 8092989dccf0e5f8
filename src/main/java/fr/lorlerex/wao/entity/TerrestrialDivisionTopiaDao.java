package fr.lorlerex.wao.entity;

/**
 * Implantation du DAO de l'entité {@link TerrestrialDivision}.
 *
 * @see TerrestrialDivision
 */
public class TerrestrialDivisionTopiaDao extends AbstractTerrestrialDivisionTopiaDao<TerrestrialDivision> {

}
