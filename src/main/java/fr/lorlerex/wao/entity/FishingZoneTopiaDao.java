package fr.lorlerex.wao.entity;

/**
 * Implantation du DAO de l'entité {@link FishingZone}.
 *
 * @see FishingZone
 */
public class FishingZoneTopiaDao extends AbstractFishingZoneTopiaDao<FishingZone> {

}
