/*
 * Empty subclass; all DAO behaviour comes from GeneratedFishingGearDCFTopiaDao, leaving E open.
 */
package fr.lorlerex.wao.entity;

public class AbstractFishingGearDCFTopiaDao<E extends FishingGearDCF> extends GeneratedFishingGearDCFTopiaDao<E> {

}
