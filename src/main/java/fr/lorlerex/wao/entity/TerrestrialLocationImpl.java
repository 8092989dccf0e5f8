/*
 * Maps the stored location type ordinal to and from LocationType and derives a description and the
 * district or region tests from it.
 */
package fr.lorlerex.wao.entity;

public class TerrestrialLocationImpl extends TerrestrialLocationAbstract {

    private static final long serialVersionUID = 1L;

    @Override
    public LocationType getLocationType() {
        // A null ordinal stays null. Reordering the LocationType constants would change which type
        // a stored ordinal means.
        return getLocationTypeOrdinal() == null ? null : LocationType.values()[getLocationTypeOrdinal()];
    }

    @Override
    public void setLocationType(LocationType locationType) {
        setLocationTypeOrdinal(locationType == null ? null : locationType.ordinal());
    }

    @Override
    public String getDescription() {
        return getCode() + " - " + getName();
    }

    @Override
    public boolean isDistrict() {
        return getLocationType() == LocationType.DISTRICT;
    }

    @Override
    public boolean isRegion() {
        return getLocationType() == LocationType.REGION;
    }

}
