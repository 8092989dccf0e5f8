/*
 * Concrete DAO for DCF fishing gears, binding the generic DAO to FishingGearDCF.
 */
package fr.lorlerex.wao.entity;

public class FishingGearDCFDAO extends FishingGearDCFDAOImpl<FishingGearDCF> {


} //FishingGearDCFDAO
