/*
 * Concrete eligible boat entity adding only a serialization version identifier.
 */
package fr.lorlerex.wao.entity;

public class ElligibleBoatImpl extends ElligibleBoatAbstract {

    private static final long serialVersionUID = 3689349935677978933L;
}
