package fr.lorlerex.wao.entity;

/**
 * Implantation du DAO de l'entité {@link News}.
 *
 * @see News
 */
public class NewsTopiaDao extends AbstractNewsTopiaDao<News> {

}
