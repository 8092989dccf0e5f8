/*
 * Concrete BoatInfos entity that adds nothing to the inherited properties and hooks.
 */
package fr.lorlerex.wao.entity;

public class BoatInfosImpl extends BoatInfosAbstract {

    private static final long serialVersionUID = 1L;

}
