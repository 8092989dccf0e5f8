/*
 * Gathers the distinct values found in a list of sample rows (companies, programs, facade and
 * sector names, DCF gear and species codes, districts and observation units), together with
 * observers, regions and two string maps, as a bean whose changes are announced through a
 * PropertyChangeSupport. Each collection property has a setter that swaps the stored reference and
 * fires an event carrying the old and new collection. It also has add, remove and contains helpers
 * that work on the stored collection in place and fire events naming the element or argument.
 * fillSampleRows derives most of these collections from the rows and pushes them through the
 * setters, so listeners hear a separate event per property. Collections start null, so a property
 * must be set, directly or by fillSampleRows, before its add, remove or contains helpers are used.
 */
package fr.lorlerex.wao.services.service;

import fr.lorlerex.wao.entity.Company;
import fr.lorlerex.wao.entity.DCF5Code;
import fr.lorlerex.wao.entity.FishingGearDCF;
import fr.lorlerex.wao.entity.FishingZone;
import fr.lorlerex.wao.entity.SampleRow;
import fr.lorlerex.wao.entity.TargetSpeciesDCF;
import fr.lorlerex.wao.entity.TerrestrialDivision;
import fr.lorlerex.wao.entity.TerrestrialLocation;
import fr.lorlerex.wao.entity.WaoUser;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;

public class SampleRowsFilterValues implements Serializable {

    /**
     * Fixed so that serialized instances keep matching this class while its fields stay
     * compatible; the PropertyChangeSupport in pcs is serialized with the object, and it writes
     * out only those listeners that are themselves Serializable.
     */
    private static final long serialVersionUID = 3472618567297951289L;

    /** Constant <code>PROPERTY_COMPANIES="companies"</code> */
 public static final String PROPERTY_COMPANIES = "companies";
    /** Constant <code>PROPERTY_PROGRAMS="programs"</code> */
 public static final String PROPERTY_PROGRAMS = "programs";
    /** Constant <code>PROPERTY_FACADE_NAMES="facadeNames"</code> */
 public static final String PROPERTY_FACADE_NAMES = "facadeNames";
    /** Constant <code>PROPERTY_SECTORS_NAMES="sectorsNames"</code> */
 public static final String PROPERTY_SECTORS_NAMES = "sectorsNames";
    /** Constant <code>PROPERTY_FISHING_GEAR_DCFCODES="fishingGearDCFCodes"</code> */
 public static final String PROPERTY_FISHING_GEAR_DCFCODES = "fishingGearDCFCodes";
    /** Constant <code>PROPERTY_TARGET_SPECIES_DCFCODES="targetSpeciesDCFCodes"</code> */
 public static final String PROPERTY_TARGET_SPECIES_DCFCODES = "targetSpeciesDCFCodes";
    /** Constant <code>PROPERTY_TERRESTRIAL_DISTRICTS="terrestrialDistricts"</code> */
 public static final String PROPERTY_TERRESTRIAL_DISTRICTS = "terrestrialDistricts";
    /** Constant <code>PROPERTY_OBSERVERS="observers"</code> */
 public static final String PROPERTY_OBSERVERS = "observers";
    /** Constant <code>PROPERTY_SAMPLE_ROWS="sampleRows"</code> */
 public static final String PROPERTY_SAMPLE_ROWS = "sampleRows";
    /** Constant <code>PROPERTY_OBSERVATION_UNITS="observationUnits"</code> */
 public static final String PROPERTY_OBSERVATION_UNITS = "observationUnits";
    /** Constant <code>PROPERTY_SKILL_ZONES="skillZones"</code> */
 public static final String PROPERTY_SKILL_ZONES = "skillZones";
    /** Constant <code>PROPERTY_SUB_POPULATIONS="subPopulations"</code> */
 public static final String PROPERTY_SUB_POPULATIONS = "subPopulations";
    /** Constant <code>PROPERTY_REGION_IFREMERS="regionIfremers"</code> */
 public static final String PROPERTY_REGION_IFREMERS = "regionIfremers";

    /**
     * Each collection stays null until its setter or fillSampleRows assigns it. The setters keep
     * the caller's own collection object, so the add and remove helpers below change that very
     * object, and the caller sees those changes too.
     */
    protected Collection<Company> companies;

    protected Collection<String> programs;

    protected Collection<String> facadeNames;

    protected Collection<String> sectorsNames;

    protected Collection<FishingGearDCF> fishingGearDCFCodes;

    protected Collection<TargetSpeciesDCF> targetSpeciesDCFCodes;

    protected Collection<TerrestrialLocation> terrestrialDistricts;

    protected Collection<WaoUser> observers;

    protected Collection<SampleRow> sampleRows;

    protected Collection<TerrestrialDivision> observationUnits;

