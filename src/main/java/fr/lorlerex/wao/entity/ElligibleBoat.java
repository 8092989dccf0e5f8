/*
 * Persistent link between a boat and a sample row, carrying a global and a per-company active
 * flag; the constants name the properties used in DAO lookups.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntity;

public interface ElligibleBoat extends TopiaEntity {

    public static final String PROPERTY_GLOBAL_ACTIVE = "globalActive";

    public static final String PROPERTY_COMPANY_ACTIVE = "companyActive";

    public static final String PROPERTY_BOAT = "boat";

    public static final String PROPERTY_SAMPLE_ROW = "sampleRow";

    public void setGlobalActive(boolean globalActive);

    public boolean isGlobalActive();

    public boolean getGlobalActive();

    /**
     * Unlike globalActive, companyActive is a Boolean and may be null.
     */
    public void setCompanyActive(Boolean companyActive);

    public Boolean getCompanyActive();

    public void setBoat(Boat boat);

    public Boat getBoat();

    public void setSampleRow(SampleRow sampleRow);

    public SampleRow getSampleRow();
}
