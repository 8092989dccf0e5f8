/*
 * Persistent fishing zone that is also a GeoPoint, carrying a sector name, a facade name, a
 * district code, coordinates and a list of sample rows. The PROPERTY_ constants name these
 * properties for lookups, and getCode serves the GeoPoint contract.
 */
package fr.lorlerex.wao.entity;

import java.util.List;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Fishing zone.
 */
public interface FishingZone extends GeoPoint, TopiaEntity {

    public static final String PROPERTY_SECTOR_NAME = "sectorName";

    public static final String PROPERTY_FACADE_NAME = "facadeName";

    public static final String PROPERTY_DISTRICT_CODE = "districtCode";

    public static final String PROPERTY_LATITUDE = "latitude";

    public static final String PROPERTY_LONGITUDE = "longitude";

    public static final String PROPERTY_SAMPLE_ROW = "sampleRow";

    public void setSectorName(String sectorName);

    public String getSectorName();

    public void setFacadeName(String facadeName);

    public String getFacadeName();

    public void setDistrictCode(String districtCode);

    public String getDistrictCode();

    /**
     * Latitude and longitude are Double objects, so they can hold null.
     */
    public void setLatitude(Double latitude);

    @Override
    public Double getLatitude();

    public void setLongitude(Double longitude);

    @Override
    public Double getLongitude();

    /**
     * The sample rows form a to-many collection managed through add, addAll, set, remove and
     * clear, with size, emptiness and topiaId lookup queries.
     */
    public void addSampleRow(SampleRow sampleRow);

    public void addAllSampleRow(List<SampleRow> sampleRows);

    public void setSampleRow(List<SampleRow> sampleRows);

    public void removeSampleRow(SampleRow sampleRow);

    public void clearSampleRow();

    public List<SampleRow> getSampleRow();

    public SampleRow getSampleRowByTopiaId(String topiaId);

    public int sizeSampleRow();

    public boolean isSampleRowEmpty();

    /**
     * Return district code.
     * 
     * @return the district code
     */
    @Override
    public String getCode();
}
