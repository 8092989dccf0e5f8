/*
 * Generic extension point between the generated DAO base and DCF5CodeDAO.
 */
package fr.lorlerex.wao.entity;

public class DCF5CodeDAOImpl<E extends DCF5Code> extends DCF5CodeDAOAbstract<E> {

} //DCF5CodeDAOImpl
