/*
 * Empty subclass; all DAO behaviour comes from GeneratedFishingZoneTopiaDao, leaving E open.
 */
package fr.lorlerex.wao.entity;

public class AbstractFishingZoneTopiaDao<E extends FishingZone> extends GeneratedFishingZoneTopiaDao<E> {

}
