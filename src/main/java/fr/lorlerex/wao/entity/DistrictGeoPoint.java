/*
 * Adapts a district terrestrial location to the GeoPoint interface, reading latitude, longitude,
 * code and name from the location's district fields on each call.
 */
package fr.lorlerex.wao.entity;

/**
 * Wrapper de TerrestrialLocation. Implémente GeoPoint à partir de coordonées de
 * district.
 * 
 */
public class DistrictGeoPoint implements GeoPoint {

    protected TerrestrialLocation district;

    public DistrictGeoPoint(TerrestrialLocation district) {
        // Non-district locations are rejected with IllegalArgumentException; a null argument fails
        // here with NullPointerException.
        if (!district.isDistrict()) {
            throw new IllegalArgumentException();
        }
        this.district = district;
    }

    @Override
    public Double getLatitude() {
        return district.getDistrictLatitude();
    }

    @Override
    public Double getLongitude() {
        return district.getDistrictLongitude();
    }

    @Override
    public String getCode() {
        return district.getDistrictCode();
    }

    @Override
    public String getName() {
        return district.getDistrictName();
    }
    
}
