/*
 * Lists the kinds of terrestrial location, which are port, region and district, and each one holds
 * the i18n key used to label it.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.i18n.I18n;

/**
 * Kind of terrestrial location.
 */
public enum LocationType implements I18nAble {

    PORT(I18n.n("LocationType.PORT")),
    REGION(I18n.n("LocationType.REGION")),
    DISTRICT(I18n.n("LocationType.DISTRICT"));

    protected String i18nKey;

    LocationType(String i18nKey) {
        this.i18nKey = i18nKey;
    }

    @Override
    public String getI18nKey() {
        return i18nKey;
    }
}
