/*
 * Enumerates how much is measured on each sampled individual, from length only up to length,
 * weight and age. Each constant carries the i18n key for its label.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.i18n.I18n;

/**
 * Measurements taken on each sampled individual.
 */
public enum IndividualMeasurementStrategy implements I18nAble {

    LENGTH(I18n.n("IndividualMeasurementStrategy.LENGTH")),
    LENGTH_AND_WEIGHT(I18n.n("IndividualMeasurementStrategy.LENGTH_AND_WEIGHT")),
    LENGTH_WEIGHT_AND_AGE(I18n.n("IndividualMeasurementStrategy.LENGTH_WEIGHT_AND_AGE"));

    protected String i18nKey;

    IndividualMeasurementStrategy(String i18nKey) {
        this.i18nKey = i18nKey;
    }

    @Override
    public String getI18nKey() {
        return i18nKey;
    }
}
