/*
 * Declares the application-scope resources: configuration, UUID creation, current time, random
 * source, web context and four Guava caches, each with its own key type. It also creates per-use
 * contexts. A caller first gets a persistence context from newPersistenceContext and then pairs it
 * with a locale in newServiceContext; close ends the application scope.
 */
package fr.lorlerex.wao.services;

import com.google.common.cache.Cache;

import fr.lorlerex.wao.WaoApplicationConfig;
import fr.lorlerex.wao.WaoTopiaPersistenceContext;
import fr.lorlerex.wao.services.service.BoatsFilterValues;
import fr.lorlerex.wao.services.service.BoatsFilterValuesCacheKey;
import fr.lorlerex.wao.services.service.ContactsFilterValues;
import fr.lorlerex.wao.services.service.ContactsFilterValuesCacheKey;
import fr.lorlerex.wao.services.service.SamplingPlan;
import fr.lorlerex.wao.services.service.SamplingPlanCacheKey;
import fr.lorlerex.wao.services.service.Synthesis;
import fr.lorlerex.wao.services.service.SynthesisCacheKey;

import java.util.Date;
import java.util.Locale;
import java.util.Random;

public interface WaoApplicationContext {

    WaoApplicationConfig getApplicationConfig();

    String newUuid();

    Date getNow();

    Random getRandom();

    WaoTopiaPersistenceContext newPersistenceContext();

    /**
     * The persistence context is passed in, so the caller decides which one the new service
     * context will use.
     */
    WaoServiceContext newServiceContext(WaoTopiaPersistenceContext persistenceContext, Locale locale);

    WaoWebApplicationContext getWebApplicationContext();

    void close();

    Cache<SamplingPlanCacheKey, SamplingPlan> getSamplingPlansCache();

    Cache<BoatsFilterValuesCacheKey, BoatsFilterValues> getBoatsFilterValuesCache();

    Cache<ContactsFilterValuesCacheKey, ContactsFilterValues> getContactsFilterValuesCache();

    Cache<SynthesisCacheKey, Synthesis> getSynthesesCache();
}
