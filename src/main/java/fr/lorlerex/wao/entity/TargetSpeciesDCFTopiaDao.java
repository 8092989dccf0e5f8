package fr.lorlerex.wao.entity;

/**
 * Implantation du DAO de l'entité {@link TargetSpeciesDCF}.
 *
 * @see TargetSpeciesDCF
 */
public class TargetSpeciesDCFTopiaDao extends AbstractTargetSpeciesDCFTopiaDao<TargetSpeciesDCF> {

}
