/*
 * Holds the persistent state of a sample row entity and the means to read, change and walk it.
 * Scalar and single-reference fields are plain fields with direct getters and setters. Each
 * collection field starts null and is created on first add, and its helper methods treat null as
 * empty. Adds and removes for sample months, logs and eligible boats also set or clear the child's
 * link back to this row, and fishing zones keep their own list of rows that is updated in step.
 * The observers and observation unit members call the inherited pre and post write and read hooks,
 * and accept walks every field through a visitor.
 */
package fr.lorlerex.wao.entity;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

import org.nuiton.topia.persistence.util.TopiaEntityHelper;

/**
 * @see SampleRow
 */
public abstract class SampleRowAbstract extends org.nuiton.topia.persistence.internal.AbstractTopiaEntity implements SampleRow {

    /**
     * Brackets the field walk between start and end so the visitor sees this entity's fields as
     * one unit. accept0 is protected, so a subclass can override it and still get the start and
     * end calls made here.
     */
    @Override
    public void accept(org.nuiton.topia.persistence.TopiaEntityVisitor visitor) throws org.nuiton.topia.persistence.TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    /**
     * Reports each field by name, declared type and current value, and passes null collections as
     * they are. Collection fields pass both the container type and the element type; for example
     * sampleMonth goes as Set with SampleMonth. A field added to the class without a line here is
     * left out of every visitor walk.
     */
    protected void accept0(org.nuiton.topia.persistence.TopiaEntityVisitor visitor) throws org.nuiton.topia.persistence.TopiaException {
        visitor.visit(this, "obsProgram", fr.lorlerex.wao.entity.ObsProgram.class, obsProgram);
        visitor.visit(this, "nbObservants", int.class, nbObservants);
        visitor.visit(this, "averageTideTime", int.class, averageTideTime);
        visitor.visit(this, "code", String.class, code);
        visitor.visit(this, "fishingZonesInfos", String.class, fishingZonesInfos);
        visitor.visit(this, "comment", String.class, comment);
        visitor.visit(this, "programName", String.class, programName);
        visitor.visit(this, "periodBegin", Date.class, periodBegin);
        visitor.visit(this, "periodEnd", Date.class, periodEnd);
        visitor.visit(this, "samplingStrategy", fr.lorlerex.wao.entity.SamplingStrategy.class, samplingStrategy);
        visitor.visit(this, "terrestrialLocationInfos", String.class, terrestrialLocationInfos);
        visitor.visit(this, "appliedCoverageRate", Double.class, appliedCoverageRate);
        visitor.visit(this, "averageObservationsCount", int.class, averageObservationsCount);
        visitor.visit(this, "sclerochronologySamplingContext", fr.lorlerex.wao.entity.SclerochronologySamplingContext.class, sclerochronologySamplingContext);
        visitor.visit(this, "individualMeasurementStrategy", fr.lorlerex.wao.entity.IndividualMeasurementStrategy.class, individualMeasurementStrategy);
        visitor.visit(this, "sclerochronologySamplingContextInfo", String.class, sclerochronologySamplingContextInfo);
        visitor.visit(this, "profession", fr.lorlerex.wao.entity.Profession.class, profession);
        visitor.visit(this, "sampleMonth", Set.class, fr.lorlerex.wao.entity.SampleMonth.class, sampleMonth);
        visitor.visit(this, "organisation", fr.lorlerex.wao.entity.Organisation.class, organisation);
        visitor.visit(this, "sampleRowLog", Set.class, fr.lorlerex.wao.entity.SampleRowLog.class, sampleRowLog);
        visitor.visit(this, "elligibleBoat", Collection.class, fr.lorlerex.wao.entity.ElligibleBoat.class, elligibleBoat);
        visitor.visit(this, "fishingZone", Set.class, fr.lorlerex.wao.entity.FishingZone.class, fishingZone);
        visitor.visit(this, "dcf5Code", Set.class, fr.lorlerex.wao.entity.DCF5Code.class, dcf5Code);
        visitor.visit(this, "terrestrialLocations", Collection.class, fr.lorlerex.wao.entity.TerrestrialLocation.class, terrestrialLocations);
        visitor.visit(this, "species", fr.lorlerex.wao.entity.Species.class, species);
        visitor.visit(this, "observers", Collection.class, WaoUser.class, observers);
        visitor.visit(this, "observationUnit", TerrestrialDivision.class, observationUnit);
    }

