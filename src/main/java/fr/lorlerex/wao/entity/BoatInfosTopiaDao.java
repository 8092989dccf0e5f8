package fr.lorlerex.wao.entity;

/**
 * Implantation du DAO de l'entité {@link BoatInfos}.
 *
 * @see BoatInfos
 */
public class BoatInfosTopiaDao extends AbstractBoatInfosTopiaDao<BoatInfos> {

}
