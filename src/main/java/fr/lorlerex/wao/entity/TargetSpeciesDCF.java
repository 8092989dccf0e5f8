/*
 * DCF target species keyed by a code, from which its translation key and description are derived.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * DCF target species.
 */
public interface TargetSpeciesDCF extends TopiaEntity, I18nAble {

    void setCode(String code);

    String getCode();

    String getDescription();

}
