/*
 * Declares the persistent boat entity contract as a ToPIA entity. It has scalar properties with
 * getter and setter pairs, and single references to ship owner, district, port of registry, boat
 * group and fleet. Three to-many associations are each handled through the same family of add,
 * addAll, set, remove, clear, get, lookup by topiaId, size and emptiness methods. The PROPERTY_
 * constants give property names as strings, so callers can name properties without writing
 * literals. Two business operations, canCreateContact and getNbBoarding, are declared to fail with
 * WaoException.
 */
package fr.lorlerex.wao.entity;

import fr.lorlerex.wao.WaoException;
import fr.lorlerex.wao.bean.ObsProgram;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Bateau.
 */
public interface Boat extends TopiaEntity {
    /**
     * Each constant's value must match the name of the property its accessors handle. In the
     * sibling ActivityZone code, such constants are passed to change events, visitors and DAO
     * property queries, so renaming a property means changing its constant too.
     */
    String PROPERTY_IMMATRICULATION = "immatriculation";
    String PROPERTY_NAME = "name";
    String PROPERTY_BOAT_LENGTH = "boatLength";
    String PROPERTY_BUILD_YEAR = "buildYear";
    String PROPERTY_ACTIVE = "active";
    String PROPERTY_STAFF_SIZE = "staffSize";
    String PROPERTY_SHIP_OWNER = "shipOwner";
    String PROPERTY_COMPANY_BOAT_INFOS = "companyBoatInfos";
    String PROPERTY_ACTIVITY_CALENDAR = "activityCalendar";
    String PROPERTY_ELLIGIBLE_BOAT = "elligibleBoat";
    String PROPERTY_DISTRICT = "district";
    String PROPERTY_PORT_OF_REGISTRY = "portOfRegistry";
    String PROPERTY_BOAT_GROUP = "boatGroup";
    String PROPERTY_FLEET = "fleet";

    void setImmatriculation(int immatriculation);

    int getImmatriculation();

    void setName(String name);

    String getName();

    void setBoatLength(int boatLength);

    int getBoatLength();

    void setBuildYear(int buildYear);

    int getBuildYear();

    void setActive(boolean active);

    boolean isActive();

    boolean getActive();

    /**
     * Unlike the int properties around it, staffSize is a boxed Double, so it can be null and
     * callers that unbox it must check first.
     */
    void setStaffSize(Double staffSize);

    Double getStaffSize();

    void setShipOwner(ShipOwner shipOwner);

    ShipOwner getShipOwner();

    void addCompanyBoatInfos(BoatInfos companyBoatInfos);

    void addAllCompanyBoatInfos(Collection<BoatInfos> companyBoatInfos);

    void setCompanyBoatInfos(Collection<BoatInfos> companyBoatInfos);

    void removeCompanyBoatInfos(BoatInfos companyBoatInfos);

    void clearCompanyBoatInfos();

    Collection<BoatInfos> getCompanyBoatInfos();

    BoatInfos getCompanyBoatInfosByTopiaId(String topiaId);

    /**
     * This looks up the infos by company, whereas getCompanyBoatInfosByTopiaId looks them up by
     * topiaId.
     */
    BoatInfos getCompanyBoatInfos(Company expectedCompany);

    int sizeCompanyBoatInfos();

    boolean isCompanyBoatInfosEmpty();

    void addActivityCalendar(ActivityCalendar activityCalendar);

    void addAllActivityCalendar(Collection<ActivityCalendar> activityCalendar);

    void setActivityCalendar(Collection<ActivityCalendar> activityCalendar);

    void removeActivityCalendar(ActivityCalendar activityCalendar);

    void clearActivityCalendar();

    Collection<ActivityCalendar> getActivityCalendar();

    ActivityCalendar getActivityCalendarByTopiaId(String topiaId);

    int sizeActivityCalendar();

    boolean isActivityCalendarEmpty();

    void addElligibleBoat(ElligibleBoat elligibleBoat);

    /**
     * Elligible boats are taken and returned as a List, while the other two associations use
     * Collection, so only this association offers ordering and index access.
     */
    void addAllElligibleBoat(List<ElligibleBoat> elligibleBoat);

    void setElligibleBoat(List<ElligibleBoat> elligibleBoat);

    void removeElligibleBoat(ElligibleBoat elligibleBoat);

    void clearElligibleBoat();

    List<ElligibleBoat> getElligibleBoat();

    ElligibleBoat getElligibleBoatByTopiaId(String topiaId);

    int sizeElligibleBoat();

    boolean isElligibleBoatEmpty();

    void setDistrict(TerrestrialLocation district);

    TerrestrialLocation getDistrict();

    void setPortOfRegistry(TerrestrialLocation portOfRegistry);

    TerrestrialLocation getPortOfRegistry();

    void setBoatGroup(BoatGroup boatGroup);

    BoatGroup getBoatGroup();

    void setFleet(Fleet fleet);

    Fleet getFleet();

    /**
     * Declared to throw WaoException, so a caller deciding whether a contact may be created for an
     * observation program and a company must handle that failure.
     */
    boolean canCreateContact(ObsProgram obsProgram, Company company) throws WaoException;

    int getNbBoarding(Date plannedMonth) throws WaoException;

    String getDistrictCode();

    String getDescription();
}
