/*
 * Fishing gear entity keyed by a code, exposing a translatable description and a combined full
 * description.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * DCF fishing gear.
 */
public interface FishingGearDCF extends TopiaEntity, I18nAble {

    public static final String PROPERTY_CODE = "code";

    public void setCode(String code);

    public String getCode();

    public String getDescription();

    public String getFullDescription();

}
