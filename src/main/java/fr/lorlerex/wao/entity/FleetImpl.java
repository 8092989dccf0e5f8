/*
 * Concrete Fleet entity that adds nothing to its FleetAbstract base class.
 */
package fr.lorlerex.wao.entity;

public class FleetImpl extends FleetAbstract {

    private static final long serialVersionUID = 1L;

}
