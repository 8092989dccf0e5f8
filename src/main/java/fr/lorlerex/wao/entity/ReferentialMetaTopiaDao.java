package fr.lorlerex.wao.entity;

/**
 * Implantation du DAO de l'entité {@link ReferentialMeta}.
 *
 * @see ReferentialMeta
 */
public class ReferentialMetaTopiaDao extends AbstractReferentialMetaTopiaDao<ReferentialMeta> {

}