    /**
     * obsProgram
     */
    protected fr.lorlerex.wao.entity.ObsProgram obsProgram;

    /**
     * nbObservants
     */
    protected int nbObservants;

    /**
     * averageTideTime
     */
    protected int averageTideTime;

    /**
     * code
     */
    protected String code;

    /**
     * fishingZonesInfos
     */
    protected String fishingZonesInfos;

    /**
     * comment
     */
    protected String comment;

    /**
     * programName
     */
    protected String programName;

    /**
     * periodBegin
     */
    protected Date periodBegin;

    /**
     * periodEnd
     */
    protected Date periodEnd;

    /**
     * samplingStrategy
     */
    protected fr.lorlerex.wao.entity.SamplingStrategy samplingStrategy;

    /**
     * terrestrialLocationInfos
     */
    protected String terrestrialLocationInfos;

    /**
     * appliedCoverageRate
     */
    protected Double appliedCoverageRate;

    /**
     * averageObservationsCount
     */
    protected int averageObservationsCount;

    /**
     * sclerochronologySamplingContext
     */
    protected fr.lorlerex.wao.entity.SclerochronologySamplingContext sclerochronologySamplingContext;

    /**
     * individualMeasurementStrategy
     */
    protected fr.lorlerex.wao.entity.IndividualMeasurementStrategy individualMeasurementStrategy;

    /**
     * sclerochronologySamplingContextInfo
     */
    protected String sclerochronologySamplingContextInfo;

    /**
     * profession
     */
    protected fr.lorlerex.wao.entity.Profession profession;

    /**
     * sampleMonth
     */
    protected Set<SampleMonth> sampleMonth;

    /**
     * organisation
     */
    protected fr.lorlerex.wao.entity.Organisation organisation;

    /**
     * sampleRowLog
     */
    protected Set<SampleRowLog> sampleRowLog;

    /**
     * elligibleBoat
     */
    protected Collection<ElligibleBoat> elligibleBoat;

    /**
     * fishingZone
     */
    protected Set<FishingZone> fishingZone;

    /**
     * dcf5Code
     */
    protected Set<DCF5Code> dcf5Code;

    /**
     * terrestrialLocations
     */
    protected Collection<TerrestrialLocation> terrestrialLocations;

    /**
     * species
     */
    protected fr.lorlerex.wao.entity.Species species;

    /**
     * observers
     */
    protected Collection<WaoUser> observers;

    /**
     * observationUnit
     */
    protected TerrestrialDivision observationUnit;

    /**
     * Fixed serialization id. Changing it makes rows serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 7220732794483388980L;

    /**
     * Plain assignment with no hook calls, unlike setObservationUnit. The same holds for every
     * scalar and single-reference setter down to setProfession, and for their getters.
     */
    @Override
    public void setObsProgram(fr.lorlerex.wao.entity.ObsProgram obsProgram) {
        this.obsProgram = obsProgram;
    }

    @Override
    public fr.lorlerex.wao.entity.ObsProgram getObsProgram() {
        fr.lorlerex.wao.entity.ObsProgram result = obsProgram;
        return result;
    }

    /**
     * Primitive int, so the value is 0 until set and a getter cannot tell unset from zero;
     * averageTideTime and averageObservationsCount behave the same way.
     */
    @Override
    public void setNbObservants(int nbObservants) {
        this.nbObservants = nbObservants;
    }

    @Override
    public int getNbObservants() {
        int result = nbObservants;
        return result;
    }

    @Override
    public void setAverageTideTime(int averageTideTime) {
        this.averageTideTime = averageTideTime;
    }

    @Override
    public int getAverageTideTime() {
        int result = averageTideTime;
        return result;
    }

    @Override
    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getCode() {
        String result = code;
        return result;
    }

    @Override
    public void setFishingZonesInfos(String fishingZonesInfos) {
        this.fishingZonesInfos = fishingZonesInfos;
    }

