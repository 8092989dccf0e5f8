/*
 * Holds one observed month of an activity calendar: harbour label, code and id, an active flag,
 * crew and day counts, the month number, the owning calendar and an owned list of profession
 * entries. Every write, including the list add, remove, set and clear operations, is framed by
 * fireOnPreWrite and fireOnPostWrite. Most reads are framed by fireOnPreRead and fireOnPostRead,
 * so listeners on the base entity see each access. The add, remove and clear methods keep the
 * profession list two-sided by setting or clearing each entry's month back-reference. accept and
 * getComposite expose the same state to visitors and to cascading traversal.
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
 * Bean pour les métiers réalisés durant le mois observé au port. Il s'agit d'informations relevées par les enquêteurs durant la ventre à la criée pour chaque métier réalisé dans le mois par le patron bateau.
 *
 *
 */
public abstract class ActivityMonthAbstract extends TopiaEntityAbstract implements ActivityMonth {

    /** Serial identifier */
    private static final long serialVersionUID = 3546977478716515171L;

    /** Port ou le mois est reseigné (libellé du port) */
    protected String harbourLibelle;

    /** Flag to know if month is active */
    protected boolean active;

    /** Nombre de personnes à bord */
    protected Integer nbBoardingPersons;

    /** Nombre de jours en mer */
    protected Integer nbSeaDays;

    /** Nombre de jours de pêche */
    protected Integer nbFishingDays;

    /** Porte le mois observé au port. */
    protected int month;

    /** Code port du port ou le mois est renseigné. */
    protected String harbourCode;

    /** Port ou le mois est reseigné */
    protected int harbourId;

    /** Donnée relative à la description de l'activité d'un métier. */
    protected List<ActivityProfession> activityProfession;

    /** Calendrier d'activité individuel d'un patron bateau (ensemble des mois observés) */
    protected ActivityCalendar activityCalendar;

    /**
     * Walks every property for a visitor: start, one visit per field in declaration order, then
     * end. The list is visited with its element type so visitors can treat it as a collection. A
     * field left out here is never seen by visitors.
     */
    public void accept(EntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        visitor.visit(this, "harbourLibelle", String.class, harbourLibelle);
        visitor.visit(this, "active", boolean.class, active);
        visitor.visit(this, "nbBoardingPersons", Integer.class, nbBoardingPersons);
        visitor.visit(this, "nbSeaDays", Integer.class, nbSeaDays);
        visitor.visit(this, "nbFishingDays", Integer.class, nbFishingDays);
        visitor.visit(this, "month", int.class, month);
        visitor.visit(this, "harbourCode", String.class, harbourCode);
        visitor.visit(this, "harbourId", int.class, harbourId);
        visitor.visit(this, "activityProfession", List.class, ActivityProfession.class, activityProfession);
        visitor.visit(this, "activityCalendar", ActivityCalendar.class, activityCalendar);
        visitor.end(this);
    }
    /**
     * Every setter follows the same sequence: capture the old value, fire pre-write, assign, then
     * fire post-write with old and new values. There is no equality check, so setting the same
     * value still fires both events.
     */
    @Override
    public  void setHarbourLibelle(String harbourLibelle) {
        String oldValue = this.harbourLibelle;
        fireOnPreWrite("harbourLibelle", oldValue, harbourLibelle);
        this.harbourLibelle = harbourLibelle;
        fireOnPostWrite("harbourLibelle", oldValue, harbourLibelle);
    }

    /**
     * Every getter fires pre-read, copies the field into a local, then fires post-read and returns
     * the copy. The value returned is the one read before the post-read listeners run.
     */
    @Override
    public String getHarbourLibelle() {
        fireOnPreRead("harbourLibelle", this.harbourLibelle);
        String result = this.harbourLibelle;
        fireOnPostRead("harbourLibelle", this.harbourLibelle);
        return result;
    }
    @Override
    public  void setActive(boolean active) {
        boolean oldValue = this.active;
        fireOnPreWrite("active", oldValue, active);
        this.active = active;
        fireOnPostWrite("active", oldValue, active);
    }

    @Override
    public boolean isActive() {
        fireOnPreRead("active", this.active);
        boolean result = this.active;
        fireOnPostRead("active", this.active);
        return result;
    }

