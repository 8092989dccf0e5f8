/*
 * Holds one profession entry of an observed month: a code and label, an int id, an ordering
 * number, the owning month and an owned list of zones. It mirrors the month entity one level down.
 * Every write is framed by fireOnPreWrite and fireOnPostWrite, and most reads by fireOnPreRead and
 * fireOnPostRead. The zone list is kept two-sided by setting or clearing each zone's profession
 * back-reference. Property names come from the interface's PROPERTY_ constants, while accept uses
 * the same names as literals.
 */
package fr.lorlerex.wao.entity;

import java.util.ArrayList;
import java.util.List;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.EntityVisitor;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityAbstract;
import org.nuiton.topia.persistence.util.TopiaEntityHelper;

/**
 * Donnée relative à la description de l'activité d'un métier.
 *
 *
 */
public abstract class ActivityProfessionAbstract extends TopiaEntityAbstract implements ActivityProfession {

    /** Serial identifier */
    private static final long serialVersionUID = 7076669472516879925L;

    /** Libellé du métier (utilisé comme code par les enquêteurs pendant la saisie de l'activité) */
    protected String code;

    /** Libellé du métier (utilisé comme code par les enquêteurs pendant la saisie de l'activité) */
    protected String libelle;

    /** Identifiant */
    protected int id;

    /** Order for profession */
    protected int professionOrder;

    /** Activité relative au métier. */
    protected ActivityMonth activityMonth;

    /** Donnée relative aux zones dans lequelles un métier s'est réalisé. */
    protected List<ActivityZone> activityZone;

    /**
     * Visits the six properties in declaration order between start and end, with the zone list
     * visited along with its element type. A field left out here is invisible to visitors.
     */
    public void accept(EntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        visitor.visit(this, "code", String.class, code);
        visitor.visit(this, "libelle", String.class, libelle);
        visitor.visit(this, "id", int.class, id);
        visitor.visit(this, "professionOrder", int.class, professionOrder);
        visitor.visit(this, "activityMonth", ActivityMonth.class, activityMonth);
        visitor.visit(this, "activityZone", List.class, ActivityZone.class, activityZone);
        visitor.end(this);
    }
    /**
     * Each setter fires pre-write with old and new values, assigns, then fires post-write. There
     * is no equality check, so setting the same value still fires both events.
     */
    @Override
    public  void setCode(String code) {
        String oldValue = this.code;
        fireOnPreWrite(PROPERTY_CODE, oldValue, code);
        this.code = code;
        fireOnPostWrite(PROPERTY_CODE, oldValue, code);
    }

    /**
     * Getters copy the field between the pre-read and post-read events and return that copy.
     */
    @Override
    public String getCode() {
        fireOnPreRead(PROPERTY_CODE, this.code);
        String result = this.code;
        fireOnPostRead(PROPERTY_CODE, this.code);
        return result;
    }
    @Override
    public  void setLibelle(String libelle) {
        String oldValue = this.libelle;
        fireOnPreWrite(PROPERTY_LIBELLE, oldValue, libelle);
        this.libelle = libelle;
        fireOnPostWrite(PROPERTY_LIBELLE, oldValue, libelle);
    }

    @Override
    public String getLibelle() {
        fireOnPreRead(PROPERTY_LIBELLE, this.libelle);
        String result = this.libelle;
        fireOnPostRead(PROPERTY_LIBELLE, this.libelle);
        return result;
    }
    @Override
    public  void setId(int id) {
        int oldValue = this.id;
        fireOnPreWrite(PROPERTY_ID, oldValue, id);
        this.id = id;
        fireOnPostWrite(PROPERTY_ID, oldValue, id);
    }

    @Override
    public int getId() {
        fireOnPreRead(PROPERTY_ID, this.id);
        int result = this.id;
        fireOnPostRead(PROPERTY_ID, this.id);
        return result;
    }
    @Override
    public  void setProfessionOrder(int professionOrder) {
        int oldValue = this.professionOrder;
        fireOnPreWrite(PROPERTY_PROFESSION_ORDER, oldValue, professionOrder);
        this.professionOrder = professionOrder;
        fireOnPostWrite(PROPERTY_PROFESSION_ORDER, oldValue, professionOrder);
    }

    @Override
    public int getProfessionOrder() {
        fireOnPreRead(PROPERTY_PROFESSION_ORDER, this.professionOrder);
        int result = this.professionOrder;
        fireOnPostRead(PROPERTY_PROFESSION_ORDER, this.professionOrder);
        return result;
    }
    /**
     * Sets only this side of the link. ActivityMonthAbstract's add, remove and clear call this to
     * keep the month's list and this reference in step, but calling it directly leaves every
     * month's list untouched.
     */
    @Override
    public  void setActivityMonth(ActivityMonth activityMonth) {
        ActivityMonth oldValue = this.activityMonth;
        fireOnPreWrite(PROPERTY_ACTIVITY_MONTH, oldValue, activityMonth);
        this.activityMonth = activityMonth;
        fireOnPostWrite(PROPERTY_ACTIVITY_MONTH, oldValue, activityMonth);
    }