    @Override
    public String getFishingZonesInfos() {
        String result = fishingZonesInfos;
        return result;
    }

    @Override
    public void setComment(String comment) {
        this.comment = comment;
    }

    @Override
    public String getComment() {
        String result = comment;
        return result;
    }

    @Override
    public void setProgramName(String programName) {
        this.programName = programName;
    }

    @Override
    public String getProgramName() {
        String result = programName;
        return result;
    }

    /**
     * Stores the caller's Date object itself. Later changes made to that object through the
     * caller's reference show up through getPeriodBegin.
     */
    @Override
    public void setPeriodBegin(Date periodBegin) {
        this.periodBegin = periodBegin;
    }

    @Override
    public Date getPeriodBegin() {
        Date result = periodBegin;
        return result;
    }

    /**
     * Stored as given, like periodBegin, and nothing here compares the two dates, so either order
     * is kept.
     */
    @Override
    public void setPeriodEnd(Date periodEnd) {
        this.periodEnd = periodEnd;
    }

    @Override
    public Date getPeriodEnd() {
        Date result = periodEnd;
        return result;
    }

    @Override
    public void setSamplingStrategy(fr.lorlerex.wao.entity.SamplingStrategy samplingStrategy) {
        this.samplingStrategy = samplingStrategy;
    }

    @Override
    public fr.lorlerex.wao.entity.SamplingStrategy getSamplingStrategy() {
        fr.lorlerex.wao.entity.SamplingStrategy result = samplingStrategy;
        return result;
    }

    @Override
    public void setTerrestrialLocationInfos(String terrestrialLocationInfos) {
        this.terrestrialLocationInfos = terrestrialLocationInfos;
    }

    @Override
    public String getTerrestrialLocationInfos() {
        String result = terrestrialLocationInfos;
        return result;
    }

    /**
     * Boxed Double, so null is a storable value. Unboxing a null result from
     * getAppliedCoverageRate into a double throws NullPointerException.
     */
    @Override
    public void setAppliedCoverageRate(Double appliedCoverageRate) {
        this.appliedCoverageRate = appliedCoverageRate;
    }

    @Override
    public Double getAppliedCoverageRate() {
        Double result = appliedCoverageRate;
        return result;
    }

    @Override
    public void setAverageObservationsCount(int averageObservationsCount) {
        this.averageObservationsCount = averageObservationsCount;
    }

    @Override
    public int getAverageObservationsCount() {
        int result = averageObservationsCount;
        return result;
    }

    @Override
    public void setSclerochronologySamplingContext(fr.lorlerex.wao.entity.SclerochronologySamplingContext sclerochronologySamplingContext) {
        this.sclerochronologySamplingContext = sclerochronologySamplingContext;
    }

    @Override
    public fr.lorlerex.wao.entity.SclerochronologySamplingContext getSclerochronologySamplingContext() {
        fr.lorlerex.wao.entity.SclerochronologySamplingContext result = sclerochronologySamplingContext;
        return result;
    }

    @Override
    public void setIndividualMeasurementStrategy(fr.lorlerex.wao.entity.IndividualMeasurementStrategy individualMeasurementStrategy) {
        this.individualMeasurementStrategy = individualMeasurementStrategy;
    }

    @Override
    public fr.lorlerex.wao.entity.IndividualMeasurementStrategy getIndividualMeasurementStrategy() {
        fr.lorlerex.wao.entity.IndividualMeasurementStrategy result = individualMeasurementStrategy;
        return result;
    }

    @Override
    public void setSclerochronologySamplingContextInfo(String sclerochronologySamplingContextInfo) {
        this.sclerochronologySamplingContextInfo = sclerochronologySamplingContextInfo;
    }

    @Override
    public String getSclerochronologySamplingContextInfo() {
        String result = sclerochronologySamplingContextInfo;
        return result;
    }

    @Override
    public void setProfession(fr.lorlerex.wao.entity.Profession profession) {
        this.profession = profession;
    }

    @Override
    public fr.lorlerex.wao.entity.Profession getProfession() {
        fr.lorlerex.wao.entity.Profession result = profession;
        return result;
    }

