package fr.lorlerex.wao.entity;

/**
 * Adds nothing to the generated DAO; E keeps Species as its bound.
 */
public class AbstractSpeciesTopiaDao<E extends Species> extends GeneratedSpeciesTopiaDao<E> {

}
