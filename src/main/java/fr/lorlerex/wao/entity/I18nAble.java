package fr.lorlerex.wao.entity;

/**
 * A value shown to users through its i18n key.
 */
public interface I18nAble {

    String getI18nKey();
}
