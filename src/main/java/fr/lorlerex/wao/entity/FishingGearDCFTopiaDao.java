package fr.lorlerex.wao.entity;

/**
 * Implantation du DAO de l'entité {@link FishingGearDCF}.
 *
 * @see FishingGearDCF
 */
public class FishingGearDCFTopiaDao extends AbstractFishingGearDCFTopiaDao<FishingGearDCF> {

}