    /**
     * The two string maps have only a getter and a setter: there are no add, remove, indexed or
     * list helpers for them, and fillSampleRows leaves them as they are.
     */
    protected Map<String, String> skillZones;

    protected Map<String, String> subPopulations;

    protected Collection<TerrestrialLocation> regionIfremers;

    /**
     * Created with this object as the event source, so each PropertyChangeEvent reports this
     * filter instance from getSource(); every setter and helper fires through it via
     * firePropertyChange.
     */
    protected final PropertyChangeSupport pcs = new PropertyChangeSupport(this);


    /**
     * Returns the element at position index in the collection's iteration order, or null when
     * companies is null or the index is negative or past the end; getChild does the walk.
     */
    public Company getCompanies(int index) {
        Company o = getChild(companies, index);
        return o;
    }


    /**
     * Adds to the stored collection, then fires with a null old value and the added company as new
     * value, so the event fires even when a Set already held that company and nothing changed.
     * With no companies collection set yet, getCompanies() returns null and this throws
     * NullPointerException before any event.
     */
    public void addCompanies(Company companies) {
        getCompanies().add(companies);
        firePropertyChange(PROPERTY_COMPANIES, null, companies);
    }

    /**
     * The event's new value is the argument collection itself, not the resulting contents, so a
     * listener must read getCompanies() to see the full state after the add.
     */
    public void addAllCompanies(Collection<Company> companies) {
        getCompanies().addAll(companies);
        firePropertyChange(PROPERTY_COMPANIES, null, companies);
    }

    /**
     * Fires only when the collection reports a removal, with the removed company as old value and
     * null as new value; a company that is absent returns false and fires nothing.
     */
    public boolean removeCompanies(Company companies) {
        boolean removed = getCompanies().remove(companies);
        if (removed) {
            firePropertyChange(PROPERTY_COMPANIES, companies, null);
        }
        return removed;
    }

    /**
     * Returns true if at least one element was removed; the event then carries the whole argument
     * as old value, including elements that were never present in the stored collection.
     */
    public boolean removeAllCompanies(Collection<Company> companies) {
        boolean removed = getCompanies().removeAll(companies);
        if (removed) {
            firePropertyChange(PROPERTY_COMPANIES, companies, null);
        }
        return removed;
    }

    /**
     * Both contains checks use the stored collection's own equality rules and fire no event; like
     * the add and remove helpers, they need the collection to have been set first.
     */
    public boolean containsCompanies(Company companies) {
        boolean contains = getCompanies().contains(companies);
        return contains;
    }

    public boolean containsAllCompanies(Collection<Company> companies) {
        boolean contains = getCompanies().containsAll(companies);
        return contains;
    }

    /**
     * Returns the live stored collection, not a copy, so changes made through it reach this object
     * without firing any event; getCompaniesAsList gives a detached copy instead.
     */
    public Collection<Company> getCompanies() {
        return companies;
    }

    /**
     * Reads the old reference before replacing it so the event carries both. PropertyChangeSupport
     * skips the event when old and new are equal and non-null, so setting the same collection
     * again, or an equal one, notifies no one. For example, replacing a LinkedHashSet {A, B} with
     * another Set {B, A} fires nothing, because Set equality ignores order.
     */
    public void setCompanies(Collection<Company> companies) {
        Collection<Company> oldValue = getCompanies();
        this.companies = companies;
        firePropertyChange(PROPERTY_COMPANIES, oldValue, companies);
    }

    /**
     * Same positional lookup as for companies; for a list this matches the list index, for a set
     * it follows the set's iteration order.
     */
    public String getPrograms(int index) {
        String o = getChild(programs, index);
        return o;
    }


    public void addPrograms(String programs) {
        getPrograms().add(programs);
        firePropertyChange(PROPERTY_PROGRAMS, null, programs);
    }

    public void addAllPrograms(Collection<String> programs) {
        getPrograms().addAll(programs);
        firePropertyChange(PROPERTY_PROGRAMS, null, programs);
    }

    /**
     * String elements compare by value, so any equal string removes a matching entry; on a list
     * only the first occurrence goes, which can leave a later duplicate behind.
     */
    public boolean removePrograms(String programs) {
        boolean removed = getPrograms().remove(programs);
        if (removed) {
            firePropertyChange(PROPERTY_PROGRAMS, programs, null);
        }
        return removed;
    }

    public boolean removeAllPrograms(Collection<String> programs) {
        boolean removed = getPrograms().removeAll(programs);
        if (removed) {
            firePropertyChange(PROPERTY_PROGRAMS, programs, null);
        }
        return removed;
    }

    public boolean containsPrograms(String programs) {
        boolean contains = getPrograms().contains(programs);
        return contains;
    }

