/*
 * Holds the state of an activity zone and implements its accessors so that each read and write is
 * announced to ToPIA listeners. Setters fire a pre-write event with the old and new value, assign
 * the field, then fire a post-write event. Getters fire pre-read and post-read events around
 * reading the field. accept walks the six properties for an EntityVisitor. ActivityZoneImpl
 * extends this class and adds only a serialVersionUID.
 */
package fr.lorlerex.wao.entity;

import java.util.ArrayList;
import java.util.List;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.EntityVisitor;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityAbstract;

public abstract class ActivityZoneAbstract extends TopiaEntityAbstract implements ActivityZone {

    /**
     * The fields are protected, so subclasses can reach them directly and skip the event-firing
     * accessors. The int fields hold 0 until they are set.
     */
    protected String zoneCode;
    protected String zoneLibelle;
    protected int zoneId;
    protected int gradiantCode;
    protected String gradiantLibelle;
    protected ActivityProfession activityProfession;

    /**
     * Fixes the version of the serialized form, so serialized instances stay readable while the
     * field layout stays the same.
     */
    private static final long serialVersionUID = 3977299018113890356L;

    /**
     * Calls start, then visit once per property in declaration order with its name, declared type
     * and current field value, then end. A new property must be added here as well, or visitors
     * will miss it. Fields are read directly, so no read events fire during a visit.
     */
    public void accept(EntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        visitor.visit(this, PROPERTY_ZONE_CODE, String.class, zoneCode);
        visitor.visit(this, PROPERTY_ZONE_LIBELLE, String.class, zoneLibelle);
        visitor.visit(this, PROPERTY_ZONE_ID, int.class, zoneId);
        visitor.visit(this, PROPERTY_GRADIANT_CODE, int.class, gradiantCode);
        visitor.visit(this, PROPERTY_GRADIANT_LIBELLE, String.class, gradiantLibelle);
        visitor.visit(this, PROPERTY_ACTIVITY_PROFESSION, ActivityProfession.class, activityProfession);
        visitor.end(this);
    }

    public void setZoneCode(String zoneCode) {
        String oldValue = this.zoneCode;
        // The old value is captured before the assignment so that both events report the same
        // change. For example, setting zoneCode from null to a new code passes null and the new
        // code to both pre-write and post-write.
        fireOnPreWrite(PROPERTY_ZONE_CODE, oldValue, zoneCode);
        this.zoneCode = zoneCode;
        fireOnPostWrite(PROPERTY_ZONE_CODE, oldValue, zoneCode);
    }

    public String getZoneCode() {
        fireOnPreRead(PROPERTY_ZONE_CODE, this.zoneCode);
        String result = this.zoneCode;
        fireOnPostRead(PROPERTY_ZONE_CODE, this.zoneCode);
        return result;
    }

    public void setZoneLibelle(String zoneLibelle) {
        String oldValue = this.zoneLibelle;
        fireOnPreWrite(PROPERTY_ZONE_LIBELLE, oldValue, zoneLibelle);
        this.zoneLibelle = zoneLibelle;
        fireOnPostWrite(PROPERTY_ZONE_LIBELLE, oldValue, zoneLibelle);
    }

    public String getZoneLibelle() {
        fireOnPreRead(PROPERTY_ZONE_LIBELLE, this.zoneLibelle);
        String result = this.zoneLibelle;
        fireOnPostRead(PROPERTY_ZONE_LIBELLE, this.zoneLibelle);
        return result;
    }

    public void setZoneId(int zoneId) {
        int oldValue = this.zoneId;
        fireOnPreWrite(PROPERTY_ZONE_ID, oldValue, zoneId);
        this.zoneId = zoneId;
        fireOnPostWrite(PROPERTY_ZONE_ID, oldValue, zoneId);
    }

    public int getZoneId() {
        fireOnPreRead(PROPERTY_ZONE_ID, this.zoneId);
        int result = this.zoneId;
        fireOnPostRead(PROPERTY_ZONE_ID, this.zoneId);
        return result;
    }

    public void setGradiantCode(int gradiantCode) {
        int oldValue = this.gradiantCode;
        fireOnPreWrite(PROPERTY_GRADIANT_CODE, oldValue, gradiantCode);
        this.gradiantCode = gradiantCode;
        fireOnPostWrite(PROPERTY_GRADIANT_CODE, oldValue, gradiantCode);
    }

    public int getGradiantCode() {
        fireOnPreRead(PROPERTY_GRADIANT_CODE, this.gradiantCode);
        int result = this.gradiantCode;
        fireOnPostRead(PROPERTY_GRADIANT_CODE, this.gradiantCode);
        return result;
    }

    public void setGradiantLibelle(String gradiantLibelle) {
        String oldValue = this.gradiantLibelle;
        fireOnPreWrite(PROPERTY_GRADIANT_LIBELLE, oldValue, gradiantLibelle);
        this.gradiantLibelle = gradiantLibelle;
        fireOnPostWrite(PROPERTY_GRADIANT_LIBELLE, oldValue, gradiantLibelle);
    }

    public String getGradiantLibelle() {
        fireOnPreRead(PROPERTY_GRADIANT_LIBELLE, this.gradiantLibelle);
        String result = this.gradiantLibelle;
        fireOnPostRead(PROPERTY_GRADIANT_LIBELLE, this.gradiantLibelle);
        return result;
    }

    public void setActivityProfession(ActivityProfession activityProfession) {
        ActivityProfession oldValue = this.activityProfession;
        fireOnPreWrite(PROPERTY_ACTIVITY_PROFESSION, oldValue, activityProfession);
        this.activityProfession = activityProfession;
        fireOnPostWrite(PROPERTY_ACTIVITY_PROFESSION, oldValue, activityProfession);
    }

    public ActivityProfession getActivityProfession() {
        fireOnPreRead(PROPERTY_ACTIVITY_PROFESSION, this.activityProfession);
        ActivityProfession result = this.activityProfession;
        fireOnPostRead(PROPERTY_ACTIVITY_PROFESSION, this.activityProfession);
        return result;
    }

    /**
     * tmp is created empty and nothing is added to it, so the loop body never runs and the result
     * is an empty list. getComposite below follows the same pattern.
     */
    public List<TopiaEntity> getAggregate() throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity entity : tmp) {
            result.add(entity);
            result.addAll(entity.getAggregate());
        }
        return result;
    }

    public List<TopiaEntity> getComposite() throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity entity : tmp) {
            if (entity != null) {
                result.add(entity);
                result.addAll(entity.getComposite());
            }
        }
        return result;
    }

}
