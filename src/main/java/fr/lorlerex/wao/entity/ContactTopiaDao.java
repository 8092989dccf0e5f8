package fr.lorlerex.wao.entity;

/**
 * Implantation du DAO de l'entité {@link Contact}.
 *
 * @see Contact
 */
public class ContactTopiaDao extends AbstractContactTopiaDao<Contact> {

}
