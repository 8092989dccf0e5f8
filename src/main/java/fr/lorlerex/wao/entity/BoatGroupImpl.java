/*
 * Concrete BoatGroup entity; all state and behaviour come from BoatGroupAbstract.
 */
package fr.lorlerex.wao.entity;

public class BoatGroupImpl extends BoatGroupAbstract {

    private static final long serialVersionUID = 1L;

}
