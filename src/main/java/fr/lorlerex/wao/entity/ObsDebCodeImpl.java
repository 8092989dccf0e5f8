/*
 * Concrete ObsDebCode entity that inherits its code storage without change.
 */
package fr.lorlerex.wao.entity;

public class ObsDebCodeImpl extends ObsDebCodeAbstract {

    private static final long serialVersionUID = 1L;

}
