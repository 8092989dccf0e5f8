package fr.lorlerex.wao.entity;

/**
 * Implantation du DAO de l'entité {@link Species}.
 *
 * @see Species
 */
public class SpeciesTopiaDao extends AbstractSpeciesTopiaDao<Species> {

}
