/*
 * Gives services one persistence context and one locale, and hands every application-wide resource
 * (configuration, clock, random source, UUIDs, web context and the four caches) to the
 * WaoApplicationContext it wraps. Services are made through newService, which creates each service
 * and injects this context. All services built from one instance therefore share the same
 * persistence context and locale, while caches and settings come from the application level.
 */
package fr.lorlerex.wao.services;

import com.google.common.cache.Cache;

import fr.lorlerex.wao.WaoApplicationConfig;
import fr.lorlerex.wao.WaoTechnicalException;
import fr.lorlerex.wao.WaoTopiaPersistenceContext;
import fr.lorlerex.wao.services.service.BoatsFilterValues;
import fr.lorlerex.wao.services.service.BoatsFilterValuesCacheKey;
import fr.lorlerex.wao.services.service.ContactsFilterValues;
import fr.lorlerex.wao.services.service.ContactsFilterValuesCacheKey;
import fr.lorlerex.wao.services.service.SamplingPlan;
import fr.lorlerex.wao.services.service.SamplingPlanCacheKey;
import fr.lorlerex.wao.services.service.Synthesis;
import fr.lorlerex.wao.services.service.SynthesisCacheKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class DefaultWaoServiceContext implements WaoServiceContext {

    /**
     * Shared application scope; every delegating getter reads through it, so it must be non-null.
     */
    protected WaoApplicationContext waoApplicationContext;

    protected WaoTopiaPersistenceContext persistenceContext;

    protected Locale locale;

    public DefaultWaoServiceContext(WaoApplicationContext waoApplicationContext,
                                    WaoTopiaPersistenceContext persistenceContext,
                                    Locale locale) {
        this.waoApplicationContext = waoApplicationContext;
        this.persistenceContext = persistenceContext;
        this.locale = locale;
    }

    @Override
    public WaoApplicationConfig getApplicationConfig() {
        return waoApplicationContext.getApplicationConfig();
    }

    @Override
    public WaoTopiaPersistenceContext getPersistenceContext() {
        return persistenceContext;
    }

    @Override
    public <E extends WaoService> E newService(Class<E> serviceClass) {
        E service;
        try {
            // getConstructor finds only a public no-argument constructor; a missing or non-public
            // one raises NoSuchMethodException.
            Constructor<E> constructor = serviceClass.getConstructor();
            service = constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new WaoTechnicalException("all services must provide a non-argument constructor", e);
        } catch (InvocationTargetException|InstantiationException|IllegalAccessException e) {
            throw new WaoTechnicalException("unable to instantiate service", e);
        }
        // The context is injected after construction, so a service's constructor cannot use its
        // context yet.
        service.setServiceContext(this);
        return service;
    }

    @Override
    public Random getRandom() {
        return waoApplicationContext.getRandom();
    }

    @Override
    public Date getNow() {
        return waoApplicationContext.getNow();
    }

    @Override
    public WaoWebApplicationContext getWebApplicationContext() {
        return waoApplicationContext.getWebApplicationContext();
    }

    @Override
    public Locale getLocale() {
        return locale;
    }

    @Override
    public String newUuid() {
        return waoApplicationContext.newUuid();
    }

    /**
     * The cache accessors return the application context's instances; nothing is cached per
     * service context.
     */
    @Override
    public Cache<SamplingPlanCacheKey, SamplingPlan> getSamplingPlansCache() {
        return waoApplicationContext.getSamplingPlansCache();
    }

    @Override
    public Cache<BoatsFilterValuesCacheKey, BoatsFilterValues> getBoatsFilterValuesCache() {
        return waoApplicationContext.getBoatsFilterValuesCache();
    }

    @Override
    public Cache<SynthesisCacheKey, Synthesis> getSynthesesCache() {
        return waoApplicationContext.getSynthesesCache();
    }

    @Override
    public Cache<ContactsFilterValuesCacheKey, ContactsFilterValues> getContactsFilterValuesCache() {
        return waoApplicationContext.getContactsFilterValuesCache();
    }


}
