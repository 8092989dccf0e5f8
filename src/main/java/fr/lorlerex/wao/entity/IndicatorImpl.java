/*
 * Concrete Indicator entity that adds nothing to the inherited field storage.
 */
package fr.lorlerex.wao.entity;

public class IndicatorImpl extends IndicatorAbstract {

    private static final long serialVersionUID = 1L;

}
