package fr.lorlerex.wao.services.service;

/**
 * Kept in the application context's cache under a {@link BoatsFilterValuesCacheKey}; nothing computes one yet.
 */
public class BoatsFilterValues {

}
