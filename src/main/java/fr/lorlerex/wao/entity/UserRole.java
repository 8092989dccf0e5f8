/*
 * Lists the user roles. Each constant carries an i18n key such as "UserRole.ADMIN", marked for
 * extraction by I18n.n and returned untranslated by getI18nKey.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.i18n.I18n;

/**
 * Role of a user in an observation program.
 */
public enum UserRole implements I18nAble {

    ADMIN(I18n.n("UserRole.ADMIN")),
    COORDINATOR(I18n.n("UserRole.COORDINATOR")),
    OBSERVER(I18n.n("UserRole.OBSERVER")),
    GUEST(I18n.n("UserRole.GUEST")),
    PROFESSIONAL(I18n.n("UserRole.PROFESSIONAL"));

    protected String i18nKey;

    UserRole(String i18nKey) {
        this.i18nKey = i18nKey;
    }

    @Override
    public String getI18nKey() {
        return i18nKey;
    }
}
