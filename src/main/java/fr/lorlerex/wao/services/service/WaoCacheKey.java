package fr.lorlerex.wao.services.service;

/**
 * Key of one of the application context's caches.
 */
public interface WaoCacheKey {

}
