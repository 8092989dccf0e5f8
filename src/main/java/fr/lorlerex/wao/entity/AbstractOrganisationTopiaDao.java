package fr.lorlerex.wao.entity;

import fr.lorlerex.wao.AbstractWaoTopiaDao;

/**
 * Base of the DAOs of the organisations: companies and laboratories.
 */
public abstract class AbstractOrganisationTopiaDao<E extends Organisation> extends AbstractWaoTopiaDao<E> {

}
