/*
 * Holds a boat entity's persisted state on top of ToPIA's AbstractTopiaEntity. The state is scalar
 * attributes, single references to owner, locations, group and fleet, and two one-to-many
 * collections. Each scalar setter assigns its field between fireOnPreWrite and fireOnPostWrite
 * calls that carry the old and new values. Each scalar getter reads between fireOnPreRead and
 * fireOnPostRead calls. The two collections start null, and only an add method creates them. Add
 * and remove pass a position number to the post-write call; elligibleBoat elements also get a
 * back-reference to this boat, which companyBoatInfos elements never do.
 */
package fr.lorlerex.wao.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.internal.AbstractTopiaEntity;
import org.nuiton.topia.persistence.util.TopiaEntityHelper;

public abstract class BoatAbstract extends AbstractTopiaEntity implements Boat {

    /**
     * Primitive fields default to 0 or false until set, while staffSize, being a Double, can stay
     * null.
     */
    protected int immatriculation;
    protected String name;
    protected int boatLength;
    protected int buildYear;
    protected boolean active;
    protected Double staffSize;
    protected ShipOwner shipOwner;
    /**
     * Stays null until the first addCompanyBoatInfos or a setCompanyBoatInfos call, so every
     * reader here checks for null first.
     */
    protected Collection<BoatInfos> companyBoatInfos;
    protected Collection<ElligibleBoat> elligibleBoat;
    protected TerrestrialLocation district;
    protected TerrestrialLocation portOfRegistry;
    protected BoatGroup boatGroup;
    protected Fleet fleet;

    private static final long serialVersionUID = 3702302179213993570L;

