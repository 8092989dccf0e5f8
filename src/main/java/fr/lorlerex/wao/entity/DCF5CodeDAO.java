/*
 * Concrete DAO for DCF 5 codes, binding the generic DAO to DCF5Code.
 */
package fr.lorlerex.wao.entity;

public class DCF5CodeDAO extends DCF5CodeDAOImpl<DCF5Code> {


} //DCF5CodeDAO
