/*
 * Concrete IndicatorLog entity that uses the inherited author storage unchanged.
 */
package fr.lorlerex.wao.entity;

public class IndicatorLogImpl extends IndicatorLogAbstract {

    private static final long serialVersionUID = 1L;

}
