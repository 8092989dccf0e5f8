/*
 * Concrete profession entity that adds nothing to its abstract base.
 */
package fr.lorlerex.wao.entity;

public class ProfessionImpl extends ProfessionAbstract {

    private static final long serialVersionUID = 1L;

}