    public boolean containsAllPrograms(Collection<String> programs) {
        boolean contains = getPrograms().containsAll(programs);
        return contains;
    }

    public Collection<String> getPrograms() {
        return programs;
    }

    /**
     * Setting null is allowed and fires with null as new value; after that, the program add,
     * remove and contains helpers throw NullPointerException until a collection is set again.
     */
    public void setPrograms(Collection<String> programs) {
        Collection<String> oldValue = getPrograms();
        this.programs = programs;
        firePropertyChange(PROPERTY_PROGRAMS, oldValue, programs);
    }

    public String getFacadeNames(int index) {
        String o = getChild(facadeNames, index);
        return o;
    }


    /**
     * Facade and sector names are filled independently by fillSampleRows from the same fishing
     * zones, so adding a facade here does not add any sector and no link between the two is kept.
     */
    public void addFacadeNames(String facadeNames) {
        getFacadeNames().add(facadeNames);
        firePropertyChange(PROPERTY_FACADE_NAMES, null, facadeNames);
    }

    public void addAllFacadeNames(Collection<String> facadeNames) {
        getFacadeNames().addAll(facadeNames);
        firePropertyChange(PROPERTY_FACADE_NAMES, null, facadeNames);
    }

    public boolean removeFacadeNames(String facadeNames) {
        boolean removed = getFacadeNames().remove(facadeNames);
        if (removed) {
            firePropertyChange(PROPERTY_FACADE_NAMES, facadeNames, null);
        }
        return removed;
    }

    public boolean removeAllFacadeNames(Collection<String> facadeNames) {
        boolean removed = getFacadeNames().removeAll(facadeNames);
        if (removed) {
            firePropertyChange(PROPERTY_FACADE_NAMES, facadeNames, null);
        }
        return removed;
    }

    public boolean containsFacadeNames(String facadeNames) {
        boolean contains = getFacadeNames().contains(facadeNames);
        return contains;
    }

    public boolean containsAllFacadeNames(Collection<String> facadeNames) {
        boolean contains = getFacadeNames().containsAll(facadeNames);
        return contains;
    }

    public Collection<String> getFacadeNames() {
        return facadeNames;
    }

    public void setFacadeNames(Collection<String> facadeNames) {
        Collection<String> oldValue = getFacadeNames();
        this.facadeNames = facadeNames;
        firePropertyChange(PROPERTY_FACADE_NAMES, oldValue, facadeNames);
    }

    /**
     * Sector names keep the order in which fillSampleRows first met them across the rows' fishing
     * zones, so index 0 is the sector of the first zone seen.
     */
    public String getSectorsNames(int index) {
        String o = getChild(sectorsNames, index);
        return o;
    }


    public void addSectorsNames(String sectorsNames) {
        getSectorsNames().add(sectorsNames);
        firePropertyChange(PROPERTY_SECTORS_NAMES, null, sectorsNames);
    }

    public void addAllSectorsNames(Collection<String> sectorsNames) {
        getSectorsNames().addAll(sectorsNames);
        firePropertyChange(PROPERTY_SECTORS_NAMES, null, sectorsNames);
    }

    public boolean removeSectorsNames(String sectorsNames) {
        boolean removed = getSectorsNames().remove(sectorsNames);
        if (removed) {
            firePropertyChange(PROPERTY_SECTORS_NAMES, sectorsNames, null);
        }
        return removed;
    }

    public boolean removeAllSectorsNames(Collection<String> sectorsNames) {
        boolean removed = getSectorsNames().removeAll(sectorsNames);
        if (removed) {
            firePropertyChange(PROPERTY_SECTORS_NAMES, sectorsNames, null);
        }
        return removed;
    }

    public boolean containsSectorsNames(String sectorsNames) {
        boolean contains = getSectorsNames().contains(sectorsNames);
        return contains;
    }

    public boolean containsAllSectorsNames(Collection<String> sectorsNames) {
        boolean contains = getSectorsNames().containsAll(sectorsNames);
        return contains;
    }

    public Collection<String> getSectorsNames() {
        return sectorsNames;
    }

    public void setSectorsNames(Collection<String> sectorsNames) {
        Collection<String> oldValue = getSectorsNames();
        this.sectorsNames = sectorsNames;
        firePropertyChange(PROPERTY_SECTORS_NAMES, oldValue, sectorsNames);
    }

    public FishingGearDCF getFishingGearDCFCodes(int index) {
        FishingGearDCF o = getChild(fishingGearDCFCodes, index);
        return o;
    }


    /**
     * The event for a single add carries the gear as new value; a listener registered only under
     * PROPERTY_FISHING_GEAR_DCFCODES hears this, and never hears adds made to other properties.
     */
    public void addFishingGearDCFCodes(FishingGearDCF fishingGearDCFCodes) {
        getFishingGearDCFCodes().add(fishingGearDCFCodes);
        firePropertyChange(PROPERTY_FISHING_GEAR_DCFCODES, null, fishingGearDCFCodes);
    }