    /**
     * Creates the HashSet on first add, then points the month back at this row before inserting
     * it. A null argument throws NullPointerException at setSampleRow, after the set may have been
     * created but before anything is added. Adding a month already in the set leaves the set as it
     * was but still sets its row to this.
     */
    @Override
    public void addSampleMonth(SampleMonth sampleMonth) {
        if (this.sampleMonth == null) {
            this.sampleMonth = new HashSet<SampleMonth>();
        }
        // bidirectional

        sampleMonth.setSampleRow(this);

        this.sampleMonth.add(sampleMonth);
    }

    /**
     * A null iterable is a no-op. Each item goes through addSampleMonth, so each one gets its back
     * link. If one item throws, the items before it stay added.
     */
    @Override
    public void addAllSampleMonth(Iterable<SampleMonth> sampleMonth) {
        if (sampleMonth == null) {
            return;
        }
        for (SampleMonth item : sampleMonth) {
            addSampleMonth(item);
        }
    }

    /**
     * Replaces the set reference as given and updates no back links on the old or the new members.
     * The passed set is kept as the same object, so the caller's later edits to it show here.
     */
    @Override
    public void setSampleMonth(Set<SampleMonth> sampleMonth) {
        this.sampleMonth = sampleMonth;
    }

    /**
     * The back link is cleared only when the set exists and actually held the month. Otherwise,
     * including a null set, the method throws IllegalArgumentException and leaves the month's row
     * link alone.
     */
    @Override
    public void removeSampleMonth(SampleMonth sampleMonth) {
        if (this.sampleMonth != null && this.sampleMonth.remove(sampleMonth)) {
        //bidirectional

            sampleMonth.setSampleRow(null);
            return;
        }
        throw new IllegalArgumentException("List does not contain given element");
    }

    /**
     * Detaches every month before emptying the set. The set object itself is kept, so a reference
     * taken earlier from getSampleMonth sees it become empty. A null set is a no-op.
     */
    @Override
    public void clearSampleMonth() {
        if (this.sampleMonth == null) {
            return;
        }
        for (SampleMonth item : this.sampleMonth) {
            item.setSampleRow(null);
        }
        this.sampleMonth.clear();
    }

    /**
     * Returns the live set, not a copy, and returns null before the first add or set. Changes made
     * through it skip the back-link upkeep that add and remove do.
     */
    @Override
    public Set<SampleMonth> getSampleMonth() {
        return sampleMonth;
    }

