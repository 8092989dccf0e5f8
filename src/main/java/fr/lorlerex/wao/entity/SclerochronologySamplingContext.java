/*
 * Setting in which sclerochronology individuals are taken: fishing, a scientific survey or
 * something else. SampleRow stores the chosen value next to a free-text info string, and each
 * constant returns its I18n.n-marked key.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.i18n.I18n;

/**
 * Context in which sclerochronology individuals are sampled.
 */
public enum SclerochronologySamplingContext implements I18nAble {

    FISHING(I18n.n("SclerochronologySamplingContext.FISHING")),
    SCIENTIFIC_SURVEY(I18n.n("SclerochronologySamplingContext.SCIENTIFIC_SURVEY")),
    OTHER(I18n.n("SclerochronologySamplingContext.OTHER"));

    protected String i18nKey;

    SclerochronologySamplingContext(String i18nKey) {
        this.i18nKey = i18nKey;
    }

    @Override
    public String getI18nKey() {
        return i18nKey;
    }
}
