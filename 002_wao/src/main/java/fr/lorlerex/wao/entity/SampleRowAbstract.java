/*
 * Holds one sample row entity persisted through ToPIA: scalar properties, single references to
 * other entities, and six collections. Every mutator surrounds its change with fireOnPreWrite and
 * fireOnPostWrite from TopiaEntityAbstract, and single-valued getters surround the read with
 * fireOnPreRead and fireOnPostRead, so listeners see each access in order. Collection getters
 * return the live collection with no read event. The sampleMonth, sampleRowLog and elligibleBoat
 * lists hold children whose back-reference is set and cleared here, and getComposite walks them.
 * fishingZone is kept in step on both sides, dCF5Code and observers are plain references, and
 * accept hands every property to an EntityVisitor.
 */
package fr.lorlerex.wao.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.EntityVisitor;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityAbstract;
import org.nuiton.topia.persistence.util.TopiaEntityHelper;

/**
 * Abstract, so only a concrete subclass can be instantiated; the state and the event-firing
 * accessors required by SampleRow live here.
 */
public abstract class SampleRowAbstract extends TopiaEntityAbstract implements SampleRow {

    /**
     * Fixed so that serialized instances stay readable as long as the field layout is compatible;
     * changing it makes older serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 7220732794483388980L;

    /**
     * Kept as a plain int with no range check anywhere in this class; any int is accepted and
     * stored as given.
     */
    protected int obsProgramOrdinal;

    protected int nbObservants;

    protected double averageTideTime;

    protected String code;

    protected String fishingZonesInfos;

    protected String comment;

    protected String programName;

    protected Date periodBegin;

    protected Date periodEnd;

    protected int samplingStrategyOrdinal;

    protected String terrestrialLocationInfos;

    protected Date expectedDate;

    protected String groupName;

    protected boolean blankRow;

    /**
     * Boxed, unlike the primitive ordinals above, so it can be null as well as hold a number;
     * callers of the getter must handle null.
     */
    protected Integer observationTypeOrdinal;

    /**
     * Boxed Double, so an unset rate reads back as null rather than 0.0.
     */
    protected Double appliedCoverageRate;

    protected Profession profession;

    /**
     * Starts null and is created lazily by addSampleMonth; the size and empty checks treat null
     * the same as an empty list.
     */
    protected List<SampleMonth> sampleMonth;

    protected Company company;

    protected List<SampleRowLog> sampleRowLog;

    protected List<ElligibleBoat> elligibleBoat;

    protected List<FishingZone> fishingZone;

    /**
     * Declared as a Collection, but the lazy add path and the set path's snapshot both build an
     * ArrayList, so duplicates and insertion order are kept.
     */
    protected Collection<DCF5Code> dCF5Code;

    protected TerrestrialLocation terrestrialLocation;

    protected TerrestrialDivision observationUnit;

    /**
     * Plain references to users: add and remove never touch anything on the WaoUser side.
     */
    protected Collection<WaoUser> observers;