    /**
     * Lookup is delegated to TopiaEntityHelper over whatever the field holds now.
     */
    @Override
    public SampleMonth getSampleMonthByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(sampleMonth, topiaId);
    }

    /**
     * Always returns a new set, empty when there are no months. Because it is a set, each id
     * appears once.
     */
    @Override
    public Set<String> getSampleMonthTopiaIds() {
        Set<String> topiaIds = new HashSet<String>();
        Set<SampleMonth> tmp = getSampleMonth();
        if (tmp != null) {
            for (org.nuiton.topia.persistence.TopiaEntity topiaEntity : tmp) {
                topiaIds.add(topiaEntity.getTopiaId());
            }
        }
        return topiaIds;
    }

    /**
     * A null set counts as 0, so the size, empty and not-empty checks work on a row that has never
     * had months.
     */
    @Override
    public int sizeSampleMonth() {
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

    /**
     * Negates isSampleMonthEmpty, which rests on sizeSampleMonth. For example, a null set gives
     * size 0, empty true and not-empty false.
     */
    @Override
    public boolean isSampleMonthNotEmpty() {
        boolean empty = isSampleMonthEmpty();
        return !empty;
    }

    /**
     * The short-circuit avoids calling contains on a null set and answers false instead.
     */
    @Override
    public boolean containsSampleMonth(SampleMonth sampleMonth) {
        boolean contains = this.sampleMonth != null && this.sampleMonth.contains(sampleMonth);
        return contains;
    }

    @Override
    public void setOrganisation(fr.lorlerex.wao.entity.Organisation organisation) {
        this.organisation = organisation;
    }

    @Override
    public fr.lorlerex.wao.entity.Organisation getOrganisation() {
        fr.lorlerex.wao.entity.Organisation result = organisation;
        return result;
    }

    /**
     * Same shape as addSampleMonth: the HashSet is created on first add, and the log is pointed at
     * this row before it is inserted.
     */
    @Override
    public void addSampleRowLog(SampleRowLog sampleRowLog) {
        if (this.sampleRowLog == null) {
            this.sampleRowLog = new HashSet<SampleRowLog>();
        }
        // bidirectional

        sampleRowLog.setSampleRow(this);

        this.sampleRowLog.add(sampleRowLog);
    }

    /**
     * A null iterable is a no-op. Each log goes through addSampleRowLog so its back link is set.
     */
    @Override
    public void addAllSampleRowLog(Iterable<SampleRowLog> sampleRowLog) {
        if (sampleRowLog == null) {
            return;
        }
        for (SampleRowLog item : sampleRowLog) {
            addSampleRowLog(item);
        }
    }

    /**
     * Swaps the set reference without touching any log's row link.
     */
    @Override
    public void setSampleRowLog(Set<SampleRowLog> sampleRowLog) {
        this.sampleRowLog = sampleRowLog;
    }

    /**
     * Clears the log's row link only after a successful removal. It throws
     * IllegalArgumentException when the set is null or lacks the log.
     */
    @Override
    public void removeSampleRowLog(SampleRowLog sampleRowLog) {
        if (this.sampleRowLog != null && this.sampleRowLog.remove(sampleRowLog)) {
        //bidirectional

            sampleRowLog.setSampleRow(null);
            return;
        }
        throw new IllegalArgumentException("List does not contain given element");
    }

    /**
     * Unlinks each log from this row, then empties the same set object. A null set is a no-op.
     */
    @Override
    public void clearSampleRowLog() {
        if (this.sampleRowLog == null) {
            return;
        }
        for (SampleRowLog item : this.sampleRowLog) {
            item.setSampleRow(null);
        }
        this.sampleRowLog.clear();
    }

    @Override
    public Set<SampleRowLog> getSampleRowLog() {
        return sampleRowLog;
    }

    @Override
    public SampleRowLog getSampleRowLogByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(sampleRowLog, topiaId);
    }

    /**
     * Always a new set of ids, empty when the field is null.
     */
    @Override
    public Set<String> getSampleRowLogTopiaIds() {
        Set<String> topiaIds = new HashSet<String>();
        Set<SampleRowLog> tmp = getSampleRowLog();
        if (tmp != null) {
            for (org.nuiton.topia.persistence.TopiaEntity topiaEntity : tmp) {
                topiaIds.add(topiaEntity.getTopiaId());
            }
        }
        return topiaIds;
    }

    /**
     * A null set counts as 0. The empty checks below build on this count.
     */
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
    public boolean isSampleRowLogNotEmpty() {
        boolean empty = isSampleRowLogEmpty();
        return !empty;
    }

    @Override
    public boolean containsSampleRowLog(SampleRowLog sampleRowLog) {
        boolean contains = this.sampleRowLog != null && this.sampleRowLog.contains(sampleRowLog);
        return contains;
    }

    /**
     * Backed by a LinkedList, unlike the set-backed members, so the same boat added twice appears
     * twice. Each add still points the boat at this row.
     */
    @Override
    public void addElligibleBoat(ElligibleBoat elligibleBoat) {
        if (this.elligibleBoat == null) {
            this.elligibleBoat = new LinkedList<ElligibleBoat>();
        }
        // bidirectional

        elligibleBoat.setSampleRow(this);

        this.elligibleBoat.add(elligibleBoat);
    }

    @Override
    public void addAllElligibleBoat(Iterable<ElligibleBoat> elligibleBoat) {
        if (elligibleBoat == null) {
            return;
        }
        for (ElligibleBoat item : elligibleBoat) {
            addElligibleBoat(item);
        }
    }

    /**
     * Replaces the collection as given, and no boat's row link is changed.
     */
    @Override
    public void setElligibleBoat(Collection<ElligibleBoat> elligibleBoat) {
        this.elligibleBoat = elligibleBoat;
    }

    /**
     * Collection.remove on the list takes out only the first matching entry and then clears that
     * boat's row link. Throws IllegalArgumentException if the list is null or holds no match.
     */
    @Override
    public void removeElligibleBoat(ElligibleBoat elligibleBoat) {
        if (this.elligibleBoat != null && this.elligibleBoat.remove(elligibleBoat)) {
        //bidirectional

            elligibleBoat.setSampleRow(null);
            return;
        }
        throw new IllegalArgumentException("List does not contain given element");
    }

    /**
     * Unlinks each boat, then empties the list in place. A null list is a no-op.
     */
    @Override
    public void clearElligibleBoat() {
        if (this.elligibleBoat == null) {
            return;
        }
        for (ElligibleBoat item : this.elligibleBoat) {
            item.setSampleRow(null);
        }
        this.elligibleBoat.clear();
    }

    @Override
    public Collection<ElligibleBoat> getElligibleBoat() {
        return elligibleBoat;
    }

    @Override
    public ElligibleBoat getElligibleBoatByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(elligibleBoat, topiaId);
    }

    /**
     * A LinkedList keeps list order and duplicates, so a boat held twice yields its id twice.
     */
    @Override
    public Collection<String> getElligibleBoatTopiaIds() {
        Collection<String> topiaIds = new LinkedList<String>();
        Collection<ElligibleBoat> tmp = getElligibleBoat();
        if (tmp != null) {
            for (org.nuiton.topia.persistence.TopiaEntity topiaEntity : tmp) {
                topiaIds.add(topiaEntity.getTopiaId());
            }
        }
        return topiaIds;
    }

    /**
     * A null list counts as 0, and duplicates count once per entry.
     */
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

    @Override
    public boolean isElligibleBoatNotEmpty() {
        boolean empty = isElligibleBoatEmpty();
        return !empty;
    }

    @Override
    public boolean containsElligibleBoat(ElligibleBoat elligibleBoat) {
        boolean contains = this.elligibleBoat != null && this.elligibleBoat.contains(elligibleBoat);
        return contains;
    }

    /**
     * Fishing zones link both ways through collections. This row's set gets the zone, and the
     * zone's own list of rows gets this row, created there if it is null. The zone side is a list,
     * so adding a zone already in the set appends this row to that list again while the set stays
     * as it was.
     */
    @Override
    public void addFishingZone(FishingZone fishingZone) {
        if (this.fishingZone == null) {
            this.fishingZone = new HashSet<FishingZone>();
        }
        if (fishingZone.getSampleRow() == null) {
            fishingZone.setSampleRow(new LinkedList<SampleRow>());
        }
        fishingZone.getSampleRow().add(this);

        this.fishingZone.add(fishingZone);
    }

    /**
     * Routes each zone through addFishingZone so both sides are updated. A null iterable is a
     * no-op.
     */
    @Override
    public void addAllFishingZone(Iterable<FishingZone> fishingZone) {
        if (fishingZone == null) {
            return;
        }
        for (FishingZone item : fishingZone) {
            addFishingZone(item);
        }
    }

    /**
     * Swaps this side's set only, and no zone's list of rows is changed.
     */
    @Override
    public void setFishingZone(Set<FishingZone> fishingZone) {
        this.fishingZone = fishingZone;
    }

    /**
     * On success, removes one occurrence of this row from the zone's list. If the zone was not in
     * the set, it throws IllegalArgumentException without touching the zone's list.
     */
    @Override
    public void removeFishingZone(FishingZone fishingZone) {
        if (this.fishingZone != null && this.fishingZone.remove(fishingZone)) {
        //bidirectional

            fishingZone.getSampleRow().remove(this);
            return;
        }
        throw new IllegalArgumentException("List does not contain given element");
    }

    /**
     * Removes this row from each zone's list before emptying the set. A null set is a no-op.
     */
    @Override
    public void clearFishingZone() {
        if (this.fishingZone == null) {
            return;
        }
        for (FishingZone item : this.fishingZone) {
            item.getSampleRow().remove(this);
        }
        this.fishingZone.clear();
    }

    @Override
    public Set<FishingZone> getFishingZone() {
        return fishingZone;
    }

    @Override
    public FishingZone getFishingZoneByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(fishingZone, topiaId);
    }

    /**
     * A new set of ids each call, empty when the field is null.
     */
    @Override
    public Set<String> getFishingZoneTopiaIds() {
        Set<String> topiaIds = new HashSet<String>();
        Set<FishingZone> tmp = getFishingZone();
        if (tmp != null) {
            for (org.nuiton.topia.persistence.TopiaEntity topiaEntity : tmp) {
                topiaIds.add(topiaEntity.getTopiaId());
            }
        }
        return topiaIds;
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
    public boolean isFishingZoneNotEmpty() {
        boolean empty = isFishingZoneEmpty();
        return !empty;
    }

    @Override
    public boolean containsFishingZone(FishingZone fishingZone) {
        boolean contains = this.fishingZone != null && this.fishingZone.contains(fishingZone);
        return contains;
    }

    /**
     * One-way link: codes get no back link, so adding only puts the code in the set, which is
     * created on first use.
     */
    @Override
    public void addDcf5Code(DCF5Code dcf5Code) {
        if (this.dcf5Code == null) {
            this.dcf5Code = new HashSet<DCF5Code>();
        }
        this.dcf5Code.add(dcf5Code);
    }

    @Override
    public void addAllDcf5Code(Iterable<DCF5Code> dcf5Code) {
        if (dcf5Code == null) {
            return;
        }
        for (DCF5Code item : dcf5Code) {
            addDcf5Code(item);
        }
    }

    @Override
    public void setDcf5Code(Set<DCF5Code> dcf5Code) {
        this.dcf5Code = dcf5Code;
    }

    /**
     * Plain removal with no back link to clear. It throws IllegalArgumentException when the code
     * is absent or the set is null.
     */
    @Override
    public void removeDcf5Code(DCF5Code dcf5Code) {
        if (this.dcf5Code != null && this.dcf5Code.remove(dcf5Code)) {
            return;
        }
        throw new IllegalArgumentException("List does not contain given element");
    }

    /**
     * Empties the set in place. A null set is a no-op.
     */
    @Override
    public void clearDcf5Code() {
        if (this.dcf5Code == null) {
            return;
        }
        this.dcf5Code.clear();
    }

    @Override
    public Set<DCF5Code> getDcf5Code() {
        return dcf5Code;
    }

    @Override
    public DCF5Code getDcf5CodeByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(dcf5Code, topiaId);
    }

    /**
     * A new set of ids each call, so changing it does not affect the codes held.
     */
    @Override
    public Set<String> getDcf5CodeTopiaIds() {
        Set<String> topiaIds = new HashSet<String>();
        Set<DCF5Code> tmp = getDcf5Code();
        if (tmp != null) {
            for (org.nuiton.topia.persistence.TopiaEntity topiaEntity : tmp) {
                topiaIds.add(topiaEntity.getTopiaId());
            }
        }
        return topiaIds;
    }

    @Override
    public int sizeDcf5Code() {
        if (dcf5Code == null) {
            return 0;
        }
        return dcf5Code.size();
    }

    @Override
    public boolean isDcf5CodeEmpty() {
        int size = sizeDcf5Code();
        return size == 0;
    }

    @Override
    public boolean isDcf5CodeNotEmpty() {
        boolean empty = isDcf5CodeEmpty();
        return !empty;
    }

    @Override
    public boolean containsDcf5Code(DCF5Code dcf5Code) {
        boolean contains = this.dcf5Code != null && this.dcf5Code.contains(dcf5Code);
        return contains;
    }

    /**
     * One-way link backed by a LinkedList created on first add, so duplicates are kept in
     * insertion order.
     */
    @Override
    public void addTerrestrialLocations(TerrestrialLocation terrestrialLocations) {
        if (this.terrestrialLocations == null) {
            this.terrestrialLocations = new LinkedList<TerrestrialLocation>();
        }
        this.terrestrialLocations.add(terrestrialLocations);
    }

    @Override
    public void addAllTerrestrialLocations(Iterable<TerrestrialLocation> terrestrialLocations) {
        if (terrestrialLocations == null) {
            return;
        }
        for (TerrestrialLocation item : terrestrialLocations) {
            addTerrestrialLocations(item);
        }
    }

    @Override
    public void setTerrestrialLocations(Collection<TerrestrialLocation> terrestrialLocations) {
        this.terrestrialLocations = terrestrialLocations;
    }

    /**
     * Removes the first matching entry only. It throws IllegalArgumentException when the list is
     * null or has no match.
     */
    @Override
    public void removeTerrestrialLocations(TerrestrialLocation terrestrialLocations) {
        if (this.terrestrialLocations != null && this.terrestrialLocations.remove(terrestrialLocations)) {
            return;
        }
        throw new IllegalArgumentException("List does not contain given element");
    }

    /**
     * Empties the list in place. A null list is a no-op.
     */
    @Override
    public void clearTerrestrialLocations() {
        if (this.terrestrialLocations == null) {
            return;
        }
        this.terrestrialLocations.clear();
    }

    @Override
    public Collection<TerrestrialLocation> getTerrestrialLocations() {
        return terrestrialLocations;
    }

    @Override
    public TerrestrialLocation getTerrestrialLocationsByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(terrestrialLocations, topiaId);
    }

    /**
     * Ids follow list order and repeat for locations held more than once.
     */
    @Override
    public Collection<String> getTerrestrialLocationsTopiaIds() {
        Collection<String> topiaIds = new LinkedList<String>();
        Collection<TerrestrialLocation> tmp = getTerrestrialLocations();
        if (tmp != null) {
            for (org.nuiton.topia.persistence.TopiaEntity topiaEntity : tmp) {
                topiaIds.add(topiaEntity.getTopiaId());
            }
        }
        return topiaIds;
    }

    @Override
    public int sizeTerrestrialLocations() {
        if (terrestrialLocations == null) {
            return 0;
        }
        return terrestrialLocations.size();
    }

    @Override
    public boolean isTerrestrialLocationsEmpty() {
        int size = sizeTerrestrialLocations();
        return size == 0;
    }

    @Override
    public boolean isTerrestrialLocationsNotEmpty() {
        boolean empty = isTerrestrialLocationsEmpty();
        return !empty;
    }

    @Override
    public boolean containsTerrestrialLocations(TerrestrialLocation terrestrialLocations) {
        boolean contains = this.terrestrialLocations != null && this.terrestrialLocations.contains(terrestrialLocations);
        return contains;
    }

    /**
     * Plain assignment with no hook calls, as for the other single references.
     */
    @Override
    public void setSpecies(fr.lorlerex.wao.entity.Species species) {
        this.species = species;
    }

    @Override
    public fr.lorlerex.wao.entity.Species getSpecies() {
        fr.lorlerex.wao.entity.Species result = species;
        return result;
    }

    /**
     * The pre-write hook gets the user as old value and null as new value before the check, so it
     * is called even when the removal then throws. After a successful removal, the post-write hook
     * gets the size before removal. For example, with 3 observers, the size drops to 2 and 3 is
     * passed.
     */
    @Override
    public void removeObservers(WaoUser observers) {
        fireOnPreWrite("observers", observers, null);
        if (this.observers != null && this.observers.remove(observers)) {
            fireOnPostWrite("observers", this.observers.size() + 1, observers, null);
            return;
        }
        throw new IllegalArgumentException("List does not contain given element");
    }

    /**
     * Keeps the previous value so both hooks receive old and new. Pre-write runs before the
     * assignment and post-write after it, so a listener sees the field still old and then new.
     */
    @Override
    public void setObservationUnit(TerrestrialDivision observationUnit) {
        TerrestrialDivision oldValue = this.observationUnit;
        fireOnPreWrite("observationUnit", oldValue, observationUnit);
        this.observationUnit = observationUnit;
        fireOnPostWrite("observationUnit", oldValue, observationUnit);
    }

    /**
     * Both read hooks get the field value. The result is taken between them, so it holds whatever
     * the field contains after the pre-read hook has run.
     */
    @Override
    public TerrestrialDivision getObservationUnit() {
        fireOnPreRead("observationUnit", observationUnit);
        TerrestrialDivision result = observationUnit;
        fireOnPostRead("observationUnit", observationUnit);
        return result;
    }
}
