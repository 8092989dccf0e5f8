/*
 * Where a sample row or contact is sampled: at landing, at market or on board; each constant keeps
 * its I18n.n-marked translation key.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.i18n.I18n;

/**
 * Sampling strategy of a sample row or a contact.
 */
public enum SamplingStrategy implements I18nAble {

    LANDING(I18n.n("SamplingStrategy.LANDING")),
    MARKET(I18n.n("SamplingStrategy.MARKET")),
    ON_BOARD(I18n.n("SamplingStrategy.ON_BOARD"));

    protected String i18nKey;

    SamplingStrategy(String i18nKey) {
        this.i18nKey = i18nKey;
    }

    @Override
    public String getI18nKey() {
        return i18nKey;
    }
}
