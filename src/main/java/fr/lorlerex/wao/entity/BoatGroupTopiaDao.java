package fr.lorlerex.wao.entity;

/**
 * Implantation du DAO de l'entité {@link BoatGroup}.
 *
 * @see BoatGroup
 */
public class BoatGroupTopiaDao extends AbstractBoatGroupTopiaDao<BoatGroup> {

}
