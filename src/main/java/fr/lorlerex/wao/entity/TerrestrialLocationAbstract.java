/*
 * Keeps one nullable field per location property and exposes each through a getter and setter that
 * pass the property name and its values to the inherited fire hooks around the field access. The
 * hooks, accept and the interface share one set of name constants, so a field, its constant, its
 * accessor pair and its visit line must change together. accept reads the fields directly rather
 * than through the getters, so the walk itself fires no read events. No accessor touches more than
 * one field, so setting one property never changes another, and the order in which callers set
 * properties does not matter to this class.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.internal.AbstractTopiaEntity;

/**
 * Holds the stored state of a TerrestrialLocation and sends every read and write through the
 * AbstractTopiaEntity event hooks. It stays abstract because getLocationType, setLocationType,
 * getDescription, isDistrict and isRegion are left to subclasses.
 */
public abstract class TerrestrialLocationAbstract extends AbstractTopiaEntity implements TerrestrialLocation {

    /**
     * No field has a default, so every property of a new instance is null until it is set.
     */
    protected Integer locationTypeOrdinal;

    /**
     * Each code and its name are independent strings. No setter keeps a code in step with its
     * name, or a district with its department or region, so callers must set related pairs
     * together.
     */
    protected String code;

    /**
     * Set on its own, apart from code: a new instance on which only setCode has been called still
     * returns null from getName.
     */
    protected String name;

    /**
     * Like the other code fields, this holds a free string that no setter trims, validates or
     * checks against another field, so an empty string is stored as given and stays different from
     * null.
     */
    protected String portCode;

    protected String portName;

    protected String districtCode;

    protected String districtName;

    /**
     * Each of these is a plain String, not a link to another entity, so it changes only through
     * its own setter and never follows a change made elsewhere.
     */
    protected String departmentCode;

    protected String departmentName;

    /**
     * subRegionLorlerexCode and regionLorlerexCode sit beside regionCode as separate fields, and
     * nothing in this class derives one from another.
     */
    protected String subRegionLorlerexCode;

    protected String subRegionLorlerexName;

    protected String regionLorlerexCode;

    protected String regionLorlerexName;

    protected String regionCode;

    protected String regionName;

    /**
     * The region type is kept as a String code and name, while the location type is kept as an
     * Integer ordinal, so the two are read and compared in different ways.
     */
    protected String regionTypeCode;

    protected String regionTypeName;

    protected String countryCode;

    protected String countryName;

    protected String seaboardCode;

    protected String seaboardName;

    /**
     * The constant for this field is PROPERTY_COAST_FAOCODE, with no underscore before CODE, and
     * listeners receive the string coastFAOCode.
     */
    protected String coastFAOCode;

    protected String coastFAOName;

    /**
     * Not linked to districtCode: a district code can be set while these coordinates stay null,
     * and coordinates can be set with no district code.
     */
    protected Double districtLatitude;

    protected Double districtLongitude;

    /**
     * The seaboard pair is separate from the district pair; the four coordinates are set, read and
     * visited independently.
     */
    protected Double seaboardLatitude;

    protected Double seaboardLongitude;

    /**
     * Changing this value stops instances serialized under the old value from deserializing.
     */
    private static final long serialVersionUID = 4136101279780987961L;

