/*
 * Concrete ContactStateMotif entity that adds no state or behaviour to its base class.
 */
package fr.lorlerex.wao.entity;

public class ContactStateMotifImpl extends ContactStateMotifAbstract {

    private static final long serialVersionUID = 1L;

}
