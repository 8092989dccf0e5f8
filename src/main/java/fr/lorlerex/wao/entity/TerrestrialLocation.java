/*
 * Declares the persistent contract for a terrestrial location as a ToPIA entity, with no behaviour
 * of its own. Each location carries a code and a name, a type held as an Integer ordinal, and a
 * code and name for each of a chain of levels from port through district, department, regions and
 * country to seaboard and FAO coast. Latitude and longitude are kept only for the district and the
 * seaboard. Every accessor pair has a PROPERTY_ string constant holding its bean property name.
 * The last five methods add a typed location type, a description and two predicates, all
 * read-only.
 */
package fr.lorlerex.wao.entity;


import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Extending TopiaEntity gives every location the entity identity and persistence contract of the
 * ToPIA library on top of the properties declared here.
 */
public interface TerrestrialLocation extends TopiaEntity {

    /**
     * Each constant equals the bean property name of the accessor pair with the same suffix; for
     * example, PROPERTY_PORT_CODE is "portCode" for setPortCode and getPortCode, so renaming an
     * accessor without its constant breaks the match.
     */
    public static final String PROPERTY_LOCATION_TYPE_ORDINAL = "locationTypeOrdinal";
    public static final String PROPERTY_CODE = "code";
    public static final String PROPERTY_NAME = "name";
    public static final String PROPERTY_PORT_CODE = "portCode";
    public static final String PROPERTY_PORT_NAME = "portName";
    public static final String PROPERTY_DISTRICT_CODE = "districtCode";
    public static final String PROPERTY_DISTRICT_NAME = "districtName";
    public static final String PROPERTY_DEPARTMENT_CODE = "departmentCode";
    public static final String PROPERTY_DEPARTMENT_NAME = "departmentName";
    public static final String PROPERTY_SUB_REGION_LORLEREX_CODE = "subRegionLorlerexCode";
    public static final String PROPERTY_SUB_REGION_LORLEREX_NAME = "subRegionLorlerexName";
    public static final String PROPERTY_REGION_LORLEREX_CODE = "regionLorlerexCode";
    public static final String PROPERTY_REGION_LORLEREX_NAME = "regionLorlerexName";
    public static final String PROPERTY_REGION_CODE = "regionCode";
    public static final String PROPERTY_REGION_NAME = "regionName";
    public static final String PROPERTY_REGION_TYPE_CODE = "regionTypeCode";
    public static final String PROPERTY_REGION_TYPE_NAME = "regionTypeName";
    public static final String PROPERTY_COUNTRY_CODE = "countryCode";
    public static final String PROPERTY_COUNTRY_NAME = "countryName";
    public static final String PROPERTY_SEABOARD_CODE = "seaboardCode";
    public static final String PROPERTY_SEABOARD_NAME = "seaboardName";
    public static final String PROPERTY_COAST_FAOCODE = "coastFAOCode";
    public static final String PROPERTY_COAST_FAONAME = "coastFAOName";
    public static final String PROPERTY_DISTRICT_LATITUDE = "districtLatitude";
    public static final String PROPERTY_DISTRICT_LONGITUDE = "districtLongitude";
    public static final String PROPERTY_SEABOARD_LATITUDE = "seaboardLatitude";
    public static final String PROPERTY_SEABOARD_LONGITUDE = "seaboardLongitude";


    /**
     * The ordinal is a boxed Integer, so an implementation can hold null here where a primitive
     * int could not.
     */
    public void setLocationTypeOrdinal(Integer locationTypeOrdinal);
    public Integer getLocationTypeOrdinal();

    public void setCode(String code);
    public String getCode();

    public void setName(String name);
    public String getName();

    public void setPortCode(String portCode);
    public String getPortCode();

    public void setPortName(String portName);
    public String getPortName();

    public void setDistrictCode(String districtCode);
    public String getDistrictCode();

    public void setDistrictName(String districtName);
    public String getDistrictName();

    public void setDepartmentCode(String departmentCode);
    public String getDepartmentCode();

    public void setDepartmentName(String departmentName);
    public String getDepartmentName();

    public void setSubRegionLorlerexCode(String subRegionLorlerexCode);
    public String getSubRegionLorlerexCode();

    public void setSubRegionLorlerexName(String subRegionLorlerexName);
    public String getSubRegionLorlerexName();

    public void setRegionLorlerexCode(String regionLorlerexCode);
    public String getRegionLorlerexCode();

    public void setRegionLorlerexName(String regionLorlerexName);
    public String getRegionLorlerexName();

    public void setRegionCode(String regionCode);
    public String getRegionCode();

    public void setRegionName(String regionName);
    public String getRegionName();

    public void setRegionTypeCode(String regionTypeCode);
    public String getRegionTypeCode();

    public void setRegionTypeName(String regionTypeName);
    public String getRegionTypeName();

    public void setCountryCode(String countryCode);
    public String getCountryCode();

    public void setCountryName(String countryName);
    public String getCountryName();

    public void setSeaboardCode(String seaboardCode);
    public String getSeaboardCode();

    public void setSeaboardName(String seaboardName);
    public String getSeaboardName();

    public void setCoastFAOCode(String coastFAOCode);
    public String getCoastFAOCode();

    public void setCoastFAOName(String coastFAOName);
    public String getCoastFAOName();

    /**
     * Coordinates are boxed Doubles and exist only for the district and seaboard levels; every
     * other level here has a code and a name but no position.
     */
    public void setDistrictLatitude(Double districtLatitude);
    public Double getDistrictLatitude();

    public void setDistrictLongitude(Double districtLongitude);
    public Double getDistrictLongitude();

    public void setSeaboardLatitude(Double seaboardLatitude);
    public Double getSeaboardLatitude();

    public void setSeaboardLongitude(Double seaboardLongitude);
    public Double getSeaboardLongitude();

    /**
     * Returns the type as a LocationType, next to the raw Integer form returned by
     * getLocationTypeOrdinal.
     */
    public LocationType getLocationType();

    public void setLocationType(LocationType locationType);

    /**
     * Unlike the accessors above, this has no setter and no PROPERTY_ constant, so it is not a
     * settable property of the entity.
     */
    public String getDescription();

    /**
     * Read-only predicate with no setter or property constant; its result is left to the
     * implementing class.
     */
    public boolean isDistrict();

    public boolean isRegion();
} //TerrestrialLocation
