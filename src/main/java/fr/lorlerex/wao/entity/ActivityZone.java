/*
 * Declares the activity zone entity contract: zone and gradient codes, labels and an id, plus a
 * single reference to an activity profession, with a property-name constant for each.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntity;

public interface ActivityZone extends TopiaEntity {
    String PROPERTY_ZONE_CODE = "zoneCode";
    String PROPERTY_ZONE_LIBELLE = "zoneLibelle";
    String PROPERTY_ZONE_ID = "zoneId";
    String PROPERTY_GRADIANT_CODE = "gradiantCode";
    String PROPERTY_GRADIANT_LIBELLE = "gradiantLibelle";
    /**
     * The profession DAO queries zones by this property to find and detach the zones pointing at a
     * profession.
     */
    String PROPERTY_ACTIVITY_PROFESSION = "activityProfession";

    void setZoneCode(String zoneCode);

    String getZoneCode();
    void setZoneLibelle(String zoneLibelle);

    String getZoneLibelle();
    void setZoneId(int zoneId);

    int getZoneId();
    void setGradiantCode(int gradiantCode);

    int getGradiantCode();
    void setGradiantLibelle(String gradiantLibelle);

    String getGradiantLibelle();
    void setActivityProfession(ActivityProfession activityProfession);

    ActivityProfession getActivityProfession();
}
