package fr.lorlerex.wao.entity;

/**
 * Implantation du DAO de l'entité {@link Laboratory}.
 *
 * @see Laboratory
 */
public class LaboratoryTopiaDao extends AbstractLaboratoryTopiaDao<Laboratory> {

}
