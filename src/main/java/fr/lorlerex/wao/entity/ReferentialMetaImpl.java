/*
 * Concrete referential metadata entity that adds nothing to its abstract base.
 */
package fr.lorlerex.wao.entity;

public class ReferentialMetaImpl extends ReferentialMetaAbstract {

    private static final long serialVersionUID = 1L;

}
