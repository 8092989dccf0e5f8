package fr.lorlerex.wao.services.service;

/**
 * Kept in the application context's cache under a {@link ContactsFilterValuesCacheKey}; nothing computes one yet.
 */
public class ContactsFilterValues {

}