    protected Boat boat;

    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        // Visits the 27 properties in field declaration order between start and end. It reads the
        // fields directly, so no read events fire while the entity is visited.
        visitor.start(this);
        // Primitive properties pass their primitive class, for example int.class, so a visitor can
        // tell them apart from the boxed Integer and Double properties further down.
        visitor.visit(this, "obsProgramOrdinal", int.class, obsProgramOrdinal);
        visitor.visit(this, "nbObservants", int.class, nbObservants);
        visitor.visit(this, "averageTideTime", double.class, averageTideTime);
        visitor.visit(this, "code", String.class, code);
        visitor.visit(this, "fishingZonesInfos", String.class, fishingZonesInfos);
        visitor.visit(this, "comment", String.class, comment);
        visitor.visit(this, "programName", String.class, programName);
        visitor.visit(this, "periodBegin", Date.class, periodBegin);
        visitor.visit(this, "periodEnd", Date.class, periodEnd);
        visitor.visit(this, "samplingStrategyOrdinal", int.class, samplingStrategyOrdinal);
        visitor.visit(this, "terrestrialLocationInfos", String.class, terrestrialLocationInfos);
        visitor.visit(this, "expectedDate", Date.class, expectedDate);
        visitor.visit(this, "groupName", String.class, groupName);
        visitor.visit(this, "blankRow", boolean.class, blankRow);
        visitor.visit(this, "observationTypeOrdinal", Integer.class, observationTypeOrdinal);
        visitor.visit(this, "appliedCoverageRate", Double.class, appliedCoverageRate);
        visitor.visit(this, "profession", Profession.class, profession);
        // Collection properties use the five-argument form that passes both the container type and
        // the element type, here List and SampleMonth.
        visitor.visit(this, "sampleMonth", List.class, SampleMonth.class, sampleMonth);
        visitor.visit(this, "company", Company.class, company);
        visitor.visit(this, "sampleRowLog", List.class, SampleRowLog.class, sampleRowLog);
        visitor.visit(this, "elligibleBoat", List.class, ElligibleBoat.class, elligibleBoat);
        visitor.visit(this, "fishingZone", List.class, FishingZone.class, fishingZone);
        visitor.visit(this, "dCF5Code", Collection.class, DCF5Code.class, dCF5Code);
        visitor.visit(this, "terrestrialLocation", TerrestrialLocation.class, terrestrialLocation);
        visitor.visit(this, "observationUnit", TerrestrialDivision.class, observationUnit);
        visitor.visit(this, "observers", Collection.class, WaoUser.class, observers);
        visitor.visit(this, "boat", Boat.class, boat);
        visitor.end(this);
    }

    @Override
    public void setObsProgramOrdinal(int obsProgramOrdinal) {
        // The old value is captured before the pre-write event so listeners get both sides of the
        // change. Every scalar setter below follows the same pre-write, assign, post-write order.
        int oldValue = this.obsProgramOrdinal;
        fireOnPreWrite("obsProgramOrdinal", oldValue, obsProgramOrdinal);
        this.obsProgramOrdinal = obsProgramOrdinal;
        fireOnPostWrite("obsProgramOrdinal", oldValue, obsProgramOrdinal);
    }

    @Override
    public int getObsProgramOrdinal() {
        // Both read events get the current field value; since the result is taken between them, a
        // listener cannot change what this call returns.
        fireOnPreRead("obsProgramOrdinal", obsProgramOrdinal);
        int result = obsProgramOrdinal;
        fireOnPostRead("obsProgramOrdinal", obsProgramOrdinal);
        return result;
    }

    @Override
    public void setNbObservants(int nbObservants) {
        int oldValue = this.nbObservants;
        fireOnPreWrite("nbObservants", oldValue, nbObservants);
        this.nbObservants = nbObservants;
        fireOnPostWrite("nbObservants", oldValue, nbObservants);
    }

    @Override
    public int getNbObservants() {
        fireOnPreRead("nbObservants", nbObservants);
        int result = nbObservants;
        fireOnPostRead("nbObservants", nbObservants);
        return result;
    }

    @Override
    public void setAverageTideTime(double averageTideTime) {
        double oldValue = this.averageTideTime;
        fireOnPreWrite("averageTideTime", oldValue, averageTideTime);
        this.averageTideTime = averageTideTime;
        fireOnPostWrite("averageTideTime", oldValue, averageTideTime);
    }

    @Override
    public double getAverageTideTime() {
        fireOnPreRead("averageTideTime", averageTideTime);
        double result = averageTideTime;
        fireOnPostRead("averageTideTime", averageTideTime);
        return result;
    }

    @Override
    public void setCode(String code) {
        String oldValue = this.code;
        fireOnPreWrite("code", oldValue, code);
        this.code = code;
        fireOnPostWrite("code", oldValue, code);
    }

    @Override
    public String getCode() {
        fireOnPreRead("code", code);
        String result = code;
        fireOnPostRead("code", code);
        return result;
    }

    @Override
    public void setFishingZonesInfos(String fishingZonesInfos) {
        String oldValue = this.fishingZonesInfos;
        fireOnPreWrite("fishingZonesInfos", oldValue, fishingZonesInfos);
        this.fishingZonesInfos = fishingZonesInfos;
        fireOnPostWrite("fishingZonesInfos", oldValue, fishingZonesInfos);
    }

    @Override
    public String getFishingZonesInfos() {
        fireOnPreRead("fishingZonesInfos", fishingZonesInfos);
        String result = fishingZonesInfos;
        fireOnPostRead("fishingZonesInfos", fishingZonesInfos);
        return result;
    }

    @Override
    public void setComment(String comment) {
        String oldValue = this.comment;
        fireOnPreWrite("comment", oldValue, comment);
        this.comment = comment;
        fireOnPostWrite("comment", oldValue, comment);
    }

    @Override
    public String getComment() {
        fireOnPreRead("comment", comment);
        String result = comment;
        fireOnPostRead("comment", comment);
        return result;
    }

    @Override
    public void setProgramName(String programName) {
        String oldValue = this.programName;
        fireOnPreWrite("programName", oldValue, programName);
        this.programName = programName;
        fireOnPostWrite("programName", oldValue, programName);
    }

    @Override
    public String getProgramName() {
        fireOnPreRead("programName", programName);
        String result = programName;
        fireOnPostRead("programName", programName);
        return result;
    }

    @Override
    public void setPeriodBegin(Date periodBegin) {
        Date oldValue = this.periodBegin;
        fireOnPreWrite("periodBegin", oldValue, periodBegin);
        this.periodBegin = periodBegin;
        fireOnPostWrite("periodBegin", oldValue, periodBegin);
    }

    @Override
    public Date getPeriodBegin() {
        fireOnPreRead("periodBegin", periodBegin);
        // The same Date instance is returned, not a copy, so a caller that mutates it changes this
        // entity without any write event firing.
        Date result = periodBegin;
        fireOnPostRead("periodBegin", periodBegin);
        return result;
    }

    @Override
    public void setPeriodEnd(Date periodEnd) {
        Date oldValue = this.periodEnd;
        fireOnPreWrite("periodEnd", oldValue, periodEnd);
        this.periodEnd = periodEnd;
        fireOnPostWrite("periodEnd", oldValue, periodEnd);
    }

    @Override
    public Date getPeriodEnd() {
        fireOnPreRead("periodEnd", periodEnd);
        Date result = periodEnd;
        fireOnPostRead("periodEnd", periodEnd);
        return result;
    }

    @Override
    public void setSamplingStrategyOrdinal(int samplingStrategyOrdinal) {
        int oldValue = this.samplingStrategyOrdinal;
        fireOnPreWrite("samplingStrategyOrdinal", oldValue, samplingStrategyOrdinal);
        this.samplingStrategyOrdinal = samplingStrategyOrdinal;
        fireOnPostWrite("samplingStrategyOrdinal", oldValue, samplingStrategyOrdinal);
    }

    @Override
    public int getSamplingStrategyOrdinal() {
        fireOnPreRead("samplingStrategyOrdinal", samplingStrategyOrdinal);
        int result = samplingStrategyOrdinal;
        fireOnPostRead("samplingStrategyOrdinal", samplingStrategyOrdinal);
        return result;
    }

    @Override
    public void setTerrestrialLocationInfos(String terrestrialLocationInfos) {
        String oldValue = this.terrestrialLocationInfos;
        fireOnPreWrite("terrestrialLocationInfos", oldValue, terrestrialLocationInfos);
        this.terrestrialLocationInfos = terrestrialLocationInfos;
        fireOnPostWrite("terrestrialLocationInfos", oldValue, terrestrialLocationInfos);
    }

    @Override
    public String getTerrestrialLocationInfos() {
        fireOnPreRead("terrestrialLocationInfos", terrestrialLocationInfos);
        String result = terrestrialLocationInfos;
        fireOnPostRead("terrestrialLocationInfos", terrestrialLocationInfos);
        return result;
    }

    @Override
    public void setExpectedDate(Date expectedDate) {
        Date oldValue = this.expectedDate;
        fireOnPreWrite("expectedDate", oldValue, expectedDate);
        this.expectedDate = expectedDate;
        fireOnPostWrite("expectedDate", oldValue, expectedDate);
    }

    @Override
    public Date getExpectedDate() {
        fireOnPreRead("expectedDate", expectedDate);
        Date result = expectedDate;
        fireOnPostRead("expectedDate", expectedDate);
        return result;
    }

    @Override
    public void setGroupName(String groupName) {
        String oldValue = this.groupName;
        fireOnPreWrite("groupName", oldValue, groupName);
        this.groupName = groupName;
        fireOnPostWrite("groupName", oldValue, groupName);
    }

    @Override
    public String getGroupName() {
        fireOnPreRead("groupName", groupName);
        String result = groupName;
        fireOnPostRead("groupName", groupName);
        return result;
    }

    @Override
    public void setBlankRow(boolean blankRow) {
        boolean oldValue = this.blankRow;
        fireOnPreWrite("blankRow", oldValue, blankRow);
        this.blankRow = blankRow;
        fireOnPostWrite("blankRow", oldValue, blankRow);
    }

    @Override
    public boolean isBlankRow() {
        fireOnPreRead("blankRow", blankRow);
        boolean result = blankRow;
        fireOnPostRead("blankRow", blankRow);
        return result;
    }

    /**
     * Same behaviour as isBlankRow; both accessor names are provided for the one boolean field.
     */
    @Override
    public boolean getBlankRow() {
        fireOnPreRead("blankRow", blankRow);
        boolean result = blankRow;
        fireOnPostRead("blankRow", blankRow);
        return result;
    }

    @Override
    public void setObservationTypeOrdinal(Integer observationTypeOrdinal) {
        Integer oldValue = this.observationTypeOrdinal;
        fireOnPreWrite("observationTypeOrdinal", oldValue, observationTypeOrdinal);
        this.observationTypeOrdinal = observationTypeOrdinal;
        fireOnPostWrite("observationTypeOrdinal", oldValue, observationTypeOrdinal);
    }

    @Override
    public Integer getObservationTypeOrdinal() {
        fireOnPreRead("observationTypeOrdinal", observationTypeOrdinal);
        Integer result = observationTypeOrdinal;
        fireOnPostRead("observationTypeOrdinal", observationTypeOrdinal);
        return result;
    }

    @Override
    public void setAppliedCoverageRate(Double appliedCoverageRate) {
        Double oldValue = this.appliedCoverageRate;
        fireOnPreWrite("appliedCoverageRate", oldValue, appliedCoverageRate);
        this.appliedCoverageRate = appliedCoverageRate;
        fireOnPostWrite("appliedCoverageRate", oldValue, appliedCoverageRate);
    }

    @Override
    public Double getAppliedCoverageRate() {
        fireOnPreRead("appliedCoverageRate", appliedCoverageRate);
        Double result = appliedCoverageRate;
        fireOnPostRead("appliedCoverageRate", appliedCoverageRate);
        return result;
    }

    @Override
    public void setProfession(Profession profession) {
        Profession oldValue = this.profession;
        fireOnPreWrite("profession", oldValue, profession);
        this.profession = profession;
        fireOnPostWrite("profession", oldValue, profession);
    }

    @Override
    public Profession getProfession() {
        fireOnPreRead("profession", profession);
        Profession result = profession;
        fireOnPostRead("profession", profession);
        return result;
    }

    @Override
    public void addSampleMonth(SampleMonth sampleMonth) {
        // The pre-write event fires with null as the old value before any change, and also before
        // the null check on the item. A null item therefore raises NullPointerException at
        // setSampleRow after listeners were already notified.
        fireOnPreWrite("sampleMonth", null, sampleMonth);
        // Lazy creation: the first add on a row whose list is still null gets a new ArrayList.
        if (this.sampleMonth == null) {
            this.sampleMonth = new ArrayList<SampleMonth>();
        }
        // Sets the child's owner to this row before it joins the list, so the two sides agree once
        // the call returns.
        sampleMonth.setSampleRow(this);
        this.sampleMonth.add(sampleMonth);
        // Passes the list size after the add. For example, a list that held 2 months passes 3,
        // which is also the 1-based position of the new element.
        fireOnPostWrite("sampleMonth", this.sampleMonth.size(), null, sampleMonth);
    }

    @Override
    public void addAllSampleMonth(List<SampleMonth> sampleMonth) {
        // A null argument is ignored. Otherwise each item goes through addSampleMonth one at a
        // time, so one pair of write events fires per item.
        if (sampleMonth == null) {
            return;
        }
        for (SampleMonth item : sampleMonth) {
            addSampleMonth(item);
        }
    }

    @Override
    public void setSampleMonth(List<SampleMonth> sampleMonth) {
        // The old list is copied before the swap so listeners still see the previous contents even
        // if the caller later changes that list. A null field gives a null old value.
        List<SampleMonth> oldValue = this.sampleMonth != null ? new ArrayList<SampleMonth>(
                this.sampleMonth) : null;
        fireOnPreWrite("sampleMonth", oldValue, sampleMonth);
        // Stores the caller's list itself, not a copy. Unlike addSampleMonth, it sets no
        // back-reference on the new months and clears none on the months being replaced.
        this.sampleMonth = sampleMonth;
        fireOnPostWrite("sampleMonth", oldValue, sampleMonth);
    }

    @Override
    public void removeSampleMonth(SampleMonth sampleMonth) {
        // Fires before checking membership, so a failed remove still produces a pre-write event
        // with no matching post-write.
        fireOnPreWrite("sampleMonth", sampleMonth, null);
        // List.remove drops only the first equal element; a duplicate stays in the list and keeps
        // its reference to this row.
        if (this.sampleMonth != null && this.sampleMonth.remove(sampleMonth)) {
            sampleMonth.setSampleRow(null);
            // Passes the size before removal: with 3 months, removing one leaves 2 and the event
            // gets 3.
            fireOnPostWrite("sampleMonth", this.sampleMonth.size() + 1, sampleMonth, null);
        } else {
            // A null list and an absent element both end here. Nothing is changed, but the
            // pre-write event above has already fired.
            throw new IllegalArgumentException("List does not contain given element");
        }
    }

    @Override
    public void clearSampleMonth() {
        // A list that was never created counts as already clear, and no events fire.
        if (sampleMonth == null) {
            return;
        }
        // Back-references are cleared before the events and before the list is emptied. Each month
        // is detached even if a listener later objects.
        for (SampleMonth item : sampleMonth) {
            item.setSampleRow(null);
        }
        // The snapshot keeps the old contents, because the live list passed as the new value is
        // emptied in place. At pre-write it still holds every element; at post-write it is empty.
        List<SampleMonth> oldValue = new ArrayList<SampleMonth>(sampleMonth);
        fireOnPreWrite("sampleMonth", oldValue, sampleMonth);
        sampleMonth.clear();
        fireOnPostWrite("sampleMonth", oldValue, sampleMonth);
    }

    @Override
    public List<SampleMonth> getSampleMonth() {
        // Returns the live list, or null if nothing was ever added or set; changes made through it
        // bypass both the events and the back-reference handling.
        return sampleMonth;
    }

    @Override
    public SampleMonth getSampleMonthByTopiaId(String topiaId) {
        // Looks up by ToPIA id inside the in-memory list only; no query is issued.
        return (SampleMonth)TopiaEntityHelper.getEntityByTopiaId(sampleMonth, topiaId);
    }

    @Override
    public int sizeSampleMonth() {
        // A null list reports 0, so isSampleMonthEmpty is true both for a missing list and for an
        // empty one.
        if (sampleMonth == null) {
            return 0;
        }
        return sampleMonth.size();
    }

    @Override
    public boolean isSampleMonthEmpty() {
        int size = sizeSampleMonth();
        return size == 0;
    }

    @Override
    public void setCompany(Company company) {
        Company oldValue = this.company;
        fireOnPreWrite("company", oldValue, company);
        this.company = company;
        fireOnPostWrite("company", oldValue, company);
    }

    @Override
    public Company getCompany() {
        fireOnPreRead("company", company);
        Company result = company;
        fireOnPostRead("company", company);
        return result;
    }

    @Override
    public void addSampleRowLog(SampleRowLog sampleRowLog) {
        // Same steps as addSampleMonth: event with a null old value, lazy list creation,
        // back-reference set, append, then post-write with the new size.
        fireOnPreWrite("sampleRowLog", null, sampleRowLog);
        if (this.sampleRowLog == null) {
            this.sampleRowLog = new ArrayList<SampleRowLog>();
        }
        sampleRowLog.setSampleRow(this);
        this.sampleRowLog.add(sampleRowLog);
        fireOnPostWrite("sampleRowLog", this.sampleRowLog.size(), null, sampleRowLog);
    }

    @Override
    public void addAllSampleRowLog(List<SampleRowLog> sampleRowLog) {
        if (sampleRowLog == null) {
            return;
        }
        for (SampleRowLog item : sampleRowLog) {
            addSampleRowLog(item);
        }
    }

    @Override
    public void setSampleRowLog(List<SampleRowLog> sampleRowLog) {
        List<SampleRowLog> oldValue = this.sampleRowLog != null ? new ArrayList<SampleRowLog>(
                this.sampleRowLog) : null;
        fireOnPreWrite("sampleRowLog", oldValue, sampleRowLog);
        this.sampleRowLog = sampleRowLog;
        fireOnPostWrite("sampleRowLog", oldValue, sampleRowLog);
    }

    @Override
    public void removeSampleRowLog(SampleRowLog sampleRowLog) {
        // Same contract as removeSampleMonth: throws IllegalArgumentException when the log is
        // absent, after the pre-write event has fired.
        fireOnPreWrite("sampleRowLog", sampleRowLog, null);
        if (this.sampleRowLog != null && this.sampleRowLog.remove(sampleRowLog)) {
            sampleRowLog.setSampleRow(null);
            fireOnPostWrite("sampleRowLog", this.sampleRowLog.size() + 1, sampleRowLog, null);
        } else {
            throw new IllegalArgumentException("List does not contain given element");
        }
    }

    @Override
    public void clearSampleRowLog() {
        if (sampleRowLog == null) {
            return;
        }
        // Each log entry loses its owner before the snapshot and the clear, as in
        // clearSampleMonth.
        for (SampleRowLog item : sampleRowLog) {
            item.setSampleRow(null);
        }
        List<SampleRowLog> oldValue = new ArrayList<SampleRowLog>(sampleRowLog);
        fireOnPreWrite("sampleRowLog", oldValue, sampleRowLog);
        sampleRowLog.clear();
        fireOnPostWrite("sampleRowLog", oldValue, sampleRowLog);
    }

    @Override
    public List<SampleRowLog> getSampleRowLog() {
        return sampleRowLog;
    }

    @Override
    public SampleRowLog getSampleRowLogByTopiaId(String topiaId) {
        return (SampleRowLog)TopiaEntityHelper.getEntityByTopiaId(sampleRowLog, topiaId);
    }

    @Override
    public int sizeSampleRowLog() {
        if (sampleRowLog == null) {
            return 0;
        }
        return sampleRowLog.size();
    }

    @Override
    public boolean isSampleRowLogEmpty() {
        int size = sizeSampleRowLog();
        return size == 0;
    }

    @Override
    public void addElligibleBoat(ElligibleBoat elligibleBoat) {
        fireOnPreWrite("elligibleBoat", null, elligibleBoat);
        if (this.elligibleBoat == null) {
            this.elligibleBoat = new ArrayList<ElligibleBoat>();
        }
        // Boat eligibility entries are owned children like months and logs: the back-reference is
        // set here and cleared on remove or clear.
        elligibleBoat.setSampleRow(this);
        this.elligibleBoat.add(elligibleBoat);
        fireOnPostWrite("elligibleBoat", this.elligibleBoat.size(), null, elligibleBoat);
    }

    @Override
    public void addAllElligibleBoat(List<ElligibleBoat> elligibleBoat) {
        if (elligibleBoat == null) {
            return;
        }
        for (ElligibleBoat item : elligibleBoat) {
            addElligibleBoat(item);
        }
    }

    @Override
    public void setElligibleBoat(List<ElligibleBoat> elligibleBoat) {
        List<ElligibleBoat> oldValue = this.elligibleBoat != null ? new ArrayList<ElligibleBoat>(
                this.elligibleBoat) : null;
        fireOnPreWrite("elligibleBoat", oldValue, elligibleBoat);
        this.elligibleBoat = elligibleBoat;
        fireOnPostWrite("elligibleBoat", oldValue, elligibleBoat);
    }

    @Override
    public void removeElligibleBoat(ElligibleBoat elligibleBoat) {
        fireOnPreWrite("elligibleBoat", elligibleBoat, null);
        if (this.elligibleBoat != null && this.elligibleBoat.remove(elligibleBoat)) {
            elligibleBoat.setSampleRow(null);
            fireOnPostWrite("elligibleBoat", this.elligibleBoat.size() + 1, elligibleBoat, null);
        } else {
            throw new IllegalArgumentException("List does not contain given element");
        }
    }

    @Override
    public void clearElligibleBoat() {
        // No list means nothing to detach and no events to fire.
        if (elligibleBoat == null) {
            return;
        }
        for (ElligibleBoat item : elligibleBoat) {
            item.setSampleRow(null);
        }
        List<ElligibleBoat> oldValue = new ArrayList<ElligibleBoat>(elligibleBoat);
        fireOnPreWrite("elligibleBoat", oldValue, elligibleBoat);
        elligibleBoat.clear();
        fireOnPostWrite("elligibleBoat", oldValue, elligibleBoat);
    }

    @Override
    public List<ElligibleBoat> getElligibleBoat() {
        return elligibleBoat;
    }

    @Override
    public ElligibleBoat getElligibleBoatByTopiaId(String topiaId) {
        return (ElligibleBoat)TopiaEntityHelper.getEntityByTopiaId(elligibleBoat, topiaId);
    }

    @Override
    public int sizeElligibleBoat() {
        if (elligibleBoat == null) {
            return 0;
        }
        return elligibleBoat.size();
    }

    @Override
    public boolean isElligibleBoatEmpty() {
        int size = sizeElligibleBoat();
        return size == 0;
    }

    /**
     * Many-to-many link: this row is also added to the zone's own sample-row list, which is
     * created first if the zone has none. This row is added to it, and the zone to this row's
     * list, even when already present.
     */
    @Override
    public void addFishingZone(FishingZone fishingZone) {
        fireOnPreWrite("fishingZone", null, fishingZone);
        if (this.fishingZone == null) {
            this.fishingZone = new ArrayList<FishingZone>();
        }
        if (fishingZone.getSampleRow() == null) {
            fishingZone.setSampleRow(new ArrayList<SampleRow>());
        }
        fishingZone.getSampleRow().add(this);
        this.fishingZone.add(fishingZone);
        fireOnPostWrite("fishingZone", this.fishingZone.size(), null, fishingZone);
    }

    @Override
    public void addAllFishingZone(List<FishingZone> fishingZone) {
        if (fishingZone == null) {
            return;
        }
        for (FishingZone item : fishingZone) {
            addFishingZone(item);
        }
    }

    @Override
    public void setFishingZone(List<FishingZone> fishingZone) {
        List<FishingZone> oldValue = this.fishingZone != null ? new ArrayList<FishingZone>(
                this.fishingZone) : null;
        fireOnPreWrite("fishingZone", oldValue, fishingZone);
        this.fishingZone = fishingZone;
        fireOnPostWrite("fishingZone", oldValue, fishingZone);
    }

    @Override
    public void removeFishingZone(FishingZone fishingZone) {
        fireOnPreWrite("fishingZone", fishingZone, null);
        // The zone must already have a sample-row list, which addFishingZone ensures. A zone
        // linked only through setFishingZone and holding a null list would raise
        // NullPointerException here after the row-side removal.
        if (this.fishingZone != null && this.fishingZone.remove(fishingZone)) {
            // Removes one occurrence of this row from the zone's side. After addFishingZone ran
            // twice for the same zone, one entry remains on each side.
            fishingZone.getSampleRow().remove(this);
            fireOnPostWrite("fishingZone", this.fishingZone.size() + 1, fishingZone, null);
        } else {
            throw new IllegalArgumentException("List does not contain given element");
        }
    }

    @Override
    public void clearFishingZone() {
        if (fishingZone == null) {
            return;
        }
        for (FishingZone item : fishingZone) {
            // Unlinks this row from each zone before the row-side list is emptied. If a zone is
            // listed twice, two occurrences are removed from that zone's list.
            item.getSampleRow().remove(this);
        }
        List<FishingZone> oldValue = new ArrayList<FishingZone>(fishingZone);
        fireOnPreWrite("fishingZone", oldValue, fishingZone);
        fishingZone.clear();
        fireOnPostWrite("fishingZone", oldValue, fishingZone);
    }

    @Override
    public List<FishingZone> getFishingZone() {
        return fishingZone;
    }

    @Override
    public FishingZone getFishingZoneByTopiaId(String topiaId) {
        return (FishingZone)TopiaEntityHelper.getEntityByTopiaId(fishingZone, topiaId);
    }

    @Override
    public int sizeFishingZone() {
        if (fishingZone == null) {
            return 0;
        }
        return fishingZone.size();
    }

    @Override
    public boolean isFishingZoneEmpty() {
        int size = sizeFishingZone();
        return size == 0;
    }

    @Override
    public void adddCF5Code(DCF5Code dCF5Code) {
        // No back-reference and no null check: a null code is stored as an element and counted by
        // sizedCF5Code.
        fireOnPreWrite("dCF5Code", null, dCF5Code);
        if (this.dCF5Code == null) {
            this.dCF5Code = new ArrayList<DCF5Code>();
        }
        // Collection.add on the lazily created ArrayList always appends, so the same code can
        // appear more than once.
        this.dCF5Code.add(dCF5Code);
        fireOnPostWrite("dCF5Code", this.dCF5Code.size(), null, dCF5Code);
    }

    @Override
    public void addAlldCF5Code(Collection<DCF5Code> dCF5Code) {
        // A null collection is ignored; each element otherwise goes through adddCF5Code with its
        // own events.
        if (dCF5Code == null) {
            return;
        }
        for (DCF5Code item : dCF5Code) {
            adddCF5Code(item);
        }
    }

    @Override
    public void setdCF5Code(Collection<DCF5Code> dCF5Code) {
        Collection<DCF5Code> oldValue = this.dCF5Code != null ? new ArrayList<DCF5Code>(
                this.dCF5Code) : null;
        fireOnPreWrite("dCF5Code", oldValue, dCF5Code);
        // Keeps whatever Collection type the caller supplies; later adds and removes then follow
        // that type's rules, for example a Set ignoring duplicates.
        this.dCF5Code = dCF5Code;
        fireOnPostWrite("dCF5Code", oldValue, dCF5Code);
    }

    @Override
    public void removedCF5Code(DCF5Code dCF5Code) {
        fireOnPreWrite("dCF5Code", dCF5Code, null);
        if (this.dCF5Code != null && this.dCF5Code.remove(dCF5Code)) {
            // As with the lists, the size passed is the count before removal.
            fireOnPostWrite("dCF5Code", this.dCF5Code.size() + 1, dCF5Code, null);
        } else {
            throw new IllegalArgumentException("List does not contain given element");
        }
    }

    @Override
    public void cleardCF5Code() {
        if (dCF5Code == null) {
            return;
        }
        // Only the snapshot is needed here, since there is no back-reference to clear on the
        // codes.
        Collection<DCF5Code> oldValue = new ArrayList<DCF5Code>(dCF5Code);
        fireOnPreWrite("dCF5Code", oldValue, dCF5Code);
        dCF5Code.clear();
        fireOnPostWrite("dCF5Code", oldValue, dCF5Code);
    }

    @Override
    public Collection<DCF5Code> getdCF5Code() {
        return dCF5Code;
    }

    @Override
    public DCF5Code getdCF5CodeByTopiaId(String topiaId) {
        return (DCF5Code)TopiaEntityHelper.getEntityByTopiaId(dCF5Code, topiaId);
    }

    @Override
    public int sizedCF5Code() {
        if (dCF5Code == null) {
            return 0;
        }
        return dCF5Code.size();
    }

    @Override
    public boolean isdCF5CodeEmpty() {
        int size = sizedCF5Code();
        return size == 0;
    }

    @Override
    public void setTerrestrialLocation(TerrestrialLocation terrestrialLocation) {
        TerrestrialLocation oldValue = this.terrestrialLocation;
        fireOnPreWrite("terrestrialLocation", oldValue, terrestrialLocation);
        this.terrestrialLocation = terrestrialLocation;
        fireOnPostWrite("terrestrialLocation", oldValue, terrestrialLocation);
    }

    @Override
    public TerrestrialLocation getTerrestrialLocation() {
        fireOnPreRead("terrestrialLocation", terrestrialLocation);
        TerrestrialLocation result = terrestrialLocation;
        fireOnPostRead("terrestrialLocation", terrestrialLocation);
        return result;
    }

    @Override
    public void setObservationUnit(TerrestrialDivision observationUnit) {
        TerrestrialDivision oldValue = this.observationUnit;
        fireOnPreWrite("observationUnit", oldValue, observationUnit);
        this.observationUnit = observationUnit;
        fireOnPostWrite("observationUnit", oldValue, observationUnit);
    }

    @Override
    public TerrestrialDivision getObservationUnit() {
        fireOnPreRead("observationUnit", observationUnit);
        TerrestrialDivision result = observationUnit;
        fireOnPostRead("observationUnit", observationUnit);
        return result;
    }

    @Override
    public void addObservers(WaoUser observers) {
        fireOnPreWrite("observers", null, observers);
        if (this.observers == null) {
            this.observers = new ArrayList<WaoUser>();
        }
        // Observers are appended without checks, so a null user or a repeated user is kept.
        this.observers.add(observers);
        fireOnPostWrite("observers", this.observers.size(), null, observers);
    }

    @Override
    public void addAllObservers(Collection<WaoUser> observers) {
        if (observers == null) {
            return;
        }
        for (WaoUser item : observers) {
            addObservers(item);
        }
    }

    @Override
    public void setObservers(Collection<WaoUser> observers) {
        Collection<WaoUser> oldValue = this.observers != null ? new ArrayList<WaoUser>(
                this.observers) : null;
        fireOnPreWrite("observers", oldValue, observers);
        this.observers = observers;
        fireOnPostWrite("observers", oldValue, observers);
    }

    @Override
    public void removeObservers(WaoUser observers) {
        fireOnPreWrite("observers", observers, null);
        // Collection.remove takes out one matching user; a missing user or a null collection leads
        // to IllegalArgumentException.
        if (this.observers != null && this.observers.remove(observers)) {
            fireOnPostWrite("observers", this.observers.size() + 1, observers, null);
        } else {
            throw new IllegalArgumentException("List does not contain given element");
        }
    }

    @Override
    public void clearObservers() {
        if (observers == null) {
            return;
        }
        Collection<WaoUser> oldValue = new ArrayList<WaoUser>(observers);
        fireOnPreWrite("observers", oldValue, observers);
        observers.clear();
        fireOnPostWrite("observers", oldValue, observers);
    }

    @Override
    public Collection<WaoUser> getObservers() {
        return observers;
    }

    @Override
    public WaoUser getObserversByTopiaId(String topiaId) {
        // Searches only the observers held in memory by ToPIA id.
        return (WaoUser)TopiaEntityHelper.getEntityByTopiaId(observers, topiaId);
    }

    @Override
    public int sizeObservers() {
        if (observers == null) {
            return 0;
        }
        return observers.size();
    }

    @Override
    public boolean isObserversEmpty() {
        int size = sizeObservers();
        return size == 0;
    }

    @Override
    public void setBoat(Boat boat) {
        Boat oldValue = this.boat;
        fireOnPreWrite("boat", oldValue, boat);
        this.boat = boat;
        fireOnPostWrite("boat", oldValue, boat);
    }

    @Override
    public Boat getBoat() {
        fireOnPreRead("boat", boat);
        Boat result = boat;
        fireOnPostRead("boat", boat);
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate() throws TopiaException {
        // No relation of this entity is listed as aggregate, so tmp stays empty, the loop never
        // runs, and the result is always an empty list.
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();

        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity entity : tmp) {
            result.add(entity);
            result.addAll(entity.getAggregate());
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getComposite() throws TopiaException {
        // Gathers the three owned child lists, in the order months, logs, eligible boats.
        // fishingZone, dCF5Code and observers are left out because this row does not own them.
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        // composite sampleMonth
        if (getSampleMonth() != null) {
            // The getter returns the live list, but its elements are copied into tmp, so recursion
            // below never iterates the entity's own list directly.
            tmp.addAll(getSampleMonth());
        }
        // composite sampleRowLog
        if (getSampleRowLog() != null) {
            tmp.addAll(getSampleRowLog());
        }
        // composite elligibleBoat
        if (getElligibleBoat() != null) {
            tmp.addAll(getElligibleBoat());
        }

        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        // Depth-first: each child is followed immediately by its own composites. For example,
        // months m1 and m2 with one sub-entity each give [m1, m1's sub-entity, m2, m2's
        // sub-entity], followed by the logs.
        for (TopiaEntity entity : tmp) {
            // Null elements, which setSampleMonth and the other setters can let in, are skipped
            // rather than recursed into.
            if (entity != null) {
                result.add(entity);
                result.addAll(entity.getComposite());
            }
        }
        // The result is a new list each call, so callers may modify it without affecting this
        // entity's collections.
        return result;
    }

}
