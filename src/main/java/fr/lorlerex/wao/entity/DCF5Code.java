package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * DCF 5 - Fishing gear / Target species
 */
public interface DCF5Code extends TopiaEntity {

    /**
     * Property names used in queries; they must match the persistent field names, which the DAO
     * finders rely on.
     */
    public static final String PROPERTY_FISHING_GEAR_DCF = "fishingGearDCF";

    public static final String PROPERTY_TARGET_SPECIES_DCF = "targetSpeciesDCF";

    public void setFishingGearDCF(FishingGearDCF fishingGearDCF);

    public FishingGearDCF getFishingGearDCF();

    public void setTargetSpeciesDCF(TargetSpeciesDCF targetSpeciesDCF);

    public TargetSpeciesDCF getTargetSpeciesDCF();

    /**
     * As with the codes, the species description may be null when no target species is set, while
     * the gear one is expected to be present.
     */
    public String getFishingGearDescription();

    public String getTargetSpeciesDescription();

    /**
     * Return fishing gear code.
     * 
     * @return the fishing gear code
     */
    public String getFishingGearCode();

    /**
     * Return target species code or null if no species.
     * 
     * @return the target species code
     */
    public String getTargetSpeciesCode();

    /**
     * @return the fishing gear code, followed by "_" and the target species code when there is one
     */
    public String getCode();
}
