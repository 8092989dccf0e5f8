/*
 * Derives the codes and descriptions of a DCF 5 code from its fishing gear and optional target
 * species; for example, gear "G1" with species "S2" gives "G1_S2".
 */
package fr.lorlerex.wao.entity;

public class DCF5CodeImpl extends DCF5CodeAbstract {

    @Override
    public String getFishingGearCode() {
        // Requires a fishing gear: a null one throws NullPointerException here, as it does in
        // getFishingGearDescription.
        return getFishingGearDCF().getCode();
    }

    @Override
    public String getTargetSpeciesCode() {
        String code = null;
        if (getTargetSpeciesDCF() != null) {
            code = getTargetSpeciesDCF().getCode();
        }
        return code;
    }

    @Override
    public String getFishingGearDescription() {
        return getFishingGearDCF().getDescription();
    }

    @Override
    public String getTargetSpeciesDescription() {
        String description = null;
        if (getTargetSpeciesDCF() != null) {
            description = getTargetSpeciesDCF().getDescription();
        }
        return description;
    }

    @Override
    public String getCode() {
        String code = getFishingGearCode();
        // Without a target species the code is the gear code alone, for example "G1".
        if (getTargetSpeciesDCF() != null) {
            code += "_" + getTargetSpeciesCode();
        }
        return code;
    }

    @Override
    public String toString() {
        return getCode();
    }
}
