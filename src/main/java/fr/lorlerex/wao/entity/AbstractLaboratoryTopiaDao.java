package fr.lorlerex.wao.entity;

/**
 * Adds nothing to the generated DAO; E keeps Laboratory as its bound.
 */
public class AbstractLaboratoryTopiaDao<E extends Laboratory> extends GeneratedLaboratoryTopiaDao<E> {

}