    /**
     * Reads the same field with the same events as isActive, so both accessor styles return
     * identical values.
     */
    @Override
    public boolean getActive() {
        fireOnPreRead("active", this.active);
        boolean result = this.active;
        fireOnPostRead("active", this.active);
        return result;
    }
    /**
     * nbBoardingPersons, nbSeaDays and nbFishingDays are Integer, so null is accepted and stored
     * as is. This differs from the int properties month and harbourId, which start at 0.
     */
    @Override
    public  void setNbBoardingPersons(Integer nbBoardingPersons) {
        Integer oldValue = this.nbBoardingPersons;
        fireOnPreWrite("nbBoardingPersons", oldValue, nbBoardingPersons);
        this.nbBoardingPersons = nbBoardingPersons;
        fireOnPostWrite("nbBoardingPersons", oldValue, nbBoardingPersons);
    }

    @Override
    public Integer getNbBoardingPersons() {
        fireOnPreRead("nbBoardingPersons", this.nbBoardingPersons);
        Integer result = this.nbBoardingPersons;
        fireOnPostRead("nbBoardingPersons", this.nbBoardingPersons);
        return result;
    }
    @Override
    public  void setNbSeaDays(Integer nbSeaDays) {
        Integer oldValue = this.nbSeaDays;
        fireOnPreWrite("nbSeaDays", oldValue, nbSeaDays);
        this.nbSeaDays = nbSeaDays;
        fireOnPostWrite("nbSeaDays", oldValue, nbSeaDays);
    }

    @Override
    public Integer getNbSeaDays() {
        fireOnPreRead("nbSeaDays", this.nbSeaDays);
        Integer result = this.nbSeaDays;
        fireOnPostRead("nbSeaDays", this.nbSeaDays);
        return result;
    }
    @Override
    public  void setNbFishingDays(Integer nbFishingDays) {
        Integer oldValue = this.nbFishingDays;
        fireOnPreWrite("nbFishingDays", oldValue, nbFishingDays);
        this.nbFishingDays = nbFishingDays;
        fireOnPostWrite("nbFishingDays", oldValue, nbFishingDays);
    }

    @Override
    public Integer getNbFishingDays() {
        fireOnPreRead("nbFishingDays", this.nbFishingDays);
        Integer result = this.nbFishingDays;
        fireOnPostRead("nbFishingDays", this.nbFishingDays);
        return result;
    }
    @Override
    public  void setMonth(int month) {
        int oldValue = this.month;
        fireOnPreWrite("month", oldValue, month);
        this.month = month;
        fireOnPostWrite("month", oldValue, month);
    }

    @Override
    public int getMonth() {
        fireOnPreRead("month", this.month);
        int result = this.month;
        fireOnPostRead("month", this.month);
        return result;
    }
    @Override
    public  void setHarbourCode(String harbourCode) {
        String oldValue = this.harbourCode;
        fireOnPreWrite("harbourCode", oldValue, harbourCode);
        this.harbourCode = harbourCode;
        fireOnPostWrite("harbourCode", oldValue, harbourCode);
    }

    @Override
    public String getHarbourCode() {
        fireOnPreRead("harbourCode", this.harbourCode);
        String result = this.harbourCode;
        fireOnPostRead("harbourCode", this.harbourCode);
        return result;
    }
    @Override
    public  void setHarbourId(int harbourId) {
        int oldValue = this.harbourId;
        fireOnPreWrite("harbourId", oldValue, harbourId);
        this.harbourId = harbourId;
        fireOnPostWrite("harbourId", oldValue, harbourId);
    }

    @Override
    public int getHarbourId() {
        fireOnPreRead("harbourId", this.harbourId);
        int result = this.harbourId;
        fireOnPostRead("harbourId", this.harbourId);
        return result;
    }
    /**
     * Appends a profession and makes this month its owner through setActivityMonth, creating the
     * list on first use. There is no duplicate check, so adding the same entry twice stores it
     * twice. A null argument throws NullPointerException at setActivityMonth, after the pre-write
     * event and list creation have already happened. The post-write event carries the new size,
     * which is the one-based position of the added entry; on an empty month it reports 1.
     */
    @Override
    public void addActivityProfession(ActivityProfession activityProfession) {
        fireOnPreWrite("activityProfession", null, activityProfession);
        if (this.activityProfession == null) {
            this.activityProfession = new ArrayList<ActivityProfession>();
        }
        activityProfession.setActivityMonth(this);
        this.activityProfession.add(activityProfession);
        fireOnPostWrite("activityProfession", this.activityProfession.size(), null, activityProfession);
    }