    public void addAllFishingGearDCFCodes(Collection<FishingGearDCF> fishingGearDCFCodes) {
        getFishingGearDCFCodes().addAll(fishingGearDCFCodes);
        firePropertyChange(PROPERTY_FISHING_GEAR_DCFCODES, null, fishingGearDCFCodes);
    }

    public boolean removeFishingGearDCFCodes(FishingGearDCF fishingGearDCFCodes) {
        boolean removed = getFishingGearDCFCodes().remove(fishingGearDCFCodes);
        if (removed) {
            firePropertyChange(PROPERTY_FISHING_GEAR_DCFCODES, fishingGearDCFCodes, null);
        }
        return removed;
    }

    public boolean removeAllFishingGearDCFCodes(Collection<FishingGearDCF> fishingGearDCFCodes) {
        boolean removed = getFishingGearDCFCodes().removeAll(fishingGearDCFCodes);
        if (removed) {
            firePropertyChange(PROPERTY_FISHING_GEAR_DCFCODES, fishingGearDCFCodes, null);
        }
        return removed;
    }

    public boolean containsFishingGearDCFCodes(FishingGearDCF fishingGearDCFCodes) {
        boolean contains = getFishingGearDCFCodes().contains(fishingGearDCFCodes);
        return contains;
    }

    public boolean containsAllFishingGearDCFCodes(Collection<FishingGearDCF> fishingGearDCFCodes) {
        boolean contains = getFishingGearDCFCodes().containsAll(fishingGearDCFCodes);
        return contains;
    }

    public Collection<FishingGearDCF> getFishingGearDCFCodes() {
        return fishingGearDCFCodes;
    }

    public void setFishingGearDCFCodes(Collection<FishingGearDCF> fishingGearDCFCodes) {
        Collection<FishingGearDCF> oldValue = getFishingGearDCFCodes();
        this.fishingGearDCFCodes = fishingGearDCFCodes;
        firePropertyChange(PROPERTY_FISHING_GEAR_DCFCODES, oldValue, fishingGearDCFCodes);
    }

    public TargetSpeciesDCF getTargetSpeciesDCFCodes(int index) {
        TargetSpeciesDCF o = getChild(targetSpeciesDCFCodes, index);
        return o;
    }


    public void addTargetSpeciesDCFCodes(TargetSpeciesDCF targetSpeciesDCFCodes) {
        getTargetSpeciesDCFCodes().add(targetSpeciesDCFCodes);
        firePropertyChange(PROPERTY_TARGET_SPECIES_DCFCODES, null, targetSpeciesDCFCodes);
    }

    public void addAllTargetSpeciesDCFCodes(Collection<TargetSpeciesDCF> targetSpeciesDCFCodes) {
        getTargetSpeciesDCFCodes().addAll(targetSpeciesDCFCodes);
        firePropertyChange(PROPERTY_TARGET_SPECIES_DCFCODES, null, targetSpeciesDCFCodes);
    }

    /**
     * Removal relies on the species type's equals; when fillSampleRows filled this property with a
     * LinkedHashSet, at most one equal entry exists, so a true result means it is now gone.
     */
    public boolean removeTargetSpeciesDCFCodes(TargetSpeciesDCF targetSpeciesDCFCodes) {
        boolean removed = getTargetSpeciesDCFCodes().remove(targetSpeciesDCFCodes);
        if (removed) {
            firePropertyChange(PROPERTY_TARGET_SPECIES_DCFCODES, targetSpeciesDCFCodes, null);
        }
        return removed;
    }

    public boolean removeAllTargetSpeciesDCFCodes(Collection<TargetSpeciesDCF> targetSpeciesDCFCodes) {
        boolean removed = getTargetSpeciesDCFCodes().removeAll(targetSpeciesDCFCodes);
        if (removed) {
            firePropertyChange(PROPERTY_TARGET_SPECIES_DCFCODES, targetSpeciesDCFCodes, null);
        }
        return removed;
    }

    public boolean containsTargetSpeciesDCFCodes(TargetSpeciesDCF targetSpeciesDCFCodes) {
        boolean contains = getTargetSpeciesDCFCodes().contains(targetSpeciesDCFCodes);
        return contains;
    }

    public boolean containsAllTargetSpeciesDCFCodes(Collection<TargetSpeciesDCF> targetSpeciesDCFCodes) {
        boolean contains = getTargetSpeciesDCFCodes().containsAll(targetSpeciesDCFCodes);
        return contains;
    }

    public Collection<TargetSpeciesDCF> getTargetSpeciesDCFCodes() {
        return targetSpeciesDCFCodes;
    }

