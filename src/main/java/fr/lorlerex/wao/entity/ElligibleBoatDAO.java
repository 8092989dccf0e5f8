/*
 * Concrete DAO for eligible boats, binding the generic DAO to ElligibleBoat.
 */
package fr.lorlerex.wao.entity;

public class ElligibleBoatDAO extends ElligibleBoatDAOImpl<ElligibleBoat> {


} //ElligibleBoatDAO
