package fr.lorlerex.wao.entity;

import org.nuiton.i18n.I18n;

/**
 * How far the data of a contact can be trusted.
 */
public enum DataReliability implements I18nAble {

    UNKNOWN(I18n.n("DataReliability.UNKNOWN")),
    RELIABLE(I18n.n("DataReliability.RELIABLE")),
    NOT_RELIABLE(I18n.n("DataReliability.NOT_RELIABLE"));

    protected String i18nKey;

    DataReliability(String i18nKey) {
        this.i18nKey = i18nKey;
    }

    @Override
    public String getI18nKey() {
        return i18nKey;
    }
}
