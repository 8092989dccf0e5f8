/*
 * Holds the state shared across the program: the configuration, the web application context, and a
 * database context built from the configured URL, user and password. It also holds one Random and
 * four bounded caches, for sampling plans, boat and contact filter values, and syntheses. Callers
 * get a fresh persistence context from newPersistenceContext and wrap it in a
 * DefaultWaoServiceContext through newServiceContext. close shuts only the database context and
 * leaves the caches as they are.
 */
package fr.lorlerex.wao.services;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import fr.lorlerex.wao.WaoApplicationConfig;
import fr.lorlerex.wao.WaoTopiaApplicationContext;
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
import java.util.UUID;

import org.nuiton.i18n.I18n;
import org.nuiton.i18n.init.DefaultI18nInitializer;

/**
 * The one application context of a running program: its configuration, its database and its caches.
 */
public class DefaultWaoApplicationContext implements WaoApplicationContext {

    protected final WaoApplicationConfig applicationConfig;

    protected final WaoWebApplicationContext webApplicationContext;

    protected final WaoTopiaApplicationContext topiaApplicationContext;

    /**
     * A single instance, seeded at construction and shared by every caller of getRandom, so all
     * their draws come from one sequence.
     */
    protected final Random random = new Random();

    /**
     * Bounded by maximumSize(100): Guava evicts entries, mostly those least recently used, as the
     * count nears 100. No time-based expiry is set, so entries stay until they are evicted or
     * invalidated. The three caches below follow the same rule.
     */
    protected final Cache<SamplingPlanCacheKey, SamplingPlan> samplingPlansCache = CacheBuilder.newBuilder().maximumSize(100).build();

    protected final Cache<BoatsFilterValuesCacheKey, BoatsFilterValues> boatsFilterValuesCache = CacheBuilder.newBuilder().maximumSize(100).build();

    protected final Cache<ContactsFilterValuesCacheKey, ContactsFilterValues> contactsFilterValuesCache = CacheBuilder.newBuilder().maximumSize(100).build();

    protected final Cache<SynthesisCacheKey, Synthesis> synthesesCache = CacheBuilder.newBuilder().maximumSize(100).build();

    /**
     * Loads the messages (bundle wao, French by default) and opens the database.
     */
    public DefaultWaoApplicationContext(WaoApplicationConfig applicationConfig, WaoWebApplicationContext webApplicationContext) {
        this.applicationConfig = applicationConfig;
        this.webApplicationContext = webApplicationContext;
        // Initializes the static I18n state from the wao bundles, with France's locale as the
        // default, before the database context is built; each new instance redoes it.
        I18n.init(new DefaultI18nInitializer("wao"), Locale.FRANCE);
        topiaApplicationContext = new WaoTopiaApplicationContext(
                applicationConfig.getDbUrl(), applicationConfig.getDbUser(), applicationConfig.getDbPassword());
    }

    @Override
    public WaoApplicationConfig getApplicationConfig() {
        return applicationConfig;
    }

    @Override
    public String newUuid() {
        return UUID.randomUUID().toString();
    }

    @Override
    public Date getNow() {
        // Each call returns a fresh Date of the current instant, so a caller may change the
        // returned object without affecting other callers.
        return new Date();
    }

    @Override
    public Random getRandom() {
        return random;
    }

    @Override
    public WaoTopiaPersistenceContext newPersistenceContext() {
        return topiaApplicationContext.newPersistenceContext();
    }

    @Override
    public WaoServiceContext newServiceContext(WaoTopiaPersistenceContext persistenceContext, Locale locale) {
        // Each call builds a new service context bound to this application context and to the
        // given persistence context and locale; nothing here closes that persistence context.
        return new DefaultWaoServiceContext(this, persistenceContext, locale);
    }

    @Override
    public WaoWebApplicationContext getWebApplicationContext() {
        return webApplicationContext;
    }

    @Override
    public void close() {
        topiaApplicationContext.close();
    }

    @Override
    public Cache<SamplingPlanCacheKey, SamplingPlan> getSamplingPlansCache() {
        return samplingPlansCache;
    }

    @Override
    public Cache<BoatsFilterValuesCacheKey, BoatsFilterValues> getBoatsFilterValuesCache() {
        return boatsFilterValuesCache;
    }

    @Override
    public Cache<ContactsFilterValuesCacheKey, ContactsFilterValues> getContactsFilterValuesCache() {
        return contactsFilterValuesCache;
    }

    @Override
    public Cache<SynthesisCacheKey, Synthesis> getSynthesesCache() {
        return synthesesCache;
    }
}
