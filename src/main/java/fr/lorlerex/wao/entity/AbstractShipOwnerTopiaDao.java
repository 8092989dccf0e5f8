/*
 * Empty subclass; all DAO behaviour comes from GeneratedShipOwnerTopiaDao, leaving E open.
 */
package fr.lorlerex.wao.entity;

public class AbstractShipOwnerTopiaDao<E extends ShipOwner> extends GeneratedShipOwnerTopiaDao<E> {

}