    public void setTargetSpeciesDCFCodes(Collection<TargetSpeciesDCF> targetSpeciesDCFCodes) {
        Collection<TargetSpeciesDCF> oldValue = getTargetSpeciesDCFCodes();
        this.targetSpeciesDCFCodes = targetSpeciesDCFCodes;
        firePropertyChange(PROPERTY_TARGET_SPECIES_DCFCODES, oldValue, targetSpeciesDCFCodes);
    }

    /**
     * fillSampleRows stores a LinkedHashSet here, so index 0 is the first district met among the
     * rows, and lookups walk the set from its start each time.
     */
    public TerrestrialLocation getTerrestrialDistricts(int index) {
        TerrestrialLocation o = getChild(terrestrialDistricts, index);
        return o;
    }


    public void addTerrestrialDistricts(TerrestrialLocation terrestrialDistricts) {
        getTerrestrialDistricts().add(terrestrialDistricts);
        firePropertyChange(PROPERTY_TERRESTRIAL_DISTRICTS, null, terrestrialDistricts);
    }

    public void addAllTerrestrialDistricts(Collection<TerrestrialLocation> terrestrialDistricts) {
        getTerrestrialDistricts().addAll(terrestrialDistricts);
        firePropertyChange(PROPERTY_TERRESTRIAL_DISTRICTS, null, terrestrialDistricts);
    }

    public boolean removeTerrestrialDistricts(TerrestrialLocation terrestrialDistricts) {
        boolean removed = getTerrestrialDistricts().remove(terrestrialDistricts);
        if (removed) {
            firePropertyChange(PROPERTY_TERRESTRIAL_DISTRICTS, terrestrialDistricts, null);
        }
        return removed;
    }

    public boolean removeAllTerrestrialDistricts(Collection<TerrestrialLocation> terrestrialDistricts) {
        boolean removed = getTerrestrialDistricts().removeAll(terrestrialDistricts);
        if (removed) {
            firePropertyChange(PROPERTY_TERRESTRIAL_DISTRICTS, terrestrialDistricts, null);
        }
        return removed;
    }

    public boolean containsTerrestrialDistricts(TerrestrialLocation terrestrialDistricts) {
        boolean contains = getTerrestrialDistricts().contains(terrestrialDistricts);
        return contains;
    }

    public boolean containsAllTerrestrialDistricts(Collection<TerrestrialLocation> terrestrialDistricts) {
        boolean contains = getTerrestrialDistricts().containsAll(terrestrialDistricts);
        return contains;
    }

    public Collection<TerrestrialLocation> getTerrestrialDistricts() {
        return terrestrialDistricts;
    }

    public void setTerrestrialDistricts(Collection<TerrestrialLocation> terrestrialDistricts) {
        Collection<TerrestrialLocation> oldValue = getTerrestrialDistricts();
        this.terrestrialDistricts = terrestrialDistricts;
        firePropertyChange(PROPERTY_TERRESTRIAL_DISTRICTS, oldValue, terrestrialDistricts);
    }

    public WaoUser getObservers(int index) {
        WaoUser o = getChild(observers, index);
        return o;
    }


    /**
     * Observers are never filled by fillSampleRows, so this collection stays null until
     * setObservers is called, and this add throws NullPointerException before that.
     */
    public void addObservers(WaoUser observers) {
        getObservers().add(observers);
        firePropertyChange(PROPERTY_OBSERVERS, null, observers);
    }

    public void addAllObservers(Collection<WaoUser> observers) {
        getObservers().addAll(observers);
        firePropertyChange(PROPERTY_OBSERVERS, null, observers);
    }

    public boolean removeObservers(WaoUser observers) {
        boolean removed = getObservers().remove(observers);
        if (removed) {
            firePropertyChange(PROPERTY_OBSERVERS, observers, null);
        }
        return removed;
    }

    public boolean removeAllObservers(Collection<WaoUser> observers) {
        boolean removed = getObservers().removeAll(observers);
        if (removed) {
            firePropertyChange(PROPERTY_OBSERVERS, observers, null);
        }
        return removed;
    }

    public boolean containsObservers(WaoUser observers) {
        boolean contains = getObservers().contains(observers);
        return contains;
    }

    public boolean containsAllObservers(Collection<WaoUser> observers) {
        boolean contains = getObservers().containsAll(observers);
        return contains;
    }

    public Collection<WaoUser> getObservers() {
        return observers;
    }

    public void setObservers(Collection<WaoUser> observers) {
        Collection<WaoUser> oldValue = getObservers();
        this.observers = observers;
        firePropertyChange(PROPERTY_OBSERVERS, oldValue, observers);
    }