    /**
     * A null list is a no-op. Otherwise each item goes through addActivityProfession, so each gets
     * its back-reference set and its own pair of events.
     */
    @Override
    public void addAllActivityProfession(List<ActivityProfession> activityProfession) {
        if (activityProfession == null) {
            return;
        }
        for (ActivityProfession item : activityProfession) {
            addActivityProfession(item);
        }
    }

    /**
     * Replaces the list reference wholesale and stores the given list itself, without copying. The
     * old value is a copy, so listeners keep the former contents. Unlike addActivityProfession,
     * the entries of the new list are not given this month through setActivityMonth here.
     */
    @Override
    public  void setActivityProfession(List<ActivityProfession> activityProfession) {
        List<ActivityProfession> oldValue = this.activityProfession != null ? new ArrayList(this.activityProfession) : null;
        fireOnPreWrite("activityProfession", oldValue, activityProfession);
        this.activityProfession = activityProfession;
        fireOnPostWrite("activityProfession", oldValue, activityProfession);
    }

    /**
     * Pre-write fires before the membership check, so it fires even when the call then throws
     * IllegalArgumentException for a null list or an absent entry. List.remove drops only the
     * first equal occurrence. The post-write position is size + 1, the size before removal:
     * removing from a list of 3 leaves 2 and reports 3.
     */
    @Override
    public void removeActivityProfession(ActivityProfession activityProfession) {
        fireOnPreWrite("activityProfession", activityProfession, null);
        if (this.activityProfession != null && this.activityProfession.remove(activityProfession)) {
            activityProfession.setActivityMonth(null);
            fireOnPostWrite("activityProfession", this.activityProfession.size() + 1, activityProfession, null);
            return;
        }
        throw new IllegalArgumentException("List does not contain given element");
    }

    /**
     * A null list returns without events. Back-references are cleared first, then a snapshot is
     * taken because the list is emptied in place. The same list object is passed as the new value,
     * so pre-write listeners see it full and post-write listeners see it empty.
     */
    @Override
    public void clearActivityProfession() {
        if (activityProfession == null) {
            return;
        }
        for (ActivityProfession item : activityProfession) {
            item.setActivityMonth(null);
        }

        List<ActivityProfession> oldValue = new ArrayList(activityProfession);
        fireOnPreWrite("activityProfession", oldValue, activityProfession);
        activityProfession.clear();
        fireOnPostWrite("activityProfession", oldValue, activityProfession);
    }

    /**
     * Returns the live list itself, possibly null, and fires no read events, unlike the other
     * getters. Edits made through it bypass the back-reference and event handling of the add and
     * remove methods.
     */
    @Override
    public List<ActivityProfession> getActivityProfession() {
        return activityProfession;
    }

    @Override
    public ActivityProfession getActivityProfessionByTopiaId(String topiaId) {
        return (ActivityProfession) TopiaEntityHelper.getEntityByTopiaId(activityProfession, topiaId);
    }

    /**
     * A list never created counts as empty, so this returns 0 and isActivityProfessionEmpty
     * returns true before the first add.
     */
    @Override
    public int sizeActivityProfession() {
        if (activityProfession == null) {
            return 0;
        }
        return activityProfession.size();
    }

    @Override
    public boolean isActivityProfessionEmpty() {
        int size = sizeActivityProfession();
        return size == 0;
    }

    /**
     * Sets only this side of the month-to-calendar link; nothing here changes the calendar's own
     * collection.
     */
    @Override
    public  void setActivityCalendar(ActivityCalendar activityCalendar) {
        ActivityCalendar oldValue = this.activityCalendar;
        fireOnPreWrite("activityCalendar", oldValue, activityCalendar);
        this.activityCalendar = activityCalendar;
        fireOnPostWrite("activityCalendar", oldValue, activityCalendar);
    }

    @Override
    public ActivityCalendar getActivityCalendar() {
        fireOnPreRead("activityCalendar", this.activityCalendar);
        ActivityCalendar result = this.activityCalendar;
        fireOnPostRead("activityCalendar", this.activityCalendar);
        return result;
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
     * Collects the owned professions and, depth first, whatever each one's getComposite returns,
     * skipping null entries. With professions P1 and P2 the result is P1, P1's composites, P2,
     * then P2's composites. It reads through getActivityProfession, so no read events fire.
     */
    @Override
    public List<TopiaEntity> getComposite() throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();

        if (this.getActivityProfession() != null) {
            tmp.addAll(this.getActivityProfession());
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
