package fr.lorlerex.wao.services.service;

/**
 * Key of the {@link BoatsFilterValues} cache; nothing computes a BoatsFilterValues yet.
 */
public class BoatsFilterValuesCacheKey implements WaoCacheKey {

}
