package fr.lorlerex.wao.entity;

/**
 * Implantation du DAO de l'entité {@link ObsDebCode}.
 *
 * @see ObsDebCode
 */
public class ObsDebCodeTopiaDao extends AbstractObsDebCodeTopiaDao<ObsDebCode> {

}
