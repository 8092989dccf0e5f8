/*
 * Holds the criteria of a sampling-plan screen: two optional period bounds and four optional sets
 * of strings. isFilled, equals and hashCode treat a null set and an empty set as the same
 * criterion, and they ignore the order of set elements. This lets two filters built in different
 * ways match as cache keys. clone gives the copy sets of its own, so a cached key is not changed
 * when the live filter's sets are edited.
 */
package fr.lorlerex.wao;

import java.util.Date;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Filter of a sampling plan: the period whose months it shows, and the companies, programs, facades
 * and sectors of the sample rows it keeps. An empty set keeps every row.
 */
public class SampleRowsFilter extends AbstractWaoFilter {

    private static final long serialVersionUID = 1L;

    protected Date periodFrom;

    protected Date periodTo;

    protected Set<String> companyIds;

    protected Set<String> programNames;

    protected Set<String> facadeNames;

    protected Set<String> sectorNames;

    public Date getPeriodFrom() {
        return periodFrom;
    }

    public void setPeriodFrom(Date periodFrom) {
        this.periodFrom = periodFrom;
    }

    public Date getPeriodTo() {
        return periodTo;
    }

    public void setPeriodTo(Date periodTo) {
        this.periodTo = periodTo;
    }

    public Set<String> getCompanyIds() {
        return companyIds;
    }

    public void setCompanyIds(Set<String> companyIds) {
        this.companyIds = companyIds;
    }

    public Set<String> getProgramNames() {
        return programNames;
    }

    public void setProgramNames(Set<String> programNames) {
        this.programNames = programNames;
    }

    public Set<String> getFacadeNames() {
        return facadeNames;
    }

    public void setFacadeNames(Set<String> facadeNames) {
        this.facadeNames = facadeNames;
    }

    public Set<String> getSectorNames() {
        return sectorNames;
    }

    public void setSectorNames(Set<String> sectorNames) {
        this.sectorNames = sectorNames;
    }

    @Override
    public boolean isFilled() {
        // Both null and empty sets count as unset, so a filter with null dates and four empty sets
        // is not filled, the same as a new one.
        return periodFrom != null
                || periodTo != null
                || CollectionUtils.isNotEmpty(companyIds)
                || CollectionUtils.isNotEmpty(programNames)
                || CollectionUtils.isNotEmpty(facadeNames)
                || CollectionUtils.isNotEmpty(sectorNames);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SampleRowsFilter that = (SampleRowsFilter) o;
        // Sets go through WaoUtils.isEqualCollection, so a null companyIds equals an empty
        // HashSet, and {"a","b"} equals {"b","a"}; dates use Date.equals, which compares their
        // millisecond values.
        return Objects.equals(periodFrom, that.periodFrom)
                && Objects.equals(periodTo, that.periodTo)
                && WaoUtils.isEqualCollection(companyIds, that.companyIds)
                && WaoUtils.isEqualCollection(programNames, that.programNames)
                && WaoUtils.isEqualCollection(facadeNames, that.facadeNames)
                && WaoUtils.isEqualCollection(sectorNames, that.sectorNames);
    }

    @Override
    public int hashCode() {
        // Fields are mixed in the order equals compares them, each step multiplying the running
        // value by 31, and int overflow just wraps. collectionHashCode gives 0 to both null and
        // empty sets and sums element hashes, so filters that equals finds equal always get the
        // same code.
        int hashCode = Objects.hashCode(periodFrom);
        hashCode = 31 * hashCode + Objects.hashCode(periodTo);
        hashCode = 31 * hashCode + WaoUtils.collectionHashCode(companyIds);
        hashCode = 31 * hashCode + WaoUtils.collectionHashCode(programNames);
        hashCode = 31 * hashCode + WaoUtils.collectionHashCode(facadeNames);
        hashCode = 31 * hashCode + WaoUtils.collectionHashCode(sectorNames);
        return hashCode;
    }

    /**
     * Each set is copied, so changing the clone's sets leaves this filter as it is.
     */
    @Override
    public SampleRowsFilter clone() {
        SampleRowsFilter clone = new SampleRowsFilter();
        clone.periodFrom = periodFrom;
        clone.periodTo = periodTo;
        // A null set stays null rather than becoming empty; equals and hashCode treat both the
        // same anyway.
        clone.companyIds = companyIds == null ? null : new HashSet<>(companyIds);
        clone.programNames = programNames == null ? null : new HashSet<>(programNames);
        clone.facadeNames = facadeNames == null ? null : new HashSet<>(facadeNames);
        clone.sectorNames = sectorNames == null ? null : new HashSet<>(sectorNames);
        return clone;
    }
}
