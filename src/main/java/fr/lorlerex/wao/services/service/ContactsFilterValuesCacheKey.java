package fr.lorlerex.wao.services.service;

/**
 * Key of the {@link ContactsFilterValues} cache; nothing computes a ContactsFilterValues yet.
 */
public class ContactsFilterValuesCacheKey implements WaoCacheKey {

}
