package fr.lorlerex.wao.entity;

/**
 * Implantation du DAO de l'entité {@link Fleet}.
 *
 * @see Fleet
 * @see FleetTopiaDao
 */
public class FleetTopiaDao extends AbstractFleetTopiaDao<Fleet> {

}
