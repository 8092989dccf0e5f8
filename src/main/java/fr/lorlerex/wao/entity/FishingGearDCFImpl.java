/*
 * Fishing gear entity whose description is a translation looked up with a key built from its code.
 */
package fr.lorlerex.wao.entity;

import fr.lorlerex.wao.WaoUtils;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

public class FishingGearDCFImpl extends FishingGearDCFAbstract {

    public FishingGearDCFImpl() {
    }
    
    public FishingGearDCFImpl(String code) {
        setCode(code);
    }

    /**
     * The key is the interface name plus the code, e.g. "fr.lorlerex.wao.entity.FishingGearDCF.G1".
     */
    @Override
    public String getI18nKey() {
        return FishingGearDCF.class.getName() + "." + getCode();
    }

    @Override
    public String getDescription() {
        return WaoUtils.__(getI18nKey());
    }

    @Override
    public String getFullDescription() {
        // For code G1 whose translation is T, this gives "G1 (T)".
        return String.format("%s (%s)", getCode(), getDescription());
    }

    @Override
    public String toString() {
        // Lists every field of this object by reflection.
        return ReflectionToStringBuilder.toString(this);
    }

}
