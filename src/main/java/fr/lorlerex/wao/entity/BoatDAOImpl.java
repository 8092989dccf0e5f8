/*
 * Concrete Boat DAO that inherits all behaviour from BoatDAOAbstract unchanged.
 */
package fr.lorlerex.wao.entity;

public class BoatDAOImpl <E extends Boat> extends BoatDAOAbstract<E> {


}
