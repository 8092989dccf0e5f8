package fr.lorlerex.wao.services.service;

/**
 * Key of the {@link Synthesis} cache; nothing computes a Synthesis yet.
 */
public class SynthesisCacheKey implements WaoCacheKey {

}
