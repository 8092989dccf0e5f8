/*
 * Concrete sample month entity that adds nothing to its abstract base.
 */
package fr.lorlerex.wao.entity;

public class SampleMonthImpl extends SampleMonthAbstract {

    private static final long serialVersionUID = 1L;

}
