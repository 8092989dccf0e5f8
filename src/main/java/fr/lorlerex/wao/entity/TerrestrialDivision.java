/*
 * Describes a persisted terrestrial division: string codes and names for a skill zone, a
 * sub-population and an observation unit, plus two links to terrestrial locations, port and
 * regionLorlerex. Implementations expose each value through a setter and getter pair.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Terrestrial division: a port in a region and its observation units.
 */
public interface TerrestrialDivision extends TopiaEntity {

    /**
     * Each PROPERTY_ constant equals the property name that the implementation passes to its read
     * and write events and to a visitor, e.g. "skillZoneCode", so the two must be kept the same.
     */
    String PROPERTY_CODE = "code";

    String PROPERTY_SKILL_ZONE_CODE = "skillZoneCode";

    String PROPERTY_SKILL_ZONE_NAME = "skillZoneName";

    String PROPERTY_SUB_POPULATION_CODE = "subPopulationCode";

    String PROPERTY_SUB_POPULATION_NAME = "subPopulationName";

    String PROPERTY_OBSERVATION_UNIT_CODE = "observationUnitCode";

    String PROPERTY_OBSERVATION_UNIT_NAME = "observationUnitName";

    String PROPERTY_PORT = "port";

    String PROPERTY_REGION_LORLEREX = "regionLorlerex";

    void setCode(String code);

    String getCode();

    void setSkillZoneCode(String skillZoneCode);

    String getSkillZoneCode();

    void setSkillZoneName(String skillZoneName);

    String getSkillZoneName();

    void setSubPopulationCode(String subPopulationCode);

    String getSubPopulationCode();

    void setSubPopulationName(String subPopulationName);

    String getSubPopulationName();

    void setObservationUnitCode(String observationUnitCode);

    String getObservationUnitCode();

    void setObservationUnitName(String observationUnitName);

    String getObservationUnitName();

    void setPort(TerrestrialLocation port);

    TerrestrialLocation getPort();

    void setRegionLorlerex(TerrestrialLocation regionLorlerex);

    TerrestrialLocation getRegionLorlerex();

}
