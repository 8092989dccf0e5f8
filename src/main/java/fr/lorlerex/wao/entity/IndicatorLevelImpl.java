/*
 * Concrete IndicatorLevel entity with no added state or behaviour.
 */
package fr.lorlerex.wao.entity;

public class IndicatorLevelImpl extends IndicatorLevelAbstract {

    private static final long serialVersionUID = 1L;

}
