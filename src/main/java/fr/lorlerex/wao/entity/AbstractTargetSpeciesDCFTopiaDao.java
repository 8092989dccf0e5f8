/*
 * Empty subclass; all DAO behaviour comes from GeneratedTargetSpeciesDCFTopiaDao, with E open.
 */
package fr.lorlerex.wao.entity;

public class AbstractTargetSpeciesDCFTopiaDao<E extends TargetSpeciesDCF> extends GeneratedTargetSpeciesDCFTopiaDao<E> {

}
