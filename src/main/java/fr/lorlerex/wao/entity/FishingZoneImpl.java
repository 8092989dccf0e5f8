/*
 * Concrete FishingZone whose code and name are both the district code.
 */
package fr.lorlerex.wao.entity;

public class FishingZoneImpl extends FishingZoneAbstract {

    private static final long serialVersionUID = 1L;

    /**
     * @return the district code
     */
    @Override
    public String getCode() {
        return getDistrictCode();
    }

    /**
     * Same value as getCode.
     */
    @Override
    public String getName() {
        return getDistrictCode();
    }
}
