package fr.lorlerex.wao.entity;

/**
 * Implantation du DAO de l'entité {@link DCF5Code}.
 *
 * @see DCF5Code
 */
public class DCF5CodeTopiaDao extends AbstractDCF5CodeTopiaDao<DCF5Code> {

}
