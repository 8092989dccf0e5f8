/*
 * Concrete ObsDebCodeDetails entity that inherits all storage and events unchanged.
 */
package fr.lorlerex.wao.entity;

public class ObsDebCodeDetailsImpl extends ObsDebCodeDetailsAbstract {

    private static final long serialVersionUID = 1L;

}
