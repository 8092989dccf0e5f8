/*
 * Declares what a service sees while it runs: one persistence context and a locale, plus
 * application-level configuration, time, random source, UUIDs, web context and caches. Through
 * newService a service can build further services bound to the same context.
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

/** Additionnal data for use by services, including a persistence context. */
public interface WaoServiceContext {

    WaoApplicationConfig getApplicationConfig();

    WaoTopiaPersistenceContext getPersistenceContext();

    Date getNow();

    <E extends WaoService> E newService(Class<E> serviceClass);

    WaoWebApplicationContext getWebApplicationContext();

    Random getRandom();

    Locale getLocale();

    String newUuid();

    /**
     * Each cache has its own key class for its result type: sampling plans, boat filter values,
     * contact filter values and syntheses.
     */
    Cache<SamplingPlanCacheKey, SamplingPlan> getSamplingPlansCache();

    Cache<BoatsFilterValuesCacheKey, BoatsFilterValues> getBoatsFilterValuesCache();

    Cache<ContactsFilterValuesCacheKey, ContactsFilterValues> getContactsFilterValuesCache();

    Cache<SynthesisCacheKey, Synthesis> getSynthesesCache();
}
