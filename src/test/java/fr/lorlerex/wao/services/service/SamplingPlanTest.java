/*
 * Checks effort sums and percentages of the sampling plan, and how cache keys built on a rows
 * filter compare once cloned or changed.
 */
package fr.lorlerex.wao.services.service;

import fr.lorlerex.wao.SampleRowsFilter;
import fr.lorlerex.wao.services.service.SamplingPlan.Effort;

import com.google.common.base.Optional;
import com.google.common.collect.Sets;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import org.junit.Assert;
import org.junit.Test;

public class SamplingPlanTest {

    @Test
    public void effortsAreSummedWithoutTheirNullCounts() {
        // Null counts are skipped: expected 2+3 = 5, real null+4 = 4, estimated 1+null = 1.
        Effort sum = Effort.sum(Arrays.asList(new Effort(2, null, 1), new Effort(3, 4, null)));

        Assert.assertEquals(Integer.valueOf(5), sum.getExpected());
        Assert.assertEquals(Integer.valueOf(4), sum.getReal());
        Assert.assertEquals(Integer.valueOf(1), sum.getEstimated());
        // A null list sums to zero, not to null.
        Assert.assertEquals(Integer.valueOf(0), Effort.sum(null).getExpected());
    }

    @Test
    public void percentagesNeedAPositiveExpectedEffort() {
        Locale defaultLocale = Locale.getDefault();
        // The default locale decides how percentages are written, so it is fixed to UK and
        // restored in finally to leave other tests untouched.
        Locale.setDefault(Locale.UK);
        try {
            // Real over expected: 3 / 4 gives 75%.
            Assert.assertEquals("75%", new Effort(4, 3, null).getRealPercentage());
            // Estimated over expected: 1 / 3 is written rounded, as 33%.
            Assert.assertEquals("33%", new Effort(3, null, 1).getEstimatedPercentage());
            // A null real count gives "-" rather than 0%.
            Assert.assertEquals("-", new Effort(3, null, 1).getRealPercentage());
            // An expected effort of zero gives "-", whatever the other counts.
            Assert.assertEquals("-", new Effort(0, 2, 2).getEstimatedPercentage());
        } finally {
            Locale.setDefault(defaultLocale);
        }
    }

    @Test
    public void cacheKeysOfClonedFiltersAreEqualUntilAFilterChanges() {
        SampleRowsFilter filter = new SampleRowsFilter();
        filter.setPeriodFrom(new Date(0));
        filter.setCompanyIds(Sets.newHashSet("c1", "c2"));
        SamplingPlanCacheKey key = new SamplingPlanCacheKey(Locale.FRANCE, Optional.of("c1"), filter);

        SamplingPlanCacheKey clone = key.clone();
        Assert.assertEquals(key, clone);
        Assert.assertEquals(key.hashCode(), clone.hashCode());

        // The clone's filter has its own company set: adding c3 changes the clone only, and the
        // original keeps c1 and c2.
        clone.getSampleRowsFilter().getCompanyIds().add("c3");
        Assert.assertNotEquals(key, clone);
        Assert.assertEquals(Sets.newHashSet("c1", "c2"), filter.getCompanyIds());

        SampleRowsFilter withEmptySet = filter.clone();
        // An empty facade set compares and hashes like an unset one, so both filters would give
        // the same cache key.
        withEmptySet.setFacadeNames(Collections.emptySet());
        Assert.assertEquals(filter, withEmptySet);
        Assert.assertEquals(filter.hashCode(), withEmptySet.hashCode());
        // The locale is part of the key: same program value and filter but UK instead of France
        // differ.
        Assert.assertNotEquals(key, new SamplingPlanCacheKey(Locale.UK, Optional.of("c1"), filter));
    }
}
