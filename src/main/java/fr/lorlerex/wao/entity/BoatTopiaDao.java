package fr.lorlerex.wao.entity;

/**
 * Implantation du DAO de l'entité {@link Boat}.
 *
 * @see Boat
 */
public class BoatTopiaDao extends AbstractBoatTopiaDao<Boat> {

}