    /** {@inheritDoc} */
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        // start and end bracket the walk. Each stored property is visited exactly once, in
        // declaration order, with its declared type. A new field needs its own visit line here, or
        // visitors will never see it.
        visitor.start(this);
        // Only the ordinal is visited. The LocationType view of it is not a separate property.
        visitor.visit(this, PROPERTY_LOCATION_TYPE_ORDINAL, Integer.class, locationTypeOrdinal);
        // The third argument is the declared class literal, not value.getClass(), so a null field
        // still reaches the visitor with its type, for example String.class for an unset code.
        visitor.visit(this, PROPERTY_CODE, String.class, code);
        visitor.visit(this, PROPERTY_NAME, String.class, name);
        visitor.visit(this, PROPERTY_PORT_CODE, String.class, portCode);
        visitor.visit(this, PROPERTY_PORT_NAME, String.class, portName);
        visitor.visit(this, PROPERTY_DISTRICT_CODE, String.class, districtCode);
        visitor.visit(this, PROPERTY_DISTRICT_NAME, String.class, districtName);
        visitor.visit(this, PROPERTY_DEPARTMENT_CODE, String.class, departmentCode);
        visitor.visit(this, PROPERTY_DEPARTMENT_NAME, String.class, departmentName);
        visitor.visit(this, PROPERTY_SUB_REGION_LORLEREX_CODE, String.class, subRegionLorlerexCode);
        visitor.visit(this, PROPERTY_SUB_REGION_LORLEREX_NAME, String.class, subRegionLorlerexName);
        visitor.visit(this, PROPERTY_REGION_LORLEREX_CODE, String.class, regionLorlerexCode);
        visitor.visit(this, PROPERTY_REGION_LORLEREX_NAME, String.class, regionLorlerexName);
        visitor.visit(this, PROPERTY_REGION_CODE, String.class, regionCode);
        visitor.visit(this, PROPERTY_REGION_NAME, String.class, regionName);
        visitor.visit(this, PROPERTY_REGION_TYPE_CODE, String.class, regionTypeCode);
        visitor.visit(this, PROPERTY_REGION_TYPE_NAME, String.class, regionTypeName);
        visitor.visit(this, PROPERTY_COUNTRY_CODE, String.class, countryCode);
        visitor.visit(this, PROPERTY_COUNTRY_NAME, String.class, countryName);
        visitor.visit(this, PROPERTY_SEABOARD_CODE, String.class, seaboardCode);
        visitor.visit(this, PROPERTY_SEABOARD_NAME, String.class, seaboardName);
        visitor.visit(this, PROPERTY_COAST_FAOCODE, String.class, coastFAOCode);
        visitor.visit(this, PROPERTY_COAST_FAONAME, String.class, coastFAOName);
        // A visitor that unboxes this value must check for null first, since an unset coordinate
        // is passed as a null Double.
        visitor.visit(this, PROPERTY_DISTRICT_LATITUDE, Double.class, districtLatitude);
        visitor.visit(this, PROPERTY_DISTRICT_LONGITUDE, Double.class, districtLongitude);
        visitor.visit(this, PROPERTY_SEABOARD_LATITUDE, Double.class, seaboardLatitude);
        // Last visit before end; a property added after seaboardLongitude needs its visit line
        // between this one and the end call.
        visitor.visit(this, PROPERTY_SEABOARD_LONGITUDE, Double.class, seaboardLongitude);
        // Only reached when every visit returned normally; a TopiaException thrown by a visit
        // leaves accept before end is called.
        visitor.end(this);
    }

    /**
     * Every setter below follows this same pattern: pre-write event, assignment, post-write event.
     */
    @Override
    public void setLocationTypeOrdinal(Integer locationTypeOrdinal) {
        // Captured before the assignment so both events receive the previous value.
        Integer oldValue = this.locationTypeOrdinal;
        // Fires before the field changes. If a listener throws here, the assignment never runs and
        // the old value stays.
        fireOnPreWrite(PROPERTY_LOCATION_TYPE_ORDINAL, oldValue, locationTypeOrdinal);
        // There is no equality check, so setting the value already held still fires both events,
        // for example with old 2 and new 2 when the field already holds 2.
        this.locationTypeOrdinal = locationTypeOrdinal;
        // Fires with the same old/new pair after the field has changed.
        fireOnPostWrite(PROPERTY_LOCATION_TYPE_ORDINAL, oldValue, locationTypeOrdinal);
    }

    /**
     * Every getter below follows this same pattern: pre-read event, copy, post-read event.
     */
    @Override
    public Integer getLocationTypeOrdinal() {
        // Fires before the copy, so the returned value includes any change a pre-read listener
        // makes to the field.
        fireOnPreRead(PROPERTY_LOCATION_TYPE_ORDINAL, locationTypeOrdinal);
        Integer result = locationTypeOrdinal;
        // A change made by a post-read listener is not included in the value already copied into
        // result.
        fireOnPostRead(PROPERTY_LOCATION_TYPE_ORDINAL, locationTypeOrdinal);
        // Returns null for a new instance; assigning that result to an int unboxes it and throws
        // NullPointerException.
        return result;
    }

    /**
     * Like every setter here, null is accepted and clears the field; the events then carry the old
     * code and null.
     */
    @Override
    public void setCode(String code) {
        // Read from the field directly rather than through getCode, so capturing the old value
        // fires no read events.
        String oldValue = this.code;
        fireOnPreWrite(PROPERTY_CODE, oldValue, code);
        this.code = code;
        // The old and new values here are the same pair given to the pre-write event, so a
        // listener can match the two calls for one change.
        fireOnPostWrite(PROPERTY_CODE, oldValue, code);
    }

    @Override
    public String getCode() {
        // Both read events receive the current field value, not the copy held in result.
        fireOnPreRead(PROPERTY_CODE, code);
        String result = code;
        fireOnPostRead(PROPERTY_CODE, code);
        // For an unset code this is null, not an empty string.
        return result;
    }

    /**
     * Each setter fires only its own property name, so a listener watching code is not told when
     * name changes.
     */
    @Override
    public void setName(String name) {
        String oldValue = this.name;
        fireOnPreWrite(PROPERTY_NAME, oldValue, name);
        this.name = name;
        fireOnPostWrite(PROPERTY_NAME, oldValue, name);
    }

    @Override
    public String getName() {
        fireOnPreRead(PROPERTY_NAME, name);
        String result = name;
        fireOnPostRead(PROPERTY_NAME, name);
        return result;
    }

    /**
     * Port fields are stored independently of the district fields; setting a port code leaves
     * every district and region value untouched.
     */
    @Override
    public void setPortCode(String portCode) {
        String oldValue = this.portCode;
        fireOnPreWrite(PROPERTY_PORT_CODE, oldValue, portCode);
        this.portCode = portCode;
        fireOnPostWrite(PROPERTY_PORT_CODE, oldValue, portCode);
    }

    @Override
    public String getPortCode() {
        fireOnPreRead(PROPERTY_PORT_CODE, portCode);
        String result = portCode;
        fireOnPostRead(PROPERTY_PORT_CODE, portCode);
        return result;
    }

    @Override
    public void setPortName(String portName) {
        String oldValue = this.portName;
        fireOnPreWrite(PROPERTY_PORT_NAME, oldValue, portName);
        this.portName = portName;
        fireOnPostWrite(PROPERTY_PORT_NAME, oldValue, portName);
    }

    @Override
    public String getPortName() {
        fireOnPreRead(PROPERTY_PORT_NAME, portName);
        String result = portName;
        fireOnPostRead(PROPERTY_PORT_NAME, portName);
        return result;
    }

    /**
     * Changes only districtCode; districtName, departmentCode and the district coordinates keep
     * what they held, so moving a location to another district takes a call to each related
     * setter.
     */
    @Override
    public void setDistrictCode(String districtCode) {
        String oldValue = this.districtCode;
        fireOnPreWrite(PROPERTY_DISTRICT_CODE, oldValue, districtCode);
        this.districtCode = districtCode;
        fireOnPostWrite(PROPERTY_DISTRICT_CODE, oldValue, districtCode);
    }

    @Override
    public String getDistrictCode() {
        // The value passed here and the value returned are the same field read, unless a pre-read
        // listener writes the field between them.
        fireOnPreRead(PROPERTY_DISTRICT_CODE, districtCode);
        String result = districtCode;
        fireOnPostRead(PROPERTY_DISTRICT_CODE, districtCode);
        return result;
    }

    @Override
    public void setDistrictName(String districtName) {
        String oldValue = this.districtName;
        fireOnPreWrite(PROPERTY_DISTRICT_NAME, oldValue, districtName);
        this.districtName = districtName;
        fireOnPostWrite(PROPERTY_DISTRICT_NAME, oldValue, districtName);
    }

    @Override
    public String getDistrictName() {
        fireOnPreRead(PROPERTY_DISTRICT_NAME, districtName);
        String result = districtName;
        fireOnPostRead(PROPERTY_DISTRICT_NAME, districtName);
        return result;
    }

    /**
     * Department code and name are separate calls, so a listener may see the new code fired while
     * the name still holds the old one.
     */
    @Override
    public void setDepartmentCode(String departmentCode) {
        String oldValue = this.departmentCode;
        fireOnPreWrite(PROPERTY_DEPARTMENT_CODE, oldValue, departmentCode);
        this.departmentCode = departmentCode;
        fireOnPostWrite(PROPERTY_DEPARTMENT_CODE, oldValue, departmentCode);
    }

    @Override
    public String getDepartmentCode() {
        fireOnPreRead(PROPERTY_DEPARTMENT_CODE, departmentCode);
        String result = departmentCode;
        fireOnPostRead(PROPERTY_DEPARTMENT_CODE, departmentCode);
        return result;
    }

    @Override
    public void setDepartmentName(String departmentName) {
        String oldValue = this.departmentName;
        fireOnPreWrite(PROPERTY_DEPARTMENT_NAME, oldValue, departmentName);
        this.departmentName = departmentName;
        fireOnPostWrite(PROPERTY_DEPARTMENT_NAME, oldValue, departmentName);
    }

    @Override
    public String getDepartmentName() {
        fireOnPreRead(PROPERTY_DEPARTMENT_NAME, departmentName);
        String result = departmentName;
        fireOnPostRead(PROPERTY_DEPARTMENT_NAME, departmentName);
        return result;
    }

    /**
     * Fires with PROPERTY_SUB_REGION_LORLEREX_CODE, whose string equals the field name
     * subRegionLorlerexCode.
     */
    @Override
    public void setSubRegionLorlerexCode(String subRegionLorlerexCode) {
        String oldValue = this.subRegionLorlerexCode;
        fireOnPreWrite(PROPERTY_SUB_REGION_LORLEREX_CODE, oldValue, subRegionLorlerexCode);
        this.subRegionLorlerexCode = subRegionLorlerexCode;
        fireOnPostWrite(PROPERTY_SUB_REGION_LORLEREX_CODE, oldValue, subRegionLorlerexCode);
    }

    @Override
    public String getSubRegionLorlerexCode() {
        fireOnPreRead(PROPERTY_SUB_REGION_LORLEREX_CODE, subRegionLorlerexCode);
        String result = subRegionLorlerexCode;
        fireOnPostRead(PROPERTY_SUB_REGION_LORLEREX_CODE, subRegionLorlerexCode);
        return result;
    }

    @Override
    public void setSubRegionLorlerexName(String subRegionLorlerexName) {
        String oldValue = this.subRegionLorlerexName;
        fireOnPreWrite(PROPERTY_SUB_REGION_LORLEREX_NAME, oldValue, subRegionLorlerexName);
        this.subRegionLorlerexName = subRegionLorlerexName;
        fireOnPostWrite(PROPERTY_SUB_REGION_LORLEREX_NAME, oldValue, subRegionLorlerexName);
    }

    @Override
    public String getSubRegionLorlerexName() {
        fireOnPreRead(PROPERTY_SUB_REGION_LORLEREX_NAME, subRegionLorlerexName);
        String result = subRegionLorlerexName;
        fireOnPostRead(PROPERTY_SUB_REGION_LORLEREX_NAME, subRegionLorlerexName);
        return result;
    }

    /**
     * Events here carry the name regionLorlerexCode, which is distinct from regionCode, so
     * listeners keyed on one property never see writes to the other.
     */
    @Override
    public void setRegionLorlerexCode(String regionLorlerexCode) {
        String oldValue = this.regionLorlerexCode;
        fireOnPreWrite(PROPERTY_REGION_LORLEREX_CODE, oldValue, regionLorlerexCode);
        this.regionLorlerexCode = regionLorlerexCode;
        fireOnPostWrite(PROPERTY_REGION_LORLEREX_CODE, oldValue, regionLorlerexCode);
    }

    @Override
    public String getRegionLorlerexCode() {
        fireOnPreRead(PROPERTY_REGION_LORLEREX_CODE, regionLorlerexCode);
        String result = regionLorlerexCode;
        fireOnPostRead(PROPERTY_REGION_LORLEREX_CODE, regionLorlerexCode);
        return result;
    }

    @Override
    public void setRegionLorlerexName(String regionLorlerexName) {
        String oldValue = this.regionLorlerexName;
        fireOnPreWrite(PROPERTY_REGION_LORLEREX_NAME, oldValue, regionLorlerexName);
        this.regionLorlerexName = regionLorlerexName;
        fireOnPostWrite(PROPERTY_REGION_LORLEREX_NAME, oldValue, regionLorlerexName);
    }

    @Override
    public String getRegionLorlerexName() {
        fireOnPreRead(PROPERTY_REGION_LORLEREX_NAME, regionLorlerexName);
        String result = regionLorlerexName;
        fireOnPostRead(PROPERTY_REGION_LORLEREX_NAME, regionLorlerexName);
        return result;
    }

    /**
     * Two calls in a row fire four events, and the second pre-write gets the first call's value as
     * its old value: starting from null, setting A then B reports the pairs (null, A) and then (A,
     * B).
     */
    @Override
    public void setRegionCode(String regionCode) {
        String oldValue = this.regionCode;
        fireOnPreWrite(PROPERTY_REGION_CODE, oldValue, regionCode);
        this.regionCode = regionCode;
        fireOnPostWrite(PROPERTY_REGION_CODE, oldValue, regionCode);
    }

    @Override
    public String getRegionCode() {
        fireOnPreRead(PROPERTY_REGION_CODE, regionCode);
        String result = regionCode;
        fireOnPostRead(PROPERTY_REGION_CODE, regionCode);
        return result;
    }

    @Override
    public void setRegionName(String regionName) {
        String oldValue = this.regionName;
        fireOnPreWrite(PROPERTY_REGION_NAME, oldValue, regionName);
        this.regionName = regionName;
        fireOnPostWrite(PROPERTY_REGION_NAME, oldValue, regionName);
    }

    @Override
    public String getRegionName() {
        fireOnPreRead(PROPERTY_REGION_NAME, regionName);
        String result = regionName;
        fireOnPostRead(PROPERTY_REGION_NAME, regionName);
        return result;
    }

    /**
     * Stored as given; nothing here checks that the code matches regionTypeName or any known type.
     */
    @Override
    public void setRegionTypeCode(String regionTypeCode) {
        String oldValue = this.regionTypeCode;
        fireOnPreWrite(PROPERTY_REGION_TYPE_CODE, oldValue, regionTypeCode);
        this.regionTypeCode = regionTypeCode;
        fireOnPostWrite(PROPERTY_REGION_TYPE_CODE, oldValue, regionTypeCode);
    }

    @Override
    public String getRegionTypeCode() {
        fireOnPreRead(PROPERTY_REGION_TYPE_CODE, regionTypeCode);
        String result = regionTypeCode;
        fireOnPostRead(PROPERTY_REGION_TYPE_CODE, regionTypeCode);
        return result;
    }

    @Override
    public void setRegionTypeName(String regionTypeName) {
        String oldValue = this.regionTypeName;
        fireOnPreWrite(PROPERTY_REGION_TYPE_NAME, oldValue, regionTypeName);
        this.regionTypeName = regionTypeName;
        fireOnPostWrite(PROPERTY_REGION_TYPE_NAME, oldValue, regionTypeName);
    }

    @Override
    public String getRegionTypeName() {
        fireOnPreRead(PROPERTY_REGION_TYPE_NAME, regionTypeName);
        String result = regionTypeName;
        fireOnPostRead(PROPERTY_REGION_TYPE_NAME, regionTypeName);
        return result;
    }

    /**
     * No case or length check is made, so two codes that differ only in letter case are stored and
     * reported as different values.
     */
    @Override
    public void setCountryCode(String countryCode) {
        String oldValue = this.countryCode;
        fireOnPreWrite(PROPERTY_COUNTRY_CODE, oldValue, countryCode);
        this.countryCode = countryCode;
        fireOnPostWrite(PROPERTY_COUNTRY_CODE, oldValue, countryCode);
    }

    @Override
    public String getCountryCode() {
        fireOnPreRead(PROPERTY_COUNTRY_CODE, countryCode);
        String result = countryCode;
        fireOnPostRead(PROPERTY_COUNTRY_CODE, countryCode);
        return result;
    }

    @Override
    public void setCountryName(String countryName) {
        String oldValue = this.countryName;
        fireOnPreWrite(PROPERTY_COUNTRY_NAME, oldValue, countryName);
        this.countryName = countryName;
        fireOnPostWrite(PROPERTY_COUNTRY_NAME, oldValue, countryName);
    }

    @Override
    public String getCountryName() {
        fireOnPreRead(PROPERTY_COUNTRY_NAME, countryName);
        String result = countryName;
        fireOnPostRead(PROPERTY_COUNTRY_NAME, countryName);
        return result;
    }

    /**
     * Setting a seaboard code does not touch seaboardLatitude or seaboardLongitude; those stay
     * null until set themselves.
     */
    @Override
    public void setSeaboardCode(String seaboardCode) {
        String oldValue = this.seaboardCode;
        fireOnPreWrite(PROPERTY_SEABOARD_CODE, oldValue, seaboardCode);
        this.seaboardCode = seaboardCode;
        fireOnPostWrite(PROPERTY_SEABOARD_CODE, oldValue, seaboardCode);
    }

    @Override
    public String getSeaboardCode() {
        fireOnPreRead(PROPERTY_SEABOARD_CODE, seaboardCode);
        String result = seaboardCode;
        fireOnPostRead(PROPERTY_SEABOARD_CODE, seaboardCode);
        return result;
    }

    @Override
    public void setSeaboardName(String seaboardName) {
        String oldValue = this.seaboardName;
        fireOnPreWrite(PROPERTY_SEABOARD_NAME, oldValue, seaboardName);
        this.seaboardName = seaboardName;
        fireOnPostWrite(PROPERTY_SEABOARD_NAME, oldValue, seaboardName);
    }

    @Override
    public String getSeaboardName() {
        fireOnPreRead(PROPERTY_SEABOARD_NAME, seaboardName);
        String result = seaboardName;
        fireOnPostRead(PROPERTY_SEABOARD_NAME, seaboardName);
        return result;
    }

    /**
     * Events for this property carry the name coastFAOCode, taken from PROPERTY_COAST_FAOCODE.
     */
    @Override
    public void setCoastFAOCode(String coastFAOCode) {
        String oldValue = this.coastFAOCode;
        fireOnPreWrite(PROPERTY_COAST_FAOCODE, oldValue, coastFAOCode);
        this.coastFAOCode = coastFAOCode;
        fireOnPostWrite(PROPERTY_COAST_FAOCODE, oldValue, coastFAOCode);
    }

    @Override
    public String getCoastFAOCode() {
        fireOnPreRead(PROPERTY_COAST_FAOCODE, coastFAOCode);
        String result = coastFAOCode;
        fireOnPostRead(PROPERTY_COAST_FAOCODE, coastFAOCode);
        return result;
    }

    /**
     * The coast name is independent of coastFAOCode, so a listener cannot infer one from the
     * other's event.
     */
    @Override
    public void setCoastFAOName(String coastFAOName) {
        String oldValue = this.coastFAOName;
        fireOnPreWrite(PROPERTY_COAST_FAONAME, oldValue, coastFAOName);
        this.coastFAOName = coastFAOName;
        fireOnPostWrite(PROPERTY_COAST_FAONAME, oldValue, coastFAOName);
    }

    @Override
    public String getCoastFAOName() {
        fireOnPreRead(PROPERTY_COAST_FAONAME, coastFAOName);
        String result = coastFAOName;
        fireOnPostRead(PROPERTY_COAST_FAONAME, coastFAOName);
        return result;
    }

    /**
     * Any Double, null included, is stored as given with no range check. The same holds for the
     * other three coordinate setters.
     */
    @Override
    public void setDistrictLatitude(Double districtLatitude) {
        // The old coordinate is held as a Double reference, so a null old value reaches both
        // events as null with no unboxing.
        Double oldValue = this.districtLatitude;
        fireOnPreWrite(PROPERTY_DISTRICT_LATITUDE, oldValue, districtLatitude);
        this.districtLatitude = districtLatitude;
        fireOnPostWrite(PROPERTY_DISTRICT_LATITUDE, oldValue, districtLatitude);
    }

    @Override
    public Double getDistrictLatitude() {
        fireOnPreRead(PROPERTY_DISTRICT_LATITUDE, districtLatitude);
        // Copies the reference, so result is the same boxed Double held by the field at this
        // point, or null.
        Double result = districtLatitude;
        fireOnPostRead(PROPERTY_DISTRICT_LATITUDE, districtLatitude);
        return result;
    }

    /**
     * Latitude and longitude are set by separate calls, so between the two a listener can observe
     * a point with only one coordinate updated.
     */
    @Override
    public void setDistrictLongitude(Double districtLongitude) {
        Double oldValue = this.districtLongitude;
        fireOnPreWrite(PROPERTY_DISTRICT_LONGITUDE, oldValue, districtLongitude);
        this.districtLongitude = districtLongitude;
        fireOnPostWrite(PROPERTY_DISTRICT_LONGITUDE, oldValue, districtLongitude);
    }

    @Override
    public Double getDistrictLongitude() {
        fireOnPreRead(PROPERTY_DISTRICT_LONGITUDE, districtLongitude);
        Double result = districtLongitude;
        fireOnPostRead(PROPERTY_DISTRICT_LONGITUDE, districtLongitude);
        return result;
    }

    /**
     * Same pattern as the district latitude; a value such as 200.0 or NaN is accepted and fired to
     * listeners unchanged.
     */
    @Override
    public void setSeaboardLatitude(Double seaboardLatitude) {
        Double oldValue = this.seaboardLatitude;
        fireOnPreWrite(PROPERTY_SEABOARD_LATITUDE, oldValue, seaboardLatitude);
        this.seaboardLatitude = seaboardLatitude;
        fireOnPostWrite(PROPERTY_SEABOARD_LATITUDE, oldValue, seaboardLatitude);
    }

    @Override
    public Double getSeaboardLatitude() {
        fireOnPreRead(PROPERTY_SEABOARD_LATITUDE, seaboardLatitude);
        Double result = seaboardLatitude;
        fireOnPostRead(PROPERTY_SEABOARD_LATITUDE, seaboardLatitude);
        return result;
    }

    /**
     * Changing this fires events under seaboardLongitude only; district coordinate listeners are
     * not called.
     */
    @Override
    public void setSeaboardLongitude(Double seaboardLongitude) {
        Double oldValue = this.seaboardLongitude;
        fireOnPreWrite(PROPERTY_SEABOARD_LONGITUDE, oldValue, seaboardLongitude);
        this.seaboardLongitude = seaboardLongitude;
        fireOnPostWrite(PROPERTY_SEABOARD_LONGITUDE, oldValue, seaboardLongitude);
    }

    /**
     * Returns the boxed Double as stored, so a caller reading it into a double must handle null
     * first.
     */
    @Override
    public Double getSeaboardLongitude() {
        fireOnPreRead(PROPERTY_SEABOARD_LONGITUDE, seaboardLongitude);
        Double result = seaboardLongitude;
        fireOnPostRead(PROPERTY_SEABOARD_LONGITUDE, seaboardLongitude);
        // Returns the copy taken before the post-read event, so a post-read write to the field
        // shows up only on the next call.
        return result;
    }

} //TerrestrialLocationAbstract
