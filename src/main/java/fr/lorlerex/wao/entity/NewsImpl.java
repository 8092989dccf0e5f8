/*
 * Concrete News entity that adds nothing to the inherited NewsAbstract storage.
 */
package fr.lorlerex.wao.entity;

public class NewsImpl extends NewsAbstract {

    private static final long serialVersionUID = 1L;

}
