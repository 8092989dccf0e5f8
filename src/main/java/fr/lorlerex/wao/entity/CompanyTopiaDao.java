package fr.lorlerex.wao.entity;

/**
 * Implantation du DAO de l'entité {@link Company}.
 *
 * @see Company
 */
public class CompanyTopiaDao extends AbstractCompanyTopiaDao<Company> {

}