    @Override
    public ActivityMonth getActivityMonth() {
        fireOnPreRead(PROPERTY_ACTIVITY_MONTH, this.activityMonth);
        ActivityMonth result = this.activityMonth;
        fireOnPostRead(PROPERTY_ACTIVITY_MONTH, this.activityMonth);
        return result;
    }
    /**
     * Follows the same contract as the month's profession add: the list is created on first use,
     * the back-reference is set through setActivityProfession and duplicates are kept. The
     * post-write reports the new size, for example 1 for the first zone. A null zone throws
     * NullPointerException after the pre-write event has fired.
     */
    @Override
    public void addActivityZone(ActivityZone activityZone) {
        fireOnPreWrite(PROPERTY_ACTIVITY_ZONE, null, activityZone);
        if (this.activityZone == null) {
            this.activityZone = new ArrayList<ActivityZone>();
        }
        activityZone.setActivityProfession(this);
        this.activityZone.add(activityZone);
        fireOnPostWrite(PROPERTY_ACTIVITY_ZONE, this.activityZone.size(), null, activityZone);
    }

    /**
     * A null list is a no-op; each item goes through addActivityZone, so each gets a
     * back-reference and its own events.
     */
    @Override
    public void addAllActivityZone(List<ActivityZone> activityZone) {
        if (activityZone == null) {
            return;
        }
        for (ActivityZone item : activityZone) {
            addActivityZone(item);
        }
    }

    /**
     * Stores the given list itself and passes listeners a copy of the old one. Zones in the new
     * list are not given this profession as their back-reference here.
     */
    @Override
    public  void setActivityZone(List<ActivityZone> activityZone) {
        List<ActivityZone> oldValue = this.activityZone != null ? new ArrayList(this.activityZone) : null;
        fireOnPreWrite(PROPERTY_ACTIVITY_ZONE, oldValue, activityZone);
        this.activityZone = activityZone;
        fireOnPostWrite(PROPERTY_ACTIVITY_ZONE, oldValue, activityZone);
    }

    /**
     * Pre-write fires before the check, so a null list or absent zone still fires it before
     * IllegalArgumentException is thrown. Only the first equal occurrence is removed. The reported
     * size + 1 is the pre-removal size, for example 4 when a list of 4 drops to 3.
     */
    @Override
    public void removeActivityZone(ActivityZone activityZone) {
        fireOnPreWrite(PROPERTY_ACTIVITY_ZONE, activityZone, null);
        if (this.activityZone != null && this.activityZone.remove(activityZone)) {
            activityZone.setActivityProfession(null);
            fireOnPostWrite(PROPERTY_ACTIVITY_ZONE, this.activityZone.size() + 1, activityZone, null);
            return;
        }
        throw new IllegalArgumentException("List does not contain given element");
    }

    /**
     * A null list returns without events. Back-references are cleared before the snapshot, and the
     * list is emptied in place and passed as the new value. Pre-write listeners therefore see it
     * full and post-write listeners see it empty.
     */
    @Override
    public void clearActivityZone() {
        if (activityZone == null) {
            return;
        }
        for (ActivityZone item : activityZone) {
            item.setActivityProfession(null);
        }

        List<ActivityZone> oldValue = new ArrayList(activityZone);
        fireOnPreWrite(PROPERTY_ACTIVITY_ZONE, oldValue, activityZone);
        activityZone.clear();
        fireOnPostWrite(PROPERTY_ACTIVITY_ZONE, oldValue, activityZone);
    }

    /**
     * Returns the live list, possibly null, without read events; edits through it skip
     * back-reference and event handling.
     */
    @Override
    public List<ActivityZone> getActivityZone() {
        return activityZone;
    }

    @Override
    public ActivityZone getActivityZoneByTopiaId(String topiaId) {
        return (ActivityZone) TopiaEntityHelper.getEntityByTopiaId(activityZone, topiaId);
    }

    /**
     * A never-created list counts as size 0, so isActivityZoneEmpty is true before the first add.
     */
    @Override
    public int sizeActivityZone() {
        if (activityZone == null) {
            return 0;
        }
        return activityZone.size();
    }

    @Override
    public boolean isActivityZoneEmpty() {
        int size = sizeActivityZone();
        return size == 0;
    }

    @Override
    public List<TopiaEntity> getAggregate() throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity entity : tmp) {
            result.add(entity);
            result.addAll(entity.getAggregate());
        }
        return result;
    }

    /**
     * Collects the zones and, depth first, each zone's own composites, skipping nulls. A
     * profession with zones Z1 and Z2 yields Z1, Z1's composites, Z2, then Z2's composites. This
     * is what the month's getComposite appends after each profession.
     */
    @Override
    public List<TopiaEntity> getComposite() throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();

        if (this.getActivityZone() != null) {
            tmp.addAll(this.getActivityZone());
        }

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
