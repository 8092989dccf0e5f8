/*
 * Contract of a sampling-plan row: scalar settings, single references such as program, species,
 * profession, organisation and observation unit, and six multi-valued links. Each link has the
 * same family of add, bulk add, replace, remove, clear, lookup by ToPIA id, id listing, size,
 * emptiness and membership methods. Four links are Sets and two are plain Collections. The last
 * four methods derive display text and a month lookup from the stored data.
 */
package fr.lorlerex.wao.entity;

import java.util.Collection;
import java.util.Date;
import java.util.Set;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Sample row: a line of a sampling plan, with its expected, estimated and real efforts per month.
 */
public interface SampleRow extends TopiaEntity {

    /**
     * Property name of observationUnit, matching setObservationUnit and getObservationUnit; use it
     * instead of a literal wherever the property is named by string.
     */
    String PROPERTY_OBSERVATION_UNIT = "observationUnit";

    /**
     * SampleRowTopiaDao.findAllWithSampleMonthIn selects rows by this program together with the
     * dates of their months.
     */
    void setObsProgram(ObsProgram obsProgram);
    ObsProgram getObsProgram();
    void setNbObservants(int nbObservants);
    int getNbObservants();
    void setAverageTideTime(int averageTideTime);
    int getAverageTideTime();
    void setCode(String code);
    String getCode();
    void setFishingZonesInfos(String fishingZonesInfos);
    String getFishingZonesInfos();
    void setComment(String comment);
    String getComment();
    void setProgramName(String programName);
    String getProgramName();
    void setPeriodBegin(Date periodBegin);
    Date getPeriodBegin();
    void setPeriodEnd(Date periodEnd);
    Date getPeriodEnd();
    void setSamplingStrategy(SamplingStrategy samplingStrategy);
    SamplingStrategy getSamplingStrategy();
    void setTerrestrialLocationInfos(String terrestrialLocationInfos);
    String getTerrestrialLocationInfos();
    /**
     * Boxed, unlike the int settings around it, so null can stand for no rate while the ints
     * default to 0.
     */
    void setAppliedCoverageRate(Double appliedCoverageRate);
    Double getAppliedCoverageRate();
    void setAverageObservationsCount(int averageObservationsCount);
    int getAverageObservationsCount();
    void setSclerochronologySamplingContext(SclerochronologySamplingContext sclerochronologySamplingContext);
    SclerochronologySamplingContext getSclerochronologySamplingContext();
    void setIndividualMeasurementStrategy(IndividualMeasurementStrategy individualMeasurementStrategy);
    IndividualMeasurementStrategy getIndividualMeasurementStrategy();
    void setSclerochronologySamplingContextInfo(String sclerochronologySamplingContextInfo);
    String getSclerochronologySamplingContextInfo();
    /**
     * The profession feeds getProfessionDescriptionWithoutDcf5; when none is set, that method
     * returns null rather than an empty string.
     */
    void setProfession(Profession profession);
    Profession getProfession();
    /**
     * Sample months are held in a Set, so adding one equal by equals to a member leaves the size
     * unchanged; the DAO query joins through this link to find rows with a month in a period.
     */
    void addSampleMonth(SampleMonth sampleMonth);
    void addAllSampleMonth(Iterable<SampleMonth> sampleMonth);
    void setSampleMonth(Set<SampleMonth> sampleMonth);
    void removeSampleMonth(SampleMonth sampleMonth);
    void clearSampleMonth();
    /**
     * Returns the whole set; the overload getSampleMonth(Date) scans it for the month whose period
     * date has exactly the given millisecond value.
     */
    Set<SampleMonth> getSampleMonth();
    /**
     * Finds a month by its ToPIA id rather than by its date.
     */
    SampleMonth getSampleMonthByTopiaId(String topiaId);
    Set<String> getSampleMonthTopiaIds();
    int sizeSampleMonth();
    boolean isSampleMonthEmpty();
    boolean isSampleMonthNotEmpty();
    boolean containsSampleMonth(SampleMonth sampleMonth);
    void setOrganisation(Organisation organisation);
    Organisation getOrganisation();
    /**
     * Change logs of the row, held in a Set like the months.
     */
    void addSampleRowLog(SampleRowLog sampleRowLog);
    void addAllSampleRowLog(Iterable<SampleRowLog> sampleRowLog);
    void setSampleRowLog(Set<SampleRowLog> sampleRowLog);
    void removeSampleRowLog(SampleRowLog sampleRowLog);
    void clearSampleRowLog();
    Set<SampleRowLog> getSampleRowLog();
    SampleRowLog getSampleRowLogByTopiaId(String topiaId);
    Set<String> getSampleRowLogTopiaIds();
    int sizeSampleRowLog();
    boolean isSampleRowLogEmpty();
    boolean isSampleRowLogNotEmpty();
    boolean containsSampleRowLog(SampleRowLog sampleRowLog);
    /**
     * Eligible boats and terrestrial locations are plain Collections rather than Sets, so unlike
     * the other links nothing in the type stops the same element from appearing twice.
     */
    void addElligibleBoat(ElligibleBoat elligibleBoat);
    void addAllElligibleBoat(Iterable<ElligibleBoat> elligibleBoat);
    void setElligibleBoat(Collection<ElligibleBoat> elligibleBoat);
    void removeElligibleBoat(ElligibleBoat elligibleBoat);
    void clearElligibleBoat();
    Collection<ElligibleBoat> getElligibleBoat();
    ElligibleBoat getElligibleBoatByTopiaId(String topiaId);
    Collection<String> getElligibleBoatTopiaIds();
    int sizeElligibleBoat();
    boolean isElligibleBoatEmpty();
    boolean isElligibleBoatNotEmpty();
    boolean containsElligibleBoat(ElligibleBoat elligibleBoat);
    /**
     * Fishing zones drive getFacade and getSectors, which list each facade or sector name once, in
     * iteration order, joined by ", "; two zones on one facade give that name once.
     */
    void addFishingZone(FishingZone fishingZone);
    void addAllFishingZone(Iterable<FishingZone> fishingZone);
    void setFishingZone(Set<FishingZone> fishingZone);
    void removeFishingZone(FishingZone fishingZone);
    void clearFishingZone();
    Set<FishingZone> getFishingZone();
    FishingZone getFishingZoneByTopiaId(String topiaId);
    Set<String> getFishingZoneTopiaIds();
    int sizeFishingZone();
    boolean isFishingZoneEmpty();
    boolean isFishingZoneNotEmpty();
    boolean containsFishingZone(FishingZone fishingZone);
    void addDcf5Code(DCF5Code dcf5Code);
    void addAllDcf5Code(Iterable<DCF5Code> dcf5Code);
    void setDcf5Code(Set<DCF5Code> dcf5Code);
    void removeDcf5Code(DCF5Code dcf5Code);
    void clearDcf5Code();
    Set<DCF5Code> getDcf5Code();
    DCF5Code getDcf5CodeByTopiaId(String topiaId);
    Set<String> getDcf5CodeTopiaIds();
    int sizeDcf5Code();
    boolean isDcf5CodeEmpty();
    boolean isDcf5CodeNotEmpty();
    boolean containsDcf5Code(DCF5Code dcf5Code);
    void addTerrestrialLocations(TerrestrialLocation terrestrialLocations);
    void addAllTerrestrialLocations(Iterable<TerrestrialLocation> terrestrialLocations);
    void setTerrestrialLocations(Collection<TerrestrialLocation> terrestrialLocations);
    void removeTerrestrialLocations(TerrestrialLocation terrestrialLocations);
    void clearTerrestrialLocations();
    Collection<TerrestrialLocation> getTerrestrialLocations();
    TerrestrialLocation getTerrestrialLocationsByTopiaId(String topiaId);
    Collection<String> getTerrestrialLocationsTopiaIds();
    int sizeTerrestrialLocations();
    boolean isTerrestrialLocationsEmpty();
    boolean isTerrestrialLocationsNotEmpty();
    boolean containsTerrestrialLocations(TerrestrialLocation terrestrialLocations);
    void setSpecies(Species species);
    Species getSpecies();

    void removeObservers(WaoUser observers);

    void setObservationUnit(TerrestrialDivision observationUnit);

    TerrestrialDivision getObservationUnit();

    /**
     * @return the facade names of the row's fishing zones
     */
    String getFacade();

    /**
     * @return the sector names of the row's fishing zones
     */
    String getSectors();

    /**
     * @return the row's sample month of this month, or null
     */
    SampleMonth getSampleMonth(Date month);

    /**
     * @return the profession described without its DCF5 codes
     */
    String getProfessionDescriptionWithoutDcf5();
}
