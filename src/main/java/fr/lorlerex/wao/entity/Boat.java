/*
 * Declares the contract for a boat entity on top of TopiaEntity. It has a name constant for each
 * property, get/set pairs for the single-valued fields and references, a full set of collection
 * operations for the two multi-valued associations, and two read-only accessors with no property
 * constant. An implementation must supply every method listed.
 */
package fr.lorlerex.wao.entity;

import java.util.Collection;

import org.nuiton.topia.persistence.TopiaEntity;

public interface Boat extends TopiaEntity {
    /**
     * Each constant spells a property exactly as its accessors do; for example,
     * PROPERTY_BOAT_LENGTH is boatLength, for setBoatLength and getBoatLength.
     */
    String PROPERTY_IMMATRICULATION="immatriculation";
    String PROPERTY_NAME="name";
    String PROPERTY_BOAT_LENGTH="boatLength";
    String PROPERTY_BUILD_YEAR="buildYear";
    String PROPERTY_ACTIVE="active";
    String PROPERTY_STAFF_SIZE="staffSize";
    String PROPERTY_SHIP_OWNER="shipOwner";
    String PROPERTY_COMPANY_BOAT_INFOS="companyBoatInfos";
    String PROPERTY_ELLIGIBLE_BOAT="elligibleBoat";
    String PROPERTY_DISTRICT="district";
    String PROPERTY_PORT_OF_REGISTRY="portOfRegistry";
    String PROPERTY_BOAT_GROUP="boatGroup";
    String PROPERTY_FLEET="fleet";

    

    /**
     * Immatriculation, boat length and build year are primitive ints, so they cannot hold null.
     */
    public void setImmatriculation(int immatriculation);
    public int getImmatriculation();
    
    public void setName(String name);
    public String getName();
    
    public void setBoatLength(int boatLength);
    public int getBoatLength();
    
    public void setBuildYear(int buildYear);
    public int getBuildYear();

    /**
     * The active flag has two readers, isActive and getActive, and an implementation must provide
     * both.
     */
    public void setActive(boolean active);
    public boolean isActive();
    public boolean getActive();
    
    /**
     * Staff size is a boxed Double, unlike the int fields, so it may be null.
     */
    public void setStaffSize(Double staffSize);
    public Double getStaffSize();

    public void setShipOwner(ShipOwner shipOwner);
    public ShipOwner getShipOwner();

    /**
     * The companyBoatInfos association is handled through single and bulk add, replace, remove,
     * clear, lookup by topia id, the list of ids, size and both emptiness tests.
     */
    public void addCompanyBoatInfos(BoatInfos elt);
    public void addAllCompanyBoatInfos(Collection<BoatInfos> elements);
    public void setCompanyBoatInfos(Collection<BoatInfos> elements);
    public void removeCompanyBoatInfos(BoatInfos elt);
    public void clearCompanyBoatInfos();
    public Collection<BoatInfos> getCompanyBoatInfos();
    public BoatInfos getCompanyBoatInfosByTopiaId(String id);
    public Collection<String> getCompanyBoatInfosTopiaIds();
    public int sizeCompanyBoatInfos();
    public boolean isCompanyBoatInfosEmpty();
    public boolean isCompanyBoatInfosNotEmpty();
    public boolean containsCompanyBoatInfos(BoatInfos elt);

    /**
     * elligibleBoat follows the same collection pattern as companyBoatInfos, although its constant
     * name is singular.
     */
    public void addElligibleBoat(ElligibleBoat elt);
    public void addAllElligibleBoat(Collection<ElligibleBoat> elements);
    public void setElligibleBoat(Collection<ElligibleBoat> elements);
    public void removeElligibleBoat(ElligibleBoat elt);
    public void clearElligibleBoat();
    public Collection<ElligibleBoat> getElligibleBoat();
    public ElligibleBoat getElligibleBoatByTopiaId(String id);
    public Collection<String> getElligibleBoatTopiaIds();
    public int sizeElligibleBoat();
    public boolean isElligibleBoatEmpty();
    public boolean isElligibleBoatNotEmpty();
    public boolean containsElligibleBoat(ElligibleBoat elt);

    public void setDistrict(TerrestrialLocation district);
    public TerrestrialLocation getDistrict();

    public void setPortOfRegistry(TerrestrialLocation portOfRegistry);
    public TerrestrialLocation getPortOfRegistry();

    public void setBoatGroup(BoatGroup boatGroup);
    public BoatGroup getBoatGroup();

    public void setFleet(Fleet fleet);
    public Fleet getFleet();

    
    /**
     * These two readers have no setter and no PROPERTY_ constant. They carry no modifier but are
     * still public, as all interface methods are.
     */
    String getDistrictCode();
    String getDescription();

    

}
