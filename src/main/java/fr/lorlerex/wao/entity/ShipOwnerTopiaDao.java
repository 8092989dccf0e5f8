package fr.lorlerex.wao.entity;

/**
 * Implantation du DAO de l'entité {@link ShipOwner}.
 *
 * @see ShipOwner
 */
public class ShipOwnerTopiaDao extends AbstractShipOwnerTopiaDao<ShipOwner> {

}
