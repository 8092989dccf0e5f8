package fr.lorlerex.wao.entity;

/**
 * Implantation du DAO de l'entité {@link ContactStateMotif}.
 *
 * @see ContactStateMotif
 */
public class ContactStateMotifTopiaDao extends AbstractContactStateMotifTopiaDao<ContactStateMotif> {

}
