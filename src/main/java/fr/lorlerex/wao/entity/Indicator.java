/*
 * Persistent indicator entity with an integer id, a Double coefficient and a collection of
 * IndicatorLevel entries. The collection is edited through add, addAll, set, remove and clear, and
 * it is read through size, emptiness and lookup by topiaId.
 */
package fr.lorlerex.wao.entity;

import java.util.Collection;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Synthesis indicator.
 */
public interface Indicator extends TopiaEntity {

    void setIndicatorId(Integer indicatorId);

    Integer getIndicatorId();

    void setCoefficient(Double coefficient);

    Double getCoefficient();

    void addIndicatorLevel(IndicatorLevel indicatorLevel);

    void addAllIndicatorLevel(Collection<IndicatorLevel> indicatorLevel);

    void setIndicatorLevel(Collection<IndicatorLevel> indicatorLevel);

    void removeIndicatorLevel(IndicatorLevel indicatorLevel);

    void clearIndicatorLevel();

    Collection<IndicatorLevel> getIndicatorLevel();

    IndicatorLevel getIndicatorLevelByTopiaId(String topiaId);

    int sizeIndicatorLevel();

    boolean isIndicatorLevelEmpty();

}