    /**
     * Reports each field to the visitor between start and end, in declaration order. Collection
     * fields also pass their element type, so a visitor can tell BoatInfos items from
     * ElligibleBoat items.
     */
    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        visitor.visit(this, "immatriculation", int.class, immatriculation);
        visitor.visit(this, "name", String.class, name);
        visitor.visit(this, "boatLength", int.class, boatLength);
        visitor.visit(this, "buildYear", int.class, buildYear);
        visitor.visit(this, "active", boolean.class, active);
        visitor.visit(this, "staffSize", Double.class, staffSize);
        visitor.visit(this, "shipOwner", ShipOwner.class, shipOwner);
        visitor.visit(this, "companyBoatInfos", Collection.class, BoatInfos.class, companyBoatInfos);
        visitor.visit(this, "elligibleBoat", Collection.class, ElligibleBoat.class, elligibleBoat);
        visitor.visit(this, "district", TerrestrialLocation.class, district);
        visitor.visit(this, "portOfRegistry", TerrestrialLocation.class, portOfRegistry);
        visitor.visit(this, "boatGroup", BoatGroup.class, boatGroup);
        visitor.visit(this, "fleet", Fleet.class, fleet);
        visitor.end(this);
    }

    @Override
    public void setImmatriculation(int immatriculation) {
        int oldValue = this.immatriculation;
        fireOnPreWrite("immatriculation", oldValue, immatriculation);
        this.immatriculation = immatriculation;
        fireOnPostWrite("immatriculation", oldValue, immatriculation);
    }

    /**
     * The field is read again after fireOnPreRead, so the returned value reflects any change made
     * to it during that call; the same pattern holds for every scalar getter below.
     */
    @Override
    public int getImmatriculation() {
        int result = immatriculation;
        fireOnPreRead("immatriculation", result);
        result = immatriculation;
        fireOnPostRead("immatriculation", result);
        return result;
    }

    @Override
    public void setName(String name) {
        String oldValue = this.name;
        fireOnPreWrite("name", oldValue, name);
        this.name = name;
        fireOnPostWrite("name", oldValue, name);
    }

    @Override
    public String getName() {
        String result = name;
        fireOnPreRead("name", result);
        result = name;
        fireOnPostRead("name", result);
        return result;
    }

    @Override
    public void setBoatLength(int boatLength) {
        int oldValue = this.boatLength;
        fireOnPreWrite("boatLength", oldValue, boatLength);
        this.boatLength = boatLength;
        fireOnPostWrite("boatLength", oldValue, boatLength);
    }

    @Override
    public int getBoatLength() {
        int result = boatLength;
        fireOnPreRead("boatLength", result);
        result = boatLength;
        fireOnPostRead("boatLength", result);
        return result;
    }

    @Override
    public void setBuildYear(int buildYear) {
        int oldValue = this.buildYear;
        fireOnPreWrite("buildYear", oldValue, buildYear);
        this.buildYear = buildYear;
        fireOnPostWrite("buildYear", oldValue, buildYear);
    }

    @Override
    public int getBuildYear() {
        int result = buildYear;
        fireOnPreRead("buildYear", result);
        result = buildYear;
        fireOnPostRead("buildYear", result);
        return result;
    }

    @Override
    public void setActive(boolean active) {
        boolean oldValue = this.active;
        fireOnPreWrite("active", oldValue, active);
        this.active = active;
        fireOnPostWrite("active", oldValue, active);
    }

    @Override
    public boolean isActive() {
        boolean result = active;
        fireOnPreRead("active", result);
        result = active;
        fireOnPostRead("active", result);
        return result;
    }

    /**
     * Same result and same read calls as isActive, so either accessor style returns the same
     * value.
     */
    @Override
    public boolean getActive() {
        boolean result = active;
        fireOnPreRead("active", result);
        result = active;
        fireOnPostRead("active", result);
        return result;
    }

    @Override
    public void setStaffSize(Double staffSize) {
        Double oldValue = this.staffSize;
        fireOnPreWrite("staffSize", oldValue, staffSize);
        this.staffSize = staffSize;
        fireOnPostWrite("staffSize", oldValue, staffSize);
    }

    @Override
    public Double getStaffSize() {
        Double result = staffSize;
        fireOnPreRead("staffSize", result);
        result = staffSize;
        fireOnPostRead("staffSize", result);
        return result;
    }

    @Override
    public void setShipOwner(ShipOwner shipOwner) {
        ShipOwner oldValue = this.shipOwner;
        fireOnPreWrite("shipOwner", oldValue, shipOwner);
        this.shipOwner = shipOwner;
        fireOnPostWrite("shipOwner", oldValue, shipOwner);
    }

    @Override
    public ShipOwner getShipOwner() {
        ShipOwner result = shipOwner;
        fireOnPreRead("shipOwner", result);
        result = shipOwner;
        fireOnPostRead("shipOwner", result);
        return result;
    }

    /**
     * Fires the pre-write call before the collection exists or changes. The post-write call then
     * gets the new size as position: adding to an empty collection passes 1, adding a third item
     * passes 3.
     */
    @Override
    public void addCompanyBoatInfos(BoatInfos companyBoatInfos) {
        fireOnPreWrite("companyBoatInfos", null, companyBoatInfos);
        if (this.companyBoatInfos == null) {
            this.companyBoatInfos = new ArrayList<BoatInfos>();
        }
        // No back-reference is set on the element here, unlike addElligibleBoat. A null element is
        // accepted and stored.
        this.companyBoatInfos.add(companyBoatInfos);
        fireOnPostWrite("companyBoatInfos", this.companyBoatInfos.size(), null, companyBoatInfos);
    }

    /**
     * A null argument is a no-op. Each element goes through addCompanyBoatInfos, so one
     * pre/post-write pair fires per element rather than one for the batch.
     */
    @Override
    public void addAllCompanyBoatInfos(Collection<BoatInfos> companyBoatInfos) {
        if (companyBoatInfos == null) {
            return;
        }
        for (BoatInfos item : companyBoatInfos) {
            this.addCompanyBoatInfos(item);
        }
    }

    /**
     * The old value is a copy, so the event keeps the previous contents even if the old collection
     * is later changed. The new collection is stored by reference, so the caller's collection
     * becomes this entity's live collection.
     */
    @Override
    public void setCompanyBoatInfos(Collection<BoatInfos> companyBoatInfos) {
        Collection<BoatInfos> oldValue = this.companyBoatInfos != null ? new ArrayList<BoatInfos>(this.companyBoatInfos) : null;
        fireOnPreWrite("companyBoatInfos", oldValue, companyBoatInfos);
        this.companyBoatInfos = companyBoatInfos;
        fireOnPostWrite("companyBoatInfos", oldValue, companyBoatInfos);
    }

    /**
     * The pre-write call fires even when removal then fails. A null collection or an element not
     * found throws IllegalArgumentException after that call.
     */
    @Override
    public void removeCompanyBoatInfos(BoatInfos companyBoatInfos) {
        fireOnPreWrite("companyBoatInfos", companyBoatInfos, null);
        if (this.companyBoatInfos != null && this.companyBoatInfos.remove(companyBoatInfos)) {
            // size() + 1 is the size before removal: removing from three items leaves 2 and passes
            // 3.
            fireOnPostWrite("companyBoatInfos", this.companyBoatInfos.size() + 1, companyBoatInfos, null);
            return;
        }
        throw new IllegalArgumentException("List does not contain given element");
    }

    @Override
    public void clearCompanyBoatInfos() {
        if (companyBoatInfos == null) {
            return;
        }
        for (BoatInfos item : companyBoatInfos) {
            
        }
        // The copy is needed because clear() empties the live collection that is also passed as
        // the new value. Afterwards the field holds an empty collection, not null.
        Collection<BoatInfos> oldValue = new ArrayList<BoatInfos>(companyBoatInfos);
        fireOnPreWrite("companyBoatInfos", oldValue, companyBoatInfos);
        companyBoatInfos.clear();
        fireOnPostWrite("companyBoatInfos", oldValue, companyBoatInfos);
    }

    /**
     * Returns the live collection, or null if none was ever created, and fires no read calls,
     * unlike the scalar getters.
     */
    @Override
    public Collection<BoatInfos> getCompanyBoatInfos() {
        return companyBoatInfos;
    }

    /**
     * Delegates the lookup in companyBoatInfos to TopiaEntityHelper by the given id.
     */
    @Override
    public BoatInfos getCompanyBoatInfosByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(companyBoatInfos,topiaId);
    }

    /**
     * Returns the first item whose company equals the argument, or null when the argument or the
     * collection is null or nothing matches. Items with a null company never match, since
     * company.equals(null) is false.
     */
    public BoatInfos getCompanyBoatInfos(Company company) {
        if (company == null || companyBoatInfos == null) {
            return null;
        }
        for (BoatInfos item : companyBoatInfos) {
            if (company.equals(item.getCompany())) {
                return item;
            }
        }
        return null;
    }

    /**
     * A collection that was never created counts as zero, so callers need no null check.
     */
    @Override
    public int sizeCompanyBoatInfos() {
        if (companyBoatInfos == null) {
            return 0;
        }
        return companyBoatInfos.size();
    }

    @Override
    public boolean isCompanyBoatInfosEmpty() {
        int size = sizeCompanyBoatInfos();
        return size == 0;
    }

    /**
     * A null element fails at setBoat with a NullPointerException after the pre-write call and
     * after the collection may have been created.
     */
    @Override
    public void addElligibleBoat(ElligibleBoat elligibleBoat) {
        fireOnPreWrite("elligibleBoat", null, elligibleBoat);
        if (this.elligibleBoat == null) {
            this.elligibleBoat = new ArrayList<ElligibleBoat>();
        }
        // The back-reference is set before the element is stored.
        elligibleBoat.setBoat(this);
        this.elligibleBoat.add(elligibleBoat);
        fireOnPostWrite("elligibleBoat", this.elligibleBoat.size(), null, elligibleBoat);
    }

    /**
     * Each element is added through addElligibleBoat and so gets its back-reference. If one
     * element fails, the ones before it stay added.
     */
    @Override
    public void addAllElligibleBoat(Collection<ElligibleBoat> elligibleBoat) {
        if (elligibleBoat == null) {
            return;
        }
        for (ElligibleBoat item : elligibleBoat) {
            this.addElligibleBoat(item);
        }
    }

    /**
     * Unlike addElligibleBoat, this sets no back-reference on the new elements and does not clear
     * the one on the old elements. The collection is stored by reference, and the old value is a
     * snapshot copy.
     */
    @Override
    public void setElligibleBoat(Collection<ElligibleBoat> elligibleBoat) {
        Collection<ElligibleBoat> oldValue = this.elligibleBoat != null ? new ArrayList<ElligibleBoat>(this.elligibleBoat) : null;
        fireOnPreWrite("elligibleBoat", oldValue, elligibleBoat);
        this.elligibleBoat = elligibleBoat;
        fireOnPostWrite("elligibleBoat", oldValue, elligibleBoat);
    }

    /**
     * The pre-write call fires before the lookup, so a failed removal throws
     * IllegalArgumentException after that call.
     */
    @Override
    public void removeElligibleBoat(ElligibleBoat elligibleBoat) {
        fireOnPreWrite("elligibleBoat", elligibleBoat, null);
        if (this.elligibleBoat != null && this.elligibleBoat.remove(elligibleBoat)) {
            // Clears the back-reference only after the element was actually removed, then reports
            // the size before removal as position.
            elligibleBoat.setBoat(null);
            fireOnPostWrite("elligibleBoat", this.elligibleBoat.size() + 1, elligibleBoat, null);
            return;
        }
        throw new IllegalArgumentException("List does not contain given element");
    }

    /**
     * Detaches every element from this boat before the events fire. A never-created collection is
     * left null with no events.
     */
    @Override
    public void clearElligibleBoat() {
        if (elligibleBoat == null) {
            return;
        }
        for (ElligibleBoat item : elligibleBoat) {
            item.setBoat(null);
        }
        // The snapshot is taken before clear(), since the same live collection is passed as the
        // new value and is empty afterwards.
        Collection<ElligibleBoat> oldValue = new ArrayList<ElligibleBoat>(elligibleBoat);
        fireOnPreWrite("elligibleBoat", oldValue, elligibleBoat);
        elligibleBoat.clear();
        fireOnPostWrite("elligibleBoat", oldValue, elligibleBoat);
    }

    /**
     * Live collection or null, with no read calls fired.
     */
    @Override
    public Collection<ElligibleBoat> getElligibleBoat() {
        return elligibleBoat;
    }

    @Override
    public ElligibleBoat getElligibleBoatByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(elligibleBoat,topiaId);
    }

    /**
     * Null collection gives 0, so isElligibleBoatEmpty is true before any add.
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

    /**
     * District and port of registry share the TerrestrialLocation type but are separate fields
     * with separate field names in the events.
     */
    @Override
    public void setDistrict(TerrestrialLocation district) {
        TerrestrialLocation oldValue = this.district;
        fireOnPreWrite("district", oldValue, district);
        this.district = district;
        fireOnPostWrite("district", oldValue, district);
    }

    @Override
    public TerrestrialLocation getDistrict() {
        TerrestrialLocation result = district;
        fireOnPreRead("district", result);
        result = district;
        fireOnPostRead("district", result);
        return result;
    }

    @Override
    public void setPortOfRegistry(TerrestrialLocation portOfRegistry) {
        TerrestrialLocation oldValue = this.portOfRegistry;
        fireOnPreWrite("portOfRegistry", oldValue, portOfRegistry);
        this.portOfRegistry = portOfRegistry;
        fireOnPostWrite("portOfRegistry", oldValue, portOfRegistry);
    }

    @Override
    public TerrestrialLocation getPortOfRegistry() {
        TerrestrialLocation result = portOfRegistry;
        fireOnPreRead("portOfRegistry", result);
        result = portOfRegistry;
        fireOnPostRead("portOfRegistry", result);
        return result;
    }

    @Override
    public void setBoatGroup(BoatGroup boatGroup) {
        BoatGroup oldValue = this.boatGroup;
        fireOnPreWrite("boatGroup", oldValue, boatGroup);
        this.boatGroup = boatGroup;
        fireOnPostWrite("boatGroup", oldValue, boatGroup);
    }

    @Override
    public BoatGroup getBoatGroup() {
        BoatGroup result = boatGroup;
        fireOnPreRead("boatGroup", result);
        result = boatGroup;
        fireOnPostRead("boatGroup", result);
        return result;
    }

    @Override
    public void setFleet(Fleet fleet) {
        Fleet oldValue = this.fleet;
        fireOnPreWrite("fleet", oldValue, fleet);
        this.fleet = fleet;
        fireOnPostWrite("fleet", oldValue, fleet);
    }

    @Override
    public Fleet getFleet() {
        Fleet result = fleet;
        fireOnPreRead("fleet", result);
        result = fleet;
        fireOnPostRead("fleet", result);
        return result;
    }

    /**
     * Builds the id collection from companyBoatInfos through TopiaEntityHelper.
     */
    @Override
    public Collection<String> getCompanyBoatInfosTopiaIds() {
        return TopiaEntityHelper.getTopiaIds(companyBoatInfos);
    }

    @Override
    public boolean isCompanyBoatInfosNotEmpty() {
        return !isCompanyBoatInfosEmpty();
    }

    /**
     * False when the collection was never created; otherwise membership follows the elements'
     * equals.
     */
    @Override
    public boolean containsCompanyBoatInfos(BoatInfos companyBoatInfos) {
        return this.companyBoatInfos != null && this.companyBoatInfos.contains(companyBoatInfos);
    }

    @Override
    public Collection<String> getElligibleBoatTopiaIds() {
        return TopiaEntityHelper.getTopiaIds(elligibleBoat);
    }

    @Override
    public boolean isElligibleBoatNotEmpty() {
        return !isElligibleBoatEmpty();
    }

    /**
     * False for a null collection, so this is safe to call before any add.
     */
    @Override
    public boolean containsElligibleBoat(ElligibleBoat elligibleBoat) {
        return this.elligibleBoat != null && this.elligibleBoat.contains(elligibleBoat);
    }

} //BoatAbstract
