/*
 * Empty subclass; all DAO behaviour comes from GeneratedCompanyTopiaDao, leaving E open.
 */
package fr.lorlerex.wao.entity;

public class AbstractCompanyTopiaDao<E extends Company> extends GeneratedCompanyTopiaDao<E> {

}
