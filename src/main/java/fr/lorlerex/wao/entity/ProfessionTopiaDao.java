package fr.lorlerex.wao.entity;

/**
 * Implantation du DAO de l'entité {@link Profession}.
 *
 * @see Profession
 */
public class ProfessionTopiaDao extends AbstractProfessionTopiaDao<Profession> {

}
