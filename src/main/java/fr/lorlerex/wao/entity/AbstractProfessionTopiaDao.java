/*
 * Empty subclass; all DAO behaviour comes from GeneratedProfessionTopiaDao, leaving E open.
 */
package fr.lorlerex.wao.entity;

public class AbstractProfessionTopiaDao<E extends Profession> extends GeneratedProfessionTopiaDao<E> {

}
