/*
 * Empty subclass; all DAO behaviour comes from GeneratedReferentialMetaTopiaDao, leaving E open.
 */
package fr.lorlerex.wao.entity;

public class AbstractReferentialMetaTopiaDao<E extends ReferentialMeta> extends GeneratedReferentialMetaTopiaDao<E> {

}
