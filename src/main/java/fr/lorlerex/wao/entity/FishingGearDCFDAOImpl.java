package fr.lorlerex.wao.entity;

/**
 * Extension point between the abstract DAO and FishingGearDCFDAO.
 */
public class FishingGearDCFDAOImpl<E extends FishingGearDCF> extends FishingGearDCFDAOAbstract<E> {

} //FishingGearDCFDAOImpl
