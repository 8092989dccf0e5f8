/*
 * Generic extension point between the generated DAO base and ElligibleBoatDAO.
 */
package fr.lorlerex.wao.entity;

public class ElligibleBoatDAOImpl<E extends ElligibleBoat> extends ElligibleBoatDAOAbstract<E> {

} //ElligibleBoatDAOImpl