    /**
     * After fillSampleRows the stored collection is the caller's list itself, so the index here
     * matches that list's own positions.
     */
    public SampleRow getSampleRows(int index) {
        SampleRow o = getChild(sampleRows, index);
        return o;
    }


    public void addSampleRows(SampleRow sampleRows) {
        getSampleRows().add(sampleRows);
        firePropertyChange(PROPERTY_SAMPLE_ROWS, null, sampleRows);
    }

    public void addAllSampleRows(Collection<SampleRow> sampleRows) {
        getSampleRows().addAll(sampleRows);
        firePropertyChange(PROPERTY_SAMPLE_ROWS, null, sampleRows);
    }

    public boolean removeSampleRows(SampleRow sampleRows) {
        boolean removed = getSampleRows().remove(sampleRows);
        if (removed) {
            firePropertyChange(PROPERTY_SAMPLE_ROWS, sampleRows, null);
        }
        return removed;
    }

    public boolean removeAllSampleRows(Collection<SampleRow> sampleRows) {
        boolean removed = getSampleRows().removeAll(sampleRows);
        if (removed) {
            firePropertyChange(PROPERTY_SAMPLE_ROWS, sampleRows, null);
        }
        return removed;
    }

    public boolean containsSampleRows(SampleRow sampleRows) {
        boolean contains = getSampleRows().contains(sampleRows);
        return contains;
    }

    public boolean containsAllSampleRows(Collection<SampleRow> sampleRows) {
        boolean contains = getSampleRows().containsAll(sampleRows);
        return contains;
    }

    public Collection<SampleRow> getSampleRows() {
        return sampleRows;
    }

    /**
     * fillSampleRows calls this before the derived setters, so a listener on sample rows runs
     * while the other properties still hold their previous values.
     */
    public void setSampleRows(Collection<SampleRow> sampleRows) {
        Collection<SampleRow> oldValue = getSampleRows();
        this.sampleRows = sampleRows;
        firePropertyChange(PROPERTY_SAMPLE_ROWS, oldValue, sampleRows);
    }

    /**
     * Observation units keep first-seen order across rows; a row with no observation unit leaves
     * no gap, so indexes count only units actually present.
     */
    public TerrestrialDivision getObservationUnits(int index) {
        TerrestrialDivision o = getChild(observationUnits, index);
        return o;
    }


    public void addObservationUnits(TerrestrialDivision observationUnits) {
        getObservationUnits().add(observationUnits);
        firePropertyChange(PROPERTY_OBSERVATION_UNITS, null, observationUnits);
    }

    public void addAllObservationUnits(Collection<TerrestrialDivision> observationUnits) {
        getObservationUnits().addAll(observationUnits);
        firePropertyChange(PROPERTY_OBSERVATION_UNITS, null, observationUnits);
    }

    public boolean removeObservationUnits(TerrestrialDivision observationUnits) {
        boolean removed = getObservationUnits().remove(observationUnits);
        if (removed) {
            firePropertyChange(PROPERTY_OBSERVATION_UNITS, observationUnits, null);
        }
        return removed;
    }

    public boolean removeAllObservationUnits(Collection<TerrestrialDivision> observationUnits) {
        boolean removed = getObservationUnits().removeAll(observationUnits);
        if (removed) {
            firePropertyChange(PROPERTY_OBSERVATION_UNITS, observationUnits, null);
        }
        return removed;
    }

    public boolean containsObservationUnits(TerrestrialDivision observationUnits) {
        boolean contains = getObservationUnits().contains(observationUnits);
        return contains;
    }

    public boolean containsAllObservationUnits(Collection<TerrestrialDivision> observationUnits) {
        boolean contains = getObservationUnits().containsAll(observationUnits);
        return contains;
    }

    public Collection<TerrestrialDivision> getObservationUnits() {
        return observationUnits;
    }

    public void setObservationUnits(Collection<TerrestrialDivision> observationUnits) {
        Collection<TerrestrialDivision> oldValue = getObservationUnits();
        this.observationUnits = observationUnits;
        firePropertyChange(PROPERTY_OBSERVATION_UNITS, oldValue, observationUnits);
    }

    public Map<String, String> getSkillZones() {
        return skillZones;
    }

    /**
     * The old map reference is reported as old value; mutating the returned map in place fires
     * nothing, so only a call to this setter notifies listeners.
     */
    public void setSkillZones(Map<String, String> skillZones) {
        Map<String, String> oldValue = getSkillZones();
        this.skillZones = skillZones;
        firePropertyChange(PROPERTY_SKILL_ZONES, oldValue, skillZones);
    }

    public Map<String, String> getSubPopulations() {
        return subPopulations;
    }

    /**
     * Follows the same rule as setSkillZones: passing the map already stored, or an equal one,
     * fires no event.
     */
    public void setSubPopulations(Map<String, String> subPopulations) {
        Map<String, String> oldValue = getSubPopulations();
        this.subPopulations = subPopulations;
        firePropertyChange(PROPERTY_SUB_POPULATIONS, oldValue, subPopulations);
    }

