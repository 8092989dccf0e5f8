/*
 * Identifies one cached sampling plan by locale, optional company id and row filter. equals and
 * hashCode both use exactly these three fields, so two keys match only when all three are equal.
 * clone gives a new key with its own copy of the filter made by the filter's clone().
 */
package fr.lorlerex.wao.services.service;

import com.google.common.base.Objects;
import com.google.common.base.Optional;

import fr.lorlerex.wao.SampleRowsFilter;

import java.util.Locale;

/**
 * For lookups to work, the filter's own equals and hashCode must be consistent with each other.
 */
public class SamplingPlanCacheKey implements WaoCacheKey {

    protected Locale locale;

    protected Optional<String> optionalCompanyId;

    protected SampleRowsFilter sampleRowsFilter;

    public SamplingPlanCacheKey(Locale locale, Optional<String> optionalCompanyId, SampleRowsFilter sampleRowsFilter) {
        this.locale = locale;
        this.optionalCompanyId = optionalCompanyId;
        this.sampleRowsFilter = sampleRowsFilter;
    }

    public Locale getLocale() {
        return locale;
    }

    public Optional<String> getOptionalCompanyId() {
        return optionalCompanyId;
    }

    public SampleRowsFilter getSampleRowsFilter() {
        return sampleRowsFilter;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass comparison makes a subclass instance never equal to this class, even with the
        // same fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        } else {
            SamplingPlanCacheKey that = (SamplingPlanCacheKey) o;

            return Objects.equal(locale, that.locale) &&
                    Objects.equal(optionalCompanyId, that.optionalCompanyId) &&
                    Objects.equal(sampleRowsFilter, that.sampleRowsFilter);
        }
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(locale, optionalCompanyId, sampleRowsFilter);
    }

    /**
     * Only the filter is cloned; the same locale and Optional instances are reused in the new key.
     */
    @Override
    public SamplingPlanCacheKey clone() {
        return new SamplingPlanCacheKey(
                locale,
                optionalCompanyId,
                sampleRowsFilter.clone());
    }

}
