package fr.lorlerex.wao.entity;

/**
 * Implantation du DAO de l'entité {@link ObsDebCodeDetails}.
 *
 * @see ObsDebCodeDetails
 */
public class ObsDebCodeDetailsTopiaDao extends AbstractObsDebCodeDetailsTopiaDao<ObsDebCodeDetails> {

}