    /**
     * Region entries share their type with the districts but live in a separate collection that
     * fillSampleRows never fills, so it is null until setRegionIfremers is called.
     */
    public TerrestrialLocation getRegionIfremers(int index) {
        TerrestrialLocation o = getChild(regionIfremers, index);
        return o;
    }


    public void addRegionIfremers(TerrestrialLocation regionIfremers) {
        getRegionIfremers().add(regionIfremers);
        firePropertyChange(PROPERTY_REGION_IFREMERS, null, regionIfremers);
    }

    public void addAllRegionIfremers(Collection<TerrestrialLocation> regionIfremers) {
        getRegionIfremers().addAll(regionIfremers);
        firePropertyChange(PROPERTY_REGION_IFREMERS, null, regionIfremers);
    }

    public boolean removeRegionIfremers(TerrestrialLocation regionIfremers) {
        boolean removed = getRegionIfremers().remove(regionIfremers);
        if (removed) {
            firePropertyChange(PROPERTY_REGION_IFREMERS, regionIfremers, null);
        }
        return removed;
    }

    public boolean removeAllRegionIfremers(Collection<TerrestrialLocation> regionIfremers) {
        boolean removed = getRegionIfremers().removeAll(regionIfremers);
        if (removed) {
            firePropertyChange(PROPERTY_REGION_IFREMERS, regionIfremers, null);
        }
        return removed;
    }

    public boolean containsRegionIfremers(TerrestrialLocation regionIfremers) {
        boolean contains = getRegionIfremers().contains(regionIfremers);
        return contains;
    }

    public boolean containsAllRegionIfremers(Collection<TerrestrialLocation> regionIfremers) {
        boolean contains = getRegionIfremers().containsAll(regionIfremers);
        return contains;
    }

    public Collection<TerrestrialLocation> getRegionIfremers() {
        return regionIfremers;
    }

    /**
     * Replaces the reference and fires with the previous collection as old value; the previous
     * collection itself is left untouched.
     */
    public void setRegionIfremers(Collection<TerrestrialLocation> regionIfremers) {
        Collection<TerrestrialLocation> oldValue = getRegionIfremers();
        this.regionIfremers = regionIfremers;
        firePropertyChange(PROPERTY_REGION_IFREMERS, oldValue, regionIfremers);
    }



    /**
     * The list forms of each collection, empty for a collection never set. The indexed getters
     * above do not use these and walk the stored collections instead.
     */
    public List<Company> getCompaniesAsList() {
        return asList(companies);
    }

    public List<String> getProgramsAsList() {
        return asList(programs);
    }

    public List<String> getFacadeNamesAsList() {
        return asList(facadeNames);
    }

    public List<String> getSectorsNamesAsList() {
        return asList(sectorsNames);
    }

    public List<FishingGearDCF> getFishingGearDCFCodesAsList() {
        return asList(fishingGearDCFCodes);
    }

    public List<TargetSpeciesDCF> getTargetSpeciesDCFCodesAsList() {
        return asList(targetSpeciesDCFCodes);
    }

    public List<TerrestrialLocation> getTerrestrialDistrictsAsList() {
        return asList(terrestrialDistricts);
    }

    public List<WaoUser> getObserversAsList() {
        return asList(observers);
    }

    public List<SampleRow> getSampleRowsAsList() {
        // Copies the rows into a new ArrayList, so sorting or trimming the result leaves the
        // stored collection unchanged and fires nothing.
        return asList(sampleRows);
    }

    public List<TerrestrialDivision> getObservationUnitsAsList() {
        return asList(observationUnits);
    }

    public List<TerrestrialLocation> getRegionIfremersAsList() {
        return asList(regionIfremers);
    }

