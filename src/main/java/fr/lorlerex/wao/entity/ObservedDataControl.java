/*
 * Two-valued status telling whether a contact's observed data have been controlled; each constant
 * keeps the translation key it was given through I18n.n and returns it from getI18nKey.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.i18n.I18n;

/**
 * Control of the data observed during a contact.
 */
public enum ObservedDataControl implements I18nAble {

    NOT_CONTROLLED(I18n.n("ObservedDataControl.NOT_CONTROLLED")),
    CONTROLLED(I18n.n("ObservedDataControl.CONTROLLED"));

    protected String i18nKey;

    ObservedDataControl(String i18nKey) {
        this.i18nKey = i18nKey;
    }

    @Override
    public String getI18nKey() {
        return i18nKey;
    }
}
