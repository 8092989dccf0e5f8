/*
 * Concrete ship owner entity that adds nothing to its abstract base.
 */
package fr.lorlerex.wao.entity;

public class ShipOwnerImpl extends ShipOwnerAbstract {

    private static final long serialVersionUID = 1L;

}