    /**
     * Sets the sample rows, and the companies, programs, facades, sectors, DCF gears and species,
     * terrestrial districts and observation units found in them, each once, in the rows' order.
     */
    public void fillSampleRows(List<SampleRow> sampleRows) {
        // These local sets shadow the fields of the same names. LinkedHashSet drops duplicates by
        // equals and hashCode while keeping first-seen order, so rows with companies C, D, C yield
        // [C, D].
        Set<Company> companies = new LinkedHashSet<>();
        Set<String> programs = new LinkedHashSet<>();
        Set<String> facadeNames = new LinkedHashSet<>();
        Set<String> sectorsNames = new LinkedHashSet<>();
        Set<FishingGearDCF> fishingGearDCFCodes = new LinkedHashSet<>();
        Set<TargetSpeciesDCF> targetSpeciesDCFCodes = new LinkedHashSet<>();
        Set<TerrestrialLocation> terrestrialDistricts = new LinkedHashSet<>();
        Set<TerrestrialDivision> observationUnits = new LinkedHashSet<>();
        // A null list throws NullPointerException here, before any setter runs, so every property
        // keeps its previous value.
        for (SampleRow sampleRow : sampleRows) {
            // A row without an organisation contributes no company; for a row with one, its
            // company is added as returned.
            if (sampleRow.getOrganisation() != null) {
                companies.add(sampleRow.getOrganisation().getCompany());
            }
            // A row without a program name adds nothing; two rows both named P add P once.
            if (sampleRow.getProgramName() != null) {
                programs.add(sampleRow.getProgramName());
            }
            // emptyIfNull makes a null zone collection act as empty. Each zone adds its facade and
            // its sector name separately, so a row with zones (F1, S1) and (F1, S2) adds F1 once
            // and both S1 and S2.
            for (FishingZone fishingZone : CollectionUtils.emptyIfNull(sampleRow.getFishingZone())) {
                facadeNames.add(fishingZone.getFacadeName());
                sectorsNames.add(fishingZone.getSectorName());
            }
            // Each DCF5 code contributes its gear as returned, while its target species is added
            // only when present, so a code with no species adds a gear and no species entry.
            for (DCF5Code dcf5Code : CollectionUtils.emptyIfNull(sampleRow.getDcf5Code())) {
                fishingGearDCFCodes.add(dcf5Code.getFishingGearDCF());
                if (dcf5Code.getTargetSpeciesDCF() != null) {
                    targetSpeciesDCFCodes.add(dcf5Code.getTargetSpeciesDCF());
                }
            }
            // All terrestrial locations of the row go into the districts set, deduplicated against
            // those from earlier rows; a null location collection counts as empty.
            terrestrialDistricts.addAll(CollectionUtils.emptyIfNull(sampleRow.getTerrestrialLocations()));
            if (sampleRow.getObservationUnit() != null) {
                observationUnits.add(sampleRow.getObservationUnit());
            }
        }
        // The rows are set first, then each derived set, so listeners get separate events in this
        // order. Each event fires only if the new value differs from the stored one: refilling
        // with the same rows, when a LinkedHashSet of equal companies is already stored, fires no
        // companies event. Observers, regions and the two maps are left unchanged. The rows list
        // itself is stored, not copied.
        setSampleRows(sampleRows);
        setCompanies(companies);
        setPrograms(programs);
        setFacadeNames(facadeNames);
        setSectorsNames(sectorsNames);
        setFishingGearDCFCodes(fishingGearDCFCodes);
        setTargetSpeciesDCFCodes(targetSpeciesDCFCodes);
        setTerrestrialDistricts(terrestrialDistricts);
        setObservationUnits(observationUnits);
    }

    /**
     * A null collection gives a fresh empty ArrayList rather than null, and a non-null one is
     * copied in iteration order; each call returns a new list that callers may modify freely.
     */
    protected <T> List<T> asList(Collection<T> collection) {
        return collection == null ? new ArrayList<>() : new ArrayList<>(collection);
    }

    /**
     * A listener added here receives events for every property; the named overload below limits a
     * listener to one property name, which should be one of the PROPERTY_ constants.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        pcs.addPropertyChangeListener(listener);
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        pcs.addPropertyChangeListener(propertyName, listener);
    }

    /**
     * Removal must use the same overload that was used for registration, since
     * PropertyChangeSupport keeps named and unnamed listeners apart.
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        pcs.removePropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        pcs.removePropertyChangeListener(propertyName, listener);
    }

    /**
     * Delegates to PropertyChangeSupport, which drops the event when old and new are equal and
     * non-null; with either side null, it always fires.
     */
    protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        pcs.firePropertyChange(propertyName, oldValue, newValue);
    }

    /**
     * With a null old value this form always notifies, whatever the new value is.
     */
    protected void firePropertyChange(String propertyName, Object newValue) {
        firePropertyChange(propertyName, null, newValue);
    }

    /**
     * <p>getChild.</p>
     *
     * @param childs a {@link java.util.Collection} object.
     * @param index a int.
     * @param <T> a T object.
     * @return a T object.
     */
    protected <T> T getChild(Collection<T> childs, int index) {
        // A null collection has nothing to index, so null is returned; callers cannot tell this
        // from a stored null element at that position.
        if (childs != null) {
            int i = 0;
            // Walks in iteration order, so the cost grows with index. i++ compares first and then
            // advances: index 2 over [a, b, c] fails at i=0 and i=1 and returns c at i=2.
            for (T o : childs) {
                if (index == i++) {
                    return o;
                }
            }
        }
        // Reached for a negative index or one at or beyond the size, for example index 3 over
        // three elements.
        return null;
    }

}
