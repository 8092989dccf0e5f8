/*
 * Concrete terrestrial division entity; all of its behaviour is inherited from
 * TerrestrialDivisionAbstract.
 */
package fr.lorlerex.wao.entity;

public class TerrestrialDivisionImpl extends TerrestrialDivisionAbstract {

    private static final long serialVersionUID = 1L;

}
