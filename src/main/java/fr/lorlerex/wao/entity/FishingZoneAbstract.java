/*
 * Holds the sector, facade and district names, the coordinates and an ordered list of SampleRow
 * entities for a fishing zone. Scalar setters and getters wrap each field access in pre and post
 * write or read hooks. addSampleRow creates the list lazily, and the add, remove, set and clear
 * methods each fire write hooks. getSampleRow and the size helpers read the list without hooks.
 * accept visits every property, and it reports the list with both its collection type and its
 * element type.
 */
package fr.lorlerex.wao.entity;

import java.util.ArrayList;
import java.util.List;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.internal.AbstractTopiaEntity;
import org.nuiton.topia.persistence.util.TopiaEntityHelper;

/**
 * Implantation du type d'entité {@link FishingZone}.
 *
 * @see FishingZone
 */
public abstract class FishingZoneAbstract extends AbstractTopiaEntity implements FishingZone {

    private static final long serialVersionUID = 1L;

    protected String sectorName;

    protected String facadeName;

    protected String districtCode;

    /**
     * Boxed Doubles, so either coordinate may be null.
     */
    protected Double latitude;

    protected Double longitude;

    /**
     * Null until addSampleRow creates it or setSampleRow assigns one; sizeSampleRow and
     * isSampleRowEmpty treat null as empty.
     */
    protected List<SampleRow> sampleRow;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.visit(this, "sectorName", String.class, sectorName);
        visitor.visit(this, "facadeName", String.class, facadeName);
        visitor.visit(this, "districtCode", String.class, districtCode);
        visitor.visit(this, "latitude", Double.class, latitude);
        visitor.visit(this, "longitude", Double.class, longitude);
        visitor.visit(this, "sampleRow", List.class, SampleRow.class, sampleRow);
    }

    @Override
    public void setSectorName(String sectorName) {
        String oldValue = this.sectorName;
        fireOnPreWrite("sectorName", oldValue, sectorName);
        this.sectorName = sectorName;
        fireOnPostWrite("sectorName", oldValue, sectorName);
    }

    @Override
    public String getSectorName() {
        fireOnPreRead("sectorName", sectorName);
        String result = sectorName;
        fireOnPostRead("sectorName", sectorName);
        return result;
    }

    @Override
    public void setFacadeName(String facadeName) {
        String oldValue = this.facadeName;
        fireOnPreWrite("facadeName", oldValue, facadeName);
        this.facadeName = facadeName;
        fireOnPostWrite("facadeName", oldValue, facadeName);
    }

    @Override
    public String getFacadeName() {
        fireOnPreRead("facadeName", facadeName);
        String result = facadeName;
        fireOnPostRead("facadeName", facadeName);
        return result;
    }

    @Override
    public void setDistrictCode(String districtCode) {
        String oldValue = this.districtCode;
        fireOnPreWrite("districtCode", oldValue, districtCode);
        this.districtCode = districtCode;
        fireOnPostWrite("districtCode", oldValue, districtCode);
    }

    @Override
    public String getDistrictCode() {
        fireOnPreRead("districtCode", districtCode);
        String result = districtCode;
        fireOnPostRead("districtCode", districtCode);
        return result;
    }

    @Override
    public void setLatitude(Double latitude) {
        Double oldValue = this.latitude;
        fireOnPreWrite("latitude", oldValue, latitude);
        this.latitude = latitude;
        fireOnPostWrite("latitude", oldValue, latitude);
    }

    @Override
    public Double getLatitude() {
        fireOnPreRead("latitude", latitude);
        Double result = latitude;
        fireOnPostRead("latitude", latitude);
        return result;
    }

    @Override
    public void setLongitude(Double longitude) {
        Double oldValue = this.longitude;
        fireOnPreWrite("longitude", oldValue, longitude);
        this.longitude = longitude;
        fireOnPostWrite("longitude", oldValue, longitude);
    }

    @Override
    public Double getLongitude() {
        fireOnPreRead("longitude", longitude);
        Double result = longitude;
        fireOnPostRead("longitude", longitude);
        return result;
    }

    /**
     * The pre-write hook fires before the list exists. The post-write hook gets the size after the
     * add, so with two rows already present it receives 3. Duplicates are not checked, so the same
     * row can be added twice.
     */
    @Override
    public void addSampleRow(SampleRow sampleRow) {
        fireOnPreWrite("sampleRow", null, sampleRow);
        if (this.sampleRow == null) {
            this.sampleRow = new ArrayList<SampleRow>();
        }
        this.sampleRow.add(sampleRow);
        fireOnPostWrite("sampleRow", this.sampleRow.size(), null, sampleRow);
    }

    /**
     * A null collection is ignored; otherwise each item goes through addSampleRow, so one pair of
     * hooks fires per item.
     */
    @Override
    public void addAllSampleRow(List<SampleRow> sampleRow) {
        if (sampleRow == null) {
            return;
        }
        for (SampleRow item : sampleRow) {
            addSampleRow(item);
        }
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes the caller makes to it
     * reach this entity without hooks; null is accepted.
     */
    @Override
    public void setSampleRow(List<SampleRow> sampleRow) {
        List<SampleRow> oldValue = this.sampleRow;
        fireOnPreWrite("sampleRow", oldValue, sampleRow);
        this.sampleRow = sampleRow;
        fireOnPostWrite("sampleRow", oldValue, sampleRow);
    }

    /**
     * The pre-write hook fires even when the row is absent, and List.remove drops only the first
     * equal row. The size passed afterwards is the size before removal, so removing one of three
     * rows passes 3. A missing row or a null list throws IllegalArgumentException.
     */
    @Override
    public void removeSampleRow(SampleRow sampleRow) {
        fireOnPreWrite("sampleRow", sampleRow, null);
        if (this.sampleRow != null && this.sampleRow.remove(sampleRow)) {
            fireOnPostWrite("sampleRow", this.sampleRow.size() + 1, sampleRow, null);
            return;
        }
        throw new IllegalArgumentException("List does not contain given element");
    }

    @Override
    public void clearSampleRow() {
        // A null list returns without firing any hook.
        if (this.sampleRow == null) {
            return;
        }
        // The copy is needed because clear empties the same list that is passed as the new value;
        // without it the hooks could not tell the old contents from the new.
        List<SampleRow> oldValue = new ArrayList<SampleRow>(this.sampleRow);
        fireOnPreWrite("sampleRow", oldValue, this.sampleRow);
        this.sampleRow.clear();
        fireOnPostWrite("sampleRow", oldValue, this.sampleRow);
    }

    /**
     * Returns the internal list, possibly null, without read hooks; changes made through it bypass
     * the write hooks.
     */
    @Override
    public List<SampleRow> getSampleRow() {
        return sampleRow;
    }

    @Override
    public SampleRow getSampleRowByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(sampleRow, topiaId);
    }

    @Override
    public int sizeSampleRow() {
        return sampleRow == null ? 0 : sampleRow.size();
    }

    @Override
    public boolean isSampleRowEmpty() {
        return sizeSampleRow() == 0;
    }

}
