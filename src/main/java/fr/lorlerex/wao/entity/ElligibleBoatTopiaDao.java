package fr.lorlerex.wao.entity;

/**
 * Implantation du DAO de l'entité {@link ElligibleBoat}.
 *
 * @see ElligibleBoat
 */
public class ElligibleBoatTopiaDao extends AbstractElligibleBoatTopiaDao<ElligibleBoat> {

}
