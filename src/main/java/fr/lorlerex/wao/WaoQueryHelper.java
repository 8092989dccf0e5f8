/*
 * Builds the property-path strings and root queries that TopiaQuery-based code uses to name the
 * application's persistent entities. An abstract base, EntityProperty, holds an alias, passes it
 * with each property name to TopiaQuery.getProperty and caches the result per instance. One nested
 * subclass per entity adds a named method for each of its properties and associations. Static
 * factories create these helpers by reflection and give each one either a caller-chosen alias or
 * its own default. Association methods hand their own path to a new helper as its alias, so calls
 * chain across entities, and createQuery starts a query whose root alias matches the helper it is
 * given.
 */
package fr.lorlerex.wao;

import fr.lorlerex.wao.bean.ObsProgram;
import fr.lorlerex.wao.entity.ActivityCalendar;
import fr.lorlerex.wao.entity.ActivityMonth;
import fr.lorlerex.wao.entity.ActivityProfession;
import fr.lorlerex.wao.entity.ActivityZone;
import fr.lorlerex.wao.entity.Boat;
import fr.lorlerex.wao.entity.BoatGroup;
import fr.lorlerex.wao.entity.BoatInfos;
import fr.lorlerex.wao.entity.Company;
import fr.lorlerex.wao.entity.Contact;
import fr.lorlerex.wao.entity.ContactStateMotif;
import fr.lorlerex.wao.entity.DCF5Code;
import fr.lorlerex.wao.entity.ElligibleBoat;
import fr.lorlerex.wao.entity.FishingGearDCF;
import fr.lorlerex.wao.entity.FishingZone;
import fr.lorlerex.wao.entity.Fleet;
import fr.lorlerex.wao.entity.Indicator;
import fr.lorlerex.wao.entity.IndicatorLevel;
import fr.lorlerex.wao.entity.IndicatorLog;
import fr.lorlerex.wao.entity.News;
import fr.lorlerex.wao.entity.ObsDebCode;
import fr.lorlerex.wao.entity.ObsDebCodeDetails;
import fr.lorlerex.wao.entity.Profession;
import fr.lorlerex.wao.entity.ReferentialMeta;
import fr.lorlerex.wao.entity.SampleMonth;
import fr.lorlerex.wao.entity.SampleRow;
import fr.lorlerex.wao.entity.SampleRowLog;
import fr.lorlerex.wao.entity.ShipOwner;
import fr.lorlerex.wao.entity.TargetSpeciesDCF;
import fr.lorlerex.wao.entity.TerrestrialDivision;
import fr.lorlerex.wao.entity.TerrestrialLocation;
import fr.lorlerex.wao.entity.UserProfile;
import fr.lorlerex.wao.entity.WaoUser;

import java.util.HashMap;
import java.util.Map;

import org.nuiton.topia.framework.TopiaQuery;

/**
 * Holds only static members and static nested helper classes, so nothing here is tied to a session
 * or a running query. Helpers can be built before any query exists, and the strings they return
 * can be pasted into query text, for instance with format.
 */
public class WaoQueryHelper {

    /**
     * Each ALIAS_ constant holds the same text that the matching helper's defaultAlias returns.
     * The helpers return their own literals and do not read these constants, so renaming an alias
     * means changing both places; otherwise code that mixes the constants with default helpers
     * ends up with two different roots.
     */
    public static final String ALIAS_CONTACT="C";
    public static final String ALIAS_ACTIVITY_ZONE="AZ";
    public static final String ALIAS_CONTACT_STATE_MOTIF="CSM";
    public static final String ALIAS_REFERENTIAL_META="RM";
    public static final String ALIAS_TERRESTRIAL_LOCATION="TL";
    public static final String ALIAS_BOAT_INFOS="BI";
    public static final String ALIAS_ACTIVITY_PROFESSION="AP";
    public static final String ALIAS_SAMPLE_MONTH="SM";
    public static final String ALIAS_PROFESSION="P";
    public static final String ALIAS_WAO_USER="WU";
    public static final String ALIAS_FISHING_GEAR_DCF="FGD";
    public static final String ALIAS_TERRESTRIAL_DIVISION="TD";
    public static final String ALIAS_DCF5_CODE="DC";
    public static final String ALIAS_ACTIVITY_MONTH="AM";
    public static final String ALIAS_SAMPLE_ROW="SR";
    public static final String ALIAS_BOAT="B";
    public static final String ALIAS_INDICATOR_LOG="IL";
    public static final String ALIAS_INDICATOR="I";
    public static final String ALIAS_ACTIVITY_CALENDAR="AC";
    public static final String ALIAS_OBS_DEB_CODE_DETAILS="ODCD";
    public static final String ALIAS_ELLIGIBLE_BOAT="EB";
    public static final String ALIAS_BOAT_GROUP="BG";
    public static final String ALIAS_COMPANY="CO";
    public static final String ALIAS_INDICATOR_LEVEL="ILE";
    public static final String ALIAS_OBS_PROGRAM="OP";
    public static final String ALIAS_SHIP_OWNER="SO";
    public static final String ALIAS_FISHING_ZONE="FZ";
    public static final String ALIAS_USER_PROFILE="UP";
    public static final String ALIAS_FLEET="F";
    public static final String ALIAS_TARGET_SPECIES_DCF="TSD";
    public static final String ALIAS_SAMPLE_ROW_LOG="SRL";
    public static final String ALIAS_OBS_DEB_CODE="ODC";
    public static final String ALIAS_NEWS="N";


    /**
     * Base of every entity helper. The type argument E ties a helper to its entity class for
     * createQuery, and the alias set at creation is combined with every property name the helper
     * returns. Subclasses only add one-line methods that pass fixed names to $property, so all
     * path building and caching happens in this class.
     */
    public static abstract class EntityProperty<E> {
    
        /* alias */
        protected String alias;
        /**
         * Maps a bare property name to the path built from the alias. Each helper instance owns
         * its map, so two helpers for the same entity, even with equal aliases, build and store
         * their paths separately. The map is a plain HashMap with no locking, so a helper should
         * stay with one thread unless callers synchronize around it.
         */
        protected Map<String, String> propertiesCache = new HashMap<String, String>();
        /**
         * Only newEntityProperty calls this, once, before the helper is handed
         * out. Any later call would clash with names already held in propertiesCache.
         */
        protected void setAlias(String alias) {
            this.alias = alias;
        }
        /**
         * Returns the alias as it was set at creation. That is the subclass's default literal, a
         * caller-chosen name, or the full path of a parent association when an association method
         * made the helper. createQuery reads it to root a new query.
         */
        public String $alias() {
            return alias;
        }
    
        /**
         * Returns the path for propertyName under this helper's alias. The name is not checked
         * against the entity, so a misspelled name still yields a string and the mistake only
         * shows once the query runs.
         */
        public String $property(String propertyName) {
            // The first lookup of a name builds its path. Each later lookup that finds a stored
            // non-null value returns it without calling TopiaQuery again.
            String result = propertiesCache.get(propertyName);
            if (result == null) {
                // The alias and the name go in as one two-element array. When the alias is itself
                // a path, as for a helper returned by mainObserverProperty, the result is built
                // from that whole parent path plus this name.
                result = TopiaQuery.getProperty(new String[]{alias,propertyName});
                // The stored key is the bare name only, and the alias is not part of it. Each
                // stored path therefore reflects the alias in force when that name was first asked
                // for.
                propertiesCache.put(propertyName, result);
            }
            return result;
        }
    
        /* TopiaEntity properties */
        public String topiaCreateDate() {
            // These three names are available on every helper because they come from the base
            // class. They go through the same cache as the entity-specific properties.
            return $property("topiaCreateDate");
        }
        public String topiaId() {
            return $property("topiaId");
        }
        public String topiaVersion() {
            return $property("topiaVersion");
        }
        /**
         * createQuery uses this to pick the class a query is rooted at. Each subclass returns the
         * class named in its own type argument, so the query's class and the helper's property
         * names refer to the same entity.
         */
        public abstract Class<E> getEntityClass();
        /**
         * Supplies the alias when a factory gets null or no argument. Each subclass returns a
         * literal equal to one of the ALIAS_ constants above.
         */
        public abstract String defaultAlias();
    }


    /**
     * Helper for Contact. The plain properties give paths to values on the contact itself. For
     * several links, the association section adds a second method that returns a helper rooted at
     * the linked entity, so fields of the boat, the sample row or the main observer can be named
     * by chaining calls.
     */
    public static class ContactProperty extends EntityProperty<Contact> {
        /**
         * The constructor is protected so that callers go through the factories, which set the
         * alias. newEntityProperty can still reach it by reflection because WaoQueryHelper is in
         * the same package, and protected members are visible across a package.
         */
        protected ContactProperty() {
            // Only accessible internaly
        }
        /**
         * Lets createQuery root a query on Contact when it is given this helper.
         */
        public Class<Contact> getEntityClass() {
            return Contact.class;
        }

        public String defaultAlias() {
            return "C";
        }

        /* properties */
        public String obsProgramOrdinal() {
            // Each method below only forwards a fixed name to $property. It returns a path for use
            // in query text, not a value, and repeated calls return the cached string.
            return $property("obsProgramOrdinal");
        }
        public String observationBeginDate() {
            return $property("observationBeginDate");
        }
        public String observationEndDate() {
            return $property("observationEndDate");
        }
        public String nbObservants() {
            return $property("nbObservants");
        }
        public String mammalsObservation() {
            return $property("mammalsObservation");
        }
        public String mammalsCapture() {
            return $property("mammalsCapture");
        }
        public String mammalsInfo() {
            return $property("mammalsInfo");
        }
        public String validationProgram() {
            return $property("validationProgram");
        }
        public String validationCompany() {
            return $property("validationCompany");
        }
        public String dataInputDate() {
            return $property("dataInputDate");
        }
        public String comment() {
            return $property("comment");
        }
        public String state() {
            return $property("state");
        }
        public String tideNbDays() {
            return $property("tideNbDays");
        }
        public String commentAdmin() {
            return $property("commentAdmin");
        }
        public String commentCoordinator() {
            return $property("commentCoordinator");
        }
        public String emailSent() {
            return $property("emailSent");
        }
        public String dataReliabilityOrdinal() {
            return $property("dataReliabilityOrdinal");
        }
        public String samplingStrategyOrdinal() {
            return $property("samplingStrategyOrdinal");
        }
        public String completeSampling() {
            return $property("completeSampling");
        }
        public String creationDate() {
            return $property("creationDate");
        }
        public String landingDate() {
            return $property("landingDate");
        }
        public String observationTypeOrdinal() {
            return $property("observationTypeOrdinal");
        }
        public String restitution() {
            return $property("restitution");
        }

        /* associations */
        public String mainObserver() {
            // Returns the path of the association itself, for places where the query compares or
            // selects the linked entity as a whole. The matching method ending in Property, just
            // below, is for reaching into the linked entity's fields.
            return $property("mainObserver");
        }
        /**
         * Builds a fresh WaoUser helper whose alias is this contact's mainObserver path. For
         * example, with newContactProperty() the alias is "C", so mainObserver() is built from "C"
         * and "mainObserver", and login() on the returned helper is built from that path and
         * "login". Each call makes a new helper with an empty cache, so keep the result in a
         * variable when several of its fields are needed.
         */
        public WaoUserProperty mainObserverProperty() {
            return WaoQueryHelper.newWaoUserProperty(mainObserver());
        }
        /**
         * No helper method goes with this association. To name fields past it, pass this path to
         * the factory of the target entity's helper, or declare an alias in the query text.
         */
        public String secondaryObservers() {
            return $property("secondaryObservers");
        }
        public String terrestrialLocation() {
            return $property("terrestrialLocation");
        }
        public TerrestrialLocationProperty terrestrialLocationProperty() {
            return WaoQueryHelper.newTerrestrialLocationProperty(terrestrialLocation());
        }
        public String contactStateMotif() {
            return $property("contactStateMotif");
        }
        public ContactStateMotifProperty contactStateMotifProperty() {
            return WaoQueryHelper.newContactStateMotifProperty(contactStateMotif());
        }
        public String obsDebCode() {
            return $property("obsDebCode");
        }
        /**
         * The ObsDebCode helper returned here offers only a plain path for its own
         * obsDebCodeDetails link. To go one step further, pass that path to
         * newObsDebCodeDetailsProperty.
         */
        public ObsDebCodeProperty obsDebCodeProperty() {
            return WaoQueryHelper.newObsDebCodeProperty(obsDebCode());
        }
        public String sampleRow() {
            return $property("sampleRow");
        }
        /**
         * From a contact, chaining through this helper reaches the sample row and then its boat,
         * company, profession, terrestrial location and observation unit. Each hop wraps the
         * previous path again.
         */
        public SampleRowProperty sampleRowProperty() {
            return WaoQueryHelper.newSampleRowProperty(sampleRow());
        }
        public String boat() {
            return $property("boat");
        }
        /**
         * contact.boatProperty() and contact.sampleRowProperty().boatProperty() both return Boat
         * helpers, but with different aliases, because each alias is the full path walked. They
         * name the boat through different routes and give different strings for the same field.
         */
        public BoatProperty boatProperty() {
            return WaoQueryHelper.newBoatProperty(boat());
        }
    }

    /**
     * Helper for ActivityZone, the start of the longest chain here. It runs
     * activityProfessionProperty, then activityMonthProperty, then activityCalendarProperty, then
     * boatProperty, and each helper uses the previous path as its alias.
     */
    public static class ActivityZoneProperty extends EntityProperty<ActivityZone> {
        protected ActivityZoneProperty() {
            // Only accessible internaly
        }
        public Class<ActivityZone> getEntityClass() {
            return ActivityZone.class;
        }

        public String defaultAlias() {
            return "AZ";
        }

        /* properties */
        public String zoneCode() {
            return $property("zoneCode");
        }
        public String zoneLibelle() {
            return $property("zoneLibelle");
        }
        public String zoneId() {
            return $property("zoneId");
        }
        public String gradiantCode() {
            return $property("gradiantCode");
        }
        public String gradiantLibelle() {
            return $property("gradiantLibelle");
        }

        /* associations */
        public String activityProfession() {
            // The ActivityProfession helper returned next gives activityZone only as a plain path.
            // Getting from a profession back to its zone's fields therefore needs a helper built
            // by hand from that path.
            return $property("activityProfession");
        }
        public ActivityProfessionProperty activityProfessionProperty() {
            return WaoQueryHelper.newActivityProfessionProperty(activityProfession());
        }
    }

    /**
     * Helper for ContactStateMotif. It can be created directly or reached from a contact through
     * contactStateMotifProperty; in the second case its alias is the contact's contactStateMotif
     * path rather than "CSM".
     */
    public static class ContactStateMotifProperty extends EntityProperty<ContactStateMotif> {
        protected ContactStateMotifProperty() {
            // Only accessible internaly
        }
        public Class<ContactStateMotif> getEntityClass() {
            return ContactStateMotif.class;
        }

        public String defaultAlias() {
            return "CSM";
        }

        /* properties */
        public String contactStateOrdinal() {
            return $property("contactStateOrdinal");
        }
        public String code() {
            return $property("code");
        }
        public String name() {
            return $property("name");
        }
        public String color() {
            return $property("color");
        }
    }

    /**
     * Helper for ReferentialMeta. It declares no associations, and no other helper here chains to
     * it, so it is reached only through its own factory.
     */
    public static class ReferentialMetaProperty extends EntityProperty<ReferentialMeta> {
        protected ReferentialMetaProperty() {
            // Only accessible internaly
        }
        public Class<ReferentialMeta> getEntityClass() {
            return ReferentialMeta.class;
        }

        public String defaultAlias() {
            return "RM";
        }

        /* properties */
        public String entityClassFqn() {
            return $property("entityClassFqn");
        }
        public String lastUpdate() {
            return $property("lastUpdate");
        }
    }

    /**
     * Helper for TerrestrialLocation, the most shared target here. Contacts, sample rows, boats
     * (district and port of registry), terrestrial divisions (port and regionLorlerex) and
     * ObsDebCode details all chain to it. Each route yields a helper with its own alias, so a
     * field such as code() gives a different string on each route.
     */
    public static class TerrestrialLocationProperty extends EntityProperty<TerrestrialLocation> {
        protected TerrestrialLocationProperty() {
            // Only accessible internaly
        }
        public Class<TerrestrialLocation> getEntityClass() {
            return TerrestrialLocation.class;
        }

        public String defaultAlias() {
            return "TL";
        }

        /* properties */
        public String locationTypeOrdinal() {
            // All names below sit in the properties section, so none of them has a helper for
            // chaining further.
            return $property("locationTypeOrdinal");
        }
        public String code() {
            return $property("code");
        }
        public String name() {
            return $property("name");
        }
        public String portCode() {
            return $property("portCode");
        }
        public String portName() {
            return $property("portName");
        }
        public String districtCode() {
            return $property("districtCode");
        }
        public String districtName() {
            return $property("districtName");
        }
        public String departmentCode() {
            return $property("departmentCode");
        }
        public String departmentName() {
            return $property("departmentName");
        }
        public String subRegionLorlerexCode() {
            return $property("subRegionLorlerexCode");
        }
        public String subRegionLorlerexName() {
            return $property("subRegionLorlerexName");
        }
        public String regionLorlerexCode() {
            return $property("regionLorlerexCode");
        }
        public String regionLorlerexName() {
            return $property("regionLorlerexName");
        }
        public String regionCode() {
            return $property("regionCode");
        }
        public String regionName() {
            return $property("regionName");
        }
        public String regionTypeCode() {
            return $property("regionTypeCode");
        }
        public String regionTypeName() {
            return $property("regionTypeName");
        }
        public String countryCode() {
            return $property("countryCode");
        }
        public String countryName() {
            return $property("countryName");
        }
        public String seaboardCode() {
            return $property("seaboardCode");
        }
        public String seaboardName() {
            return $property("seaboardName");
        }
        public String coastFAOCode() {
            return $property("coastFAOCode");
        }
        public String coastFAOName() {
            return $property("coastFAOName");
        }
        public String districtLatitude() {
            return $property("districtLatitude");
        }
        public String districtLongitude() {
            return $property("districtLongitude");
        }
        public String seaboardLatitude() {
            return $property("seaboardLatitude");
        }
        public String seaboardLongitude() {
            return $property("seaboardLongitude");
        }
    }

    /**
     * Helper for BoatInfos. It can be reached from a boat through companyBoatInfosProperty and
     * from a company through boatBoatInfosProperty, and then its alias is that parent's path.
     */
    public static class BoatInfosProperty extends EntityProperty<BoatInfos> {
        protected BoatInfosProperty() {
            // Only accessible internaly
        }
        public Class<BoatInfos> getEntityClass() {
            return BoatInfos.class;
        }

        public String defaultAlias() {
            return "BI";
        }

        /* properties */
        public String contactFirstName() {
            return $property("contactFirstName");
        }
        public String contactLastName() {
            return $property("contactLastName");
        }
        public String contactEmail() {
            return $property("contactEmail");
        }
        public String contactPhoneNumber() {
            return $property("contactPhoneNumber");
        }
        public String dup() {
            return $property("dup");
        }
        public String comment() {
            return $property("comment");
        }
        public String contactAddress1() {
            return $property("contactAddress1");
        }
        public String contactAddress2() {
            return $property("contactAddress2");
        }
        public String contactCity() {
            return $property("contactCity");
        }
        public String contactPostalCode() {
            return $property("contactPostalCode");
        }
        public String contactSiret() {
            return $property("contactSiret");
        }

        /* associations */
        public String company() {
            return $property("company");
        }
        public BoatInfosProperty companyBoatInfosProperty() {
            return WaoQueryHelper.newBoatInfosProperty(company());
        }
        public String boat() {
            return $property("boat");
        }
        public BoatInfosProperty boatBoatInfosProperty() {
            return WaoQueryHelper.newBoatInfosProperty(boat());
        }
    }

    /**
     * Helper for ActivityProfession, the second link of the ActivityZone chain. It is reached
     * through ActivityZone.activityProfessionProperty and leads on to ActivityMonth.
     */
    public static class ActivityProfessionProperty extends EntityProperty<ActivityProfession> {
        protected ActivityProfessionProperty() {
            // Only accessible internaly
        }
        public Class<ActivityProfession> getEntityClass() {
            return ActivityProfession.class;
        }

        public String defaultAlias() {
            return "AP";
        }

        /* properties */
        public String code() {
            return $property("code");
        }
        public String libelle() {
            return $property("libelle");
        }
        public String id() {
            return $property("id");
        }
        public String professionOrder() {
            return $property("professionOrder");
        }

        /* associations */
        public String activityMonth() {
            return $property("activityMonth");
        }
        public ActivityMonthProperty activityMonthProperty() {
            return WaoQueryHelper.newActivityMonthProperty(activityMonth());
        }
        public String activityZone() {
            return $property("activityZone");
        }
    }

    /**
     * Helper for SampleMonth. It chains to its sample row, but SampleRow gives sampleMonth back
     * only as a plain path, so helpers walk this link in one direction only.
     */
    public static class SampleMonthProperty extends EntityProperty<SampleMonth> {
        protected SampleMonthProperty() {
            // Only accessible internaly
        }
        public Class<SampleMonth> getEntityClass() {
            return SampleMonth.class;
        }

        public String defaultAlias() {
            return "SM";
        }

        /* properties */
        public String realTidesValue() {
            return $property("realTidesValue");
        }
        public String expectedTidesValue() {
            return $property("expectedTidesValue");
        }
        public String periodDate() {
            return $property("periodDate");
        }
        public String estimatedTidesValue() {
            return $property("estimatedTidesValue");
        }

        /* associations */
        public String sampleRow() {
            return $property("sampleRow");
        }
        public SampleRowProperty sampleRowProperty() {
            return WaoQueryHelper.newSampleRowProperty(sampleRow());
        }
    }

    /**
     * Helper for Profession. It is reached from a sample row through professionProperty, and its
     * species association comes back as a path only.
     */
    public static class ProfessionProperty extends EntityProperty<Profession> {
        protected ProfessionProperty() {
            // Only accessible internaly
        }
        public Class<Profession> getEntityClass() {
            return Profession.class;
        }

        public String defaultAlias() {
            return "P";
        }

        /* properties */
        public String meshSize() {
            return $property("meshSize");
        }
        public String size() {
            return $property("size");
        }
        public String other() {
            return $property("other");
        }
        public String libelle() {
            return $property("libelle");
        }

        /* associations */
        public String species() {
            return $property("species");
        }
    }

    /**
     * Helper for WaoUser. It is reached from contacts through mainObserverProperty, and from
     * indicator logs and sample row logs through authorProperty.
     */
    public static class WaoUserProperty extends EntityProperty<WaoUser> {
        protected WaoUserProperty() {
            // Only accessible internaly
        }
        public Class<WaoUser> getEntityClass() {
            return WaoUser.class;
        }

        public String defaultAlias() {
            return "WU";
        }

        /* properties */
        public String firstName() {
            return $property("firstName");
        }
        public String lastName() {
            return $property("lastName");
        }
        public String phoneNumber() {
            return $property("phoneNumber");
        }
        public String login() {
            return $property("login");
        }
        public String password() {
            return $property("password");
        }
        public String active() {
            return $property("active");
        }
        public String mammalsNotifications() {
            return $property("mammalsNotifications");
        }

        /* associations */
        public String company() {
            return $property("company");
        }
        /**
         * The Company helper returned here gives waoUser only as a path, so going from the company
         * back to users needs a helper built by hand.
         */
        public CompanyProperty companyProperty() {
            return WaoQueryHelper.newCompanyProperty(company());
        }
        public String userProfile() {
            return $property("userProfile");
        }
    }

    /**
     * Helper for FishingGearDCF, with a single code property. It is reached from a DCF5Code helper
     * through fishingGearDCFProperty.
     */
    public static class FishingGearDCFProperty extends EntityProperty<FishingGearDCF> {
        protected FishingGearDCFProperty() {
            // Only accessible internaly
        }
        public Class<FishingGearDCF> getEntityClass() {
            return FishingGearDCF.class;
        }

        public String defaultAlias() {
            return "FGD";
        }

        /* properties */
        public String code() {
            return $property("code");
        }
    }

    /**
     * Helper for TerrestrialDivision. It is reached from a sample row through
     * observationUnitProperty, and then its alias is that sample row's observationUnit path.
     */
    public static class TerrestrialDivisionProperty extends EntityProperty<TerrestrialDivision> {
        protected TerrestrialDivisionProperty() {
            // Only accessible internaly
        }
        public Class<TerrestrialDivision> getEntityClass() {
            return TerrestrialDivision.class;
        }

        public String defaultAlias() {
            return "TD";
        }

        /* properties */
        public String code() {
            return $property("code");
        }
        public String skillZoneCode() {
            return $property("skillZoneCode");
        }
        public String skillZoneName() {
            return $property("skillZoneName");
        }
        public String subPopulationCode() {
            return $property("subPopulationCode");
        }
        public String subPopulationName() {
            return $property("subPopulationName");
        }
        public String observationUnitCode() {
            return $property("observationUnitCode");
        }
        public String observationUnitName() {
            return $property("observationUnitName");
        }

        /* associations */
        public String port() {
            return $property("port");
        }
        /**
         * port and regionLorlerex both lead to TerrestrialLocation, but each helper is rooted at
         * its own path. The two produce distinct names and can be used side by side in one query.
         */
        public TerrestrialLocationProperty portProperty() {
            return WaoQueryHelper.newTerrestrialLocationProperty(port());
        }
        public String regionLorlerex() {
            return $property("regionLorlerex");
        }
        public TerrestrialLocationProperty regionLorlerexProperty() {
            return WaoQueryHelper.newTerrestrialLocationProperty(regionLorlerex());
        }
    }

    /**
     * Helper for DCF5Code. It declares no plain properties, so apart from the inherited topia
     * names every path it yields leads through fishingGearDCF or targetSpeciesDCF. SampleRow gives
     * dCF5Code only as a path, so no other helper chains here.
     */
    public static class DCF5CodeProperty extends EntityProperty<DCF5Code> {
        protected DCF5CodeProperty() {
            // Only accessible internaly
        }
        public Class<DCF5Code> getEntityClass() {
            return DCF5Code.class;
        }

        public String defaultAlias() {
            return "DC";
        }

        /* associations */
        public String fishingGearDCF() {
            return $property("fishingGearDCF");
        }
        public FishingGearDCFProperty fishingGearDCFProperty() {
            return WaoQueryHelper.newFishingGearDCFProperty(fishingGearDCF());
        }
        public String targetSpeciesDCF() {
            return $property("targetSpeciesDCF");
        }
        public TargetSpeciesDCFProperty targetSpeciesDCFProperty() {
            return WaoQueryHelper.newTargetSpeciesDCFProperty(targetSpeciesDCF());
        }
    }

    /**
     * Helper for ActivityMonth, the third link in the zone chain, going on to ActivityCalendar.
     * ActivityCalendar gives activityMonth back only as a path.
     */
    public static class ActivityMonthProperty extends EntityProperty<ActivityMonth> {
        protected ActivityMonthProperty() {
            // Only accessible internaly
        }
        public Class<ActivityMonth> getEntityClass() {
            return ActivityMonth.class;
        }

        public String defaultAlias() {
            return "AM";
        }

        /* properties */
        public String harbourLibelle() {
            return $property("harbourLibelle");
        }
        public String active() {
            return $property("active");
        }
        public String nbBoardingPersons() {
            return $property("nbBoardingPersons");
        }
        public String nbSeaDays() {
            return $property("nbSeaDays");
        }
        public String nbFishingDays() {
            return $property("nbFishingDays");
        }
        public String month() {
            return $property("month");
        }
        public String harbourCode() {
            return $property("harbourCode");
        }
        public String harbourId() {
            return $property("harbourId");
        }

        /* associations */
        public String activityProfession() {
            return $property("activityProfession");
        }
        public String activityCalendar() {
            return $property("activityCalendar");
        }
        public ActivityCalendarProperty activityCalendarProperty() {
            return WaoQueryHelper.newActivityCalendarProperty(activityCalendar());
        }
    }

    /**
     * Helper for SampleRow. It is reached from contacts, sample months, eligible boats and sample
     * row logs through their sampleRowProperty methods. Its own association helpers lead on to
     * profession, company, terrestrial location, observation unit and boat.
     */
    public static class SampleRowProperty extends EntityProperty<SampleRow> {
        protected SampleRowProperty() {
            // Only accessible internaly
        }
        public Class<SampleRow> getEntityClass() {
            return SampleRow.class;
        }

        public String defaultAlias() {
            return "SR";
        }

        /* properties */
        public String obsProgramOrdinal() {
            return $property("obsProgramOrdinal");
        }
        public String nbObservants() {
            return $property("nbObservants");
        }
        public String averageTideTime() {
            return $property("averageTideTime");
        }
        public String code() {
            return $property("code");
        }
        public String fishingZonesInfos() {
            return $property("fishingZonesInfos");
        }
        public String comment() {
            return $property("comment");
        }
        public String programName() {
            return $property("programName");
        }
        public String periodBegin() {
            return $property("periodBegin");
        }
        public String periodEnd() {
            return $property("periodEnd");
        }
        public String samplingStrategyOrdinal() {
            return $property("samplingStrategyOrdinal");
        }
        public String terrestrialLocationInfos() {
            return $property("terrestrialLocationInfos");
        }
        public String expectedDate() {
            return $property("expectedDate");
        }
        public String groupName() {
            return $property("groupName");
        }
        public String blankRow() {
            return $property("blankRow");
        }
        public String observationTypeOrdinal() {
            return $property("observationTypeOrdinal");
        }
        public String appliedCoverageRate() {
            return $property("appliedCoverageRate");
        }

        /* associations */
        public String profession() {
            return $property("profession");
        }
        public ProfessionProperty professionProperty() {
            return WaoQueryHelper.newProfessionProperty(profession());
        }
        /**
         * sampleMonth, sampleRowLog, elligibleBoat, fishingZone and dCF5Code come back as paths
         * only, even though helpers exist for entities with matching names. To reach fields past
         * one of them, pass the path to the factory of the target entity's helper.
         */
        public String sampleMonth() {
            return $property("sampleMonth");
        }
        public String company() {
            return $property("company");
        }
        public CompanyProperty companyProperty() {
            return WaoQueryHelper.newCompanyProperty(company());
        }
        public String sampleRowLog() {
            return $property("sampleRowLog");
        }
        public String elligibleBoat() {
            return $property("elligibleBoat");
        }
        public String fishingZone() {
            return $property("fishingZone");
        }
        public String dCF5Code() {
            return $property("dCF5Code");
        }
        public String terrestrialLocation() {
            return $property("terrestrialLocation");
        }
        public TerrestrialLocationProperty terrestrialLocationProperty() {
            return WaoQueryHelper.newTerrestrialLocationProperty(terrestrialLocation());
        }
        public String observationUnit() {
            return $property("observationUnit");
        }
        /**
         * The association is called observationUnit, but the returned helper is the
         * TerrestrialDivision one, so only TerrestrialDivision's property names are offered on it.
         */
        public TerrestrialDivisionProperty observationUnitProperty() {
            return WaoQueryHelper.newTerrestrialDivisionProperty(observationUnit());
        }
        public String observers() {
            return $property("observers");
        }
        public String boat() {
            return $property("boat");
        }
        public BoatProperty boatProperty() {
            return WaoQueryHelper.newBoatProperty(boat());
        }
    }

    /**
     * Helper for Boat. It is reached from contacts, sample rows, activity calendars and eligible
     * boats through their boatProperty methods, and it chains on to ship owner, boat infos,
     * terrestrial locations, boat group and fleet.
     */
    public static class BoatProperty extends EntityProperty<Boat> {
        protected BoatProperty() {
            // Only accessible internaly
        }
        public Class<Boat> getEntityClass() {
            return Boat.class;
        }

        public String defaultAlias() {
            return "B";
        }

        /* properties */
        public String immatriculation() {
            return $property("immatriculation");
        }
        public String name() {
            return $property("name");
        }
        public String boatLength() {
            return $property("boatLength");
        }
        public String buildYear() {
            return $property("buildYear");
        }
        public String active() {
            return $property("active");
        }
        public String staffSize() {
            return $property("staffSize");
        }

        /* associations */
        public String shipOwner() {
            return $property("shipOwner");
        }
        public ShipOwnerProperty shipOwnerProperty() {
            return WaoQueryHelper.newShipOwnerProperty(shipOwner());
        }
        public String companyBoatInfos() {
            return $property("companyBoatInfos");
        }
        public BoatInfosProperty companyBoatInfosProperty() {
            return WaoQueryHelper.newBoatInfosProperty(companyBoatInfos());
        }
        public String activityCalendar() {
            return $property("activityCalendar");
        }
        public String elligibleBoat() {
            return $property("elligibleBoat");
        }
        public String district() {
            return $property("district");
        }
        /**
         * district() and portOfRegistry() both lead to TerrestrialLocation helpers. Take a
         * location field from the helper of the intended route, because the two return different
         * strings for the same field name.
         */
        public TerrestrialLocationProperty districtProperty() {
            return WaoQueryHelper.newTerrestrialLocationProperty(district());
        }
        public String portOfRegistry() {
            return $property("portOfRegistry");
        }
        public TerrestrialLocationProperty portOfRegistryProperty() {
            return WaoQueryHelper.newTerrestrialLocationProperty(portOfRegistry());
        }
        public String boatGroup() {
            return $property("boatGroup");
        }
        public BoatGroupProperty boatGroupProperty() {
            return WaoQueryHelper.newBoatGroupProperty(boatGroup());
        }
        public String fleet() {
            return $property("fleet");
        }
        public FleetProperty fleetProperty() {
            return WaoQueryHelper.newFleetProperty(fleet());
        }
    }

    /**
     * Helper for IndicatorLog. Its only chaining link leads to the author's WaoUser helper.
     */
    public static class IndicatorLogProperty extends EntityProperty<IndicatorLog> {
        protected IndicatorLogProperty() {
            // Only accessible internaly
        }
        public Class<IndicatorLog> getEntityClass() {
            return IndicatorLog.class;
        }

        public String defaultAlias() {
            return "IL";
        }

        /* properties */
        public String logText() {
            return $property("logText");
        }
        public String comment() {
            return $property("comment");
        }
        public String modificationDate() {
            return $property("modificationDate");
        }

        /* associations */
        public String author() {
            return $property("author");
        }
        public WaoUserProperty authorProperty() {
            return WaoQueryHelper.newWaoUserProperty(author());
        }
    }

    /**
     * Helper for Indicator. indicatorLevel comes back only as a path; to reach its fields, pass
     * the path to the factory of the target entity's helper.
     */
    public static class IndicatorProperty extends EntityProperty<Indicator> {
        protected IndicatorProperty() {
            // Only accessible internaly
        }
        public Class<Indicator> getEntityClass() {
            return Indicator.class;
        }

        public String defaultAlias() {
            return "I";
        }

        /* properties */
        public String indicatorId() {
            return $property("indicatorId");
        }
        public String coefficient() {
            return $property("coefficient");
        }

        /* associations */
        public String indicatorLevel() {
            return $property("indicatorLevel");
        }
    }

    /**
     * Helper for ActivityCalendar, the last step of the zone chain before Boat. Boat gives
     * activityCalendar back only as a path.
     */
    public static class ActivityCalendarProperty extends EntityProperty<ActivityCalendar> {
        protected ActivityCalendarProperty() {
            // Only accessible internaly
        }
        public Class<ActivityCalendar> getEntityClass() {
            return ActivityCalendar.class;
        }

        public String defaultAlias() {
            return "AC";
        }

        /* properties */
        public String year() {
            return $property("year");
        }
        public String fiability() {
            return $property("fiability");
        }

        /* associations */
        public String activityMonth() {
            return $property("activityMonth");
        }
        public String boat() {
            return $property("boat");
        }
        public BoatProperty boatProperty() {
            return WaoQueryHelper.newBoatProperty(boat());
        }
    }

    /**
     * Helper for ObsDebCodeDetails. No helper here chains to it, and its region association leads
     * to a TerrestrialLocation helper.
     */
    public static class ObsDebCodeDetailsProperty extends EntityProperty<ObsDebCodeDetails> {
        protected ObsDebCodeDetailsProperty() {
            // Only accessible internaly
        }
        public Class<ObsDebCodeDetails> getEntityClass() {
            return ObsDebCodeDetails.class;
        }

        public String defaultAlias() {
            return "ODCD";
        }

        /* properties */
        public String label() {
            return $property("label");
        }

        /* associations */
        public String region() {
            return $property("region");
        }
        public TerrestrialLocationProperty regionProperty() {
            return WaoQueryHelper.newTerrestrialLocationProperty(region());
        }
    }

    /**
     * Helper for ElligibleBoat. It chains to both its boat and its sample row, while Boat and
     * SampleRow give elligibleBoat only as a path. Starting here is therefore the way to name
     * fields of both sides through helpers.
     */
    public static class ElligibleBoatProperty extends EntityProperty<ElligibleBoat> {
        protected ElligibleBoatProperty() {
            // Only accessible internaly
        }
        public Class<ElligibleBoat> getEntityClass() {
            return ElligibleBoat.class;
        }

        public String defaultAlias() {
            return "EB";
        }

        /* properties */
        public String globalActive() {
            return $property("globalActive");
        }
        public String companyActive() {
            return $property("companyActive");
        }

        /* associations */
        public String boat() {
            return $property("boat");
        }
        public BoatProperty boatProperty() {
            return WaoQueryHelper.newBoatProperty(boat());
        }
        public String sampleRow() {
            return $property("sampleRow");
        }
        public SampleRowProperty sampleRowProperty() {
            return WaoQueryHelper.newSampleRowProperty(sampleRow());
        }
    }

    /**
     * Helper for BoatGroup, reached from a boat through boatGroupProperty. It has no associations
     * of its own.
     */
    public static class BoatGroupProperty extends EntityProperty<BoatGroup> {
        protected BoatGroupProperty() {
            // Only accessible internaly
        }
        public Class<BoatGroup> getEntityClass() {
            return BoatGroup.class;
        }

        public String defaultAlias() {
            return "BG";
        }

        /* properties */
        public String code() {
            return $property("code");
        }
        public String commune() {
            return $property("commune");
        }
        public String sector() {
            return $property("sector");
        }
        public String lengthGroup() {
            return $property("lengthGroup");
        }
        public String staffSizeGroup() {
            return $property("staffSizeGroup");
        }
    }

    /**
     * Helper for Company. It is reached from users, sample rows and news through their
     * companyProperty methods.
     */
    public static class CompanyProperty extends EntityProperty<Company> {
        protected CompanyProperty() {
            // Only accessible internaly
        }
        public Class<Company> getEntityClass() {
            return Company.class;
        }

        public String defaultAlias() {
            return "CO";
        }

        /* properties */
        public String name() {
            return $property("name");
        }
        public String phoneNumber() {
            return $property("phoneNumber");
        }
        public String address1() {
            return $property("address1");
        }
        public String address2() {
            return $property("address2");
        }
        public String active() {
            return $property("active");
        }
        public String email() {
            return $property("email");
        }
        public String city() {
            return $property("city");
        }
        public String postalCode() {
            return $property("postalCode");
        }

        /* associations */
        public String waoUser() {
            return $property("waoUser");
        }
        public String boatBoatInfos() {
            return $property("boatBoatInfos");
        }
        public BoatInfosProperty boatBoatInfosProperty() {
            return WaoQueryHelper.newBoatInfosProperty(boatBoatInfos());
        }
    }

    /**
     * Helper for IndicatorLevel. It has no associations and no helper chains to it, so it is only
     * created through its factory.
     */
    public static class IndicatorLevelProperty extends EntityProperty<IndicatorLevel> {
        protected IndicatorLevelProperty() {
            // Only accessible internaly
        }
        public Class<IndicatorLevel> getEntityClass() {
            return IndicatorLevel.class;
        }

        public String defaultAlias() {
            return "ILE";
        }

        /* properties */
        public String level() {
            return $property("level");
        }
        public String upperBound() {
            return $property("upperBound");
        }
    }

    /**
     * Helper for ObsProgram. It adds no property names, so apart from its entity class and alias
     * for createQuery it offers only the inherited topia names.
     */
    public static class ObsProgramProperty extends EntityProperty<ObsProgram> {
        protected ObsProgramProperty() {
            // Only accessible internaly
        }
        public Class<ObsProgram> getEntityClass() {
            return ObsProgram.class;
        }

        public String defaultAlias() {
            return "OP";
        }
    }

    /**
     * Helper for ShipOwner, reached from a boat through shipOwnerProperty.
     */
    public static class ShipOwnerProperty extends EntityProperty<ShipOwner> {
        protected ShipOwnerProperty() {
            // Only accessible internaly
        }
        public Class<ShipOwner> getEntityClass() {
            return ShipOwner.class;
        }

        public String defaultAlias() {
            return "SO";
        }

        /* properties */
        public String code() {
            return $property("code");
        }
        public String firstName() {
            return $property("firstName");
        }
        public String lastName() {
            return $property("lastName");
        }
    }

    /**
     * Helper for FishingZone. Its sampleRow link is a path only, so sample row fields seen from a
     * fishing zone need a SampleRow helper built from that path.
     */
    public static class FishingZoneProperty extends EntityProperty<FishingZone> {
        protected FishingZoneProperty() {
            // Only accessible internaly
        }
        public Class<FishingZone> getEntityClass() {
            return FishingZone.class;
        }

        public String defaultAlias() {
            return "FZ";
        }

        /* properties */
        public String sectorName() {
            return $property("sectorName");
        }
        public String facadeName() {
            return $property("facadeName");
        }
        public String districtCode() {
            return $property("districtCode");
        }
        public String latitude() {
            return $property("latitude");
        }
        public String longitude() {
            return $property("longitude");
        }

        /* associations */
        public String sampleRow() {
            return $property("sampleRow");
        }
    }

    /**
     * Helper for UserProfile. It has no associations, and WaoUser gives userProfile only as a
     * path, so it is created through its factory.
     */
    public static class UserProfileProperty extends EntityProperty<UserProfile> {
        protected UserProfileProperty() {
            // Only accessible internaly
        }
        public Class<UserProfile> getEntityClass() {
            return UserProfile.class;
        }

        public String defaultAlias() {
            return "UP";
        }

        /* properties */
        public String obsProgramOrdinal() {
            return $property("obsProgramOrdinal");
        }
        public String userRoleOrdinal() {
            return $property("userRoleOrdinal");
        }
        public String canWrite() {
            return $property("canWrite");
        }
        public String token() {
            return $property("token");
        }
    }

    /**
     * Helper for Fleet, reached from a boat through fleetProperty.
     */
    public static class FleetProperty extends EntityProperty<Fleet> {
        protected FleetProperty() {
            // Only accessible internaly
        }
        public Class<Fleet> getEntityClass() {
            return Fleet.class;
        }

        public String defaultAlias() {
            return "F";
        }

        /* properties */
        public String code() {
            return $property("code");
        }
        public String fleetName() {
            return $property("fleetName");
        }
        public String subFleetName() {
            return $property("subFleetName");
        }
        public String subSubFleetName() {
            return $property("subSubFleetName");
        }
    }

    /**
     * Helper for TargetSpeciesDCF, reached from a DCF5Code helper through
     * targetSpeciesDCFProperty.
     */
    public static class TargetSpeciesDCFProperty extends EntityProperty<TargetSpeciesDCF> {
        protected TargetSpeciesDCFProperty() {
            // Only accessible internaly
        }
        public Class<TargetSpeciesDCF> getEntityClass() {
            return TargetSpeciesDCF.class;
        }

        public String defaultAlias() {
            return "TSD";
        }

        /* properties */
        public String code() {
            return $property("code");
        }
    }

    /**
     * Helper for SampleRowLog. It chains to its sample row and to its author's WaoUser helper.
     */
    public static class SampleRowLogProperty extends EntityProperty<SampleRowLog> {
        protected SampleRowLogProperty() {
            // Only accessible internaly
        }
        public Class<SampleRowLog> getEntityClass() {
            return SampleRowLog.class;
        }

        public String defaultAlias() {
            return "SRL";
        }

        /* properties */
        public String logText() {
            return $property("logText");
        }
        public String comment() {
            return $property("comment");
        }
        public String fromAdmin() {
            return $property("fromAdmin");
        }

        /* associations */
        public String sampleRow() {
            return $property("sampleRow");
        }
        public SampleRowProperty sampleRowProperty() {
            return WaoQueryHelper.newSampleRowProperty(sampleRow());
        }
        public String author() {
            return $property("author");
        }
        public WaoUserProperty authorProperty() {
            return WaoQueryHelper.newWaoUserProperty(author());
        }
    }

    /**
     * Helper for ObsDebCode, reached from a contact through obsDebCodeProperty.
     */
    public static class ObsDebCodeProperty extends EntityProperty<ObsDebCode> {
        protected ObsDebCodeProperty() {
            // Only accessible internaly
        }
        public Class<ObsDebCode> getEntityClass() {
            return ObsDebCode.class;
        }

        public String defaultAlias() {
            return "ODC";
        }

        /* properties */
        public String code() {
            return $property("code");
        }

        /* associations */
        public String obsDebCodeDetails() {
            return $property("obsDebCodeDetails");
        }
    }

    /**
     * Helper for News. It chains to its company, and obsProgram comes back only as a path.
     */
    public static class NewsProperty extends EntityProperty<News> {
        protected NewsProperty() {
            // Only accessible internaly
        }
        public Class<News> getEntityClass() {
            return News.class;
        }

        public String defaultAlias() {
            return "N";
        }

        /* properties */
        public String title() {
            return $property("title");
        }
        public String content() {
            return $property("content");
        }

        /* associations */
        public String obsProgram() {
            return $property("obsProgram");
        }
        public String company() {
            return $property("company");
        }
        public CompanyProperty companyProperty() {
            return WaoQueryHelper.newCompanyProperty(company());
        }
    }



    /**
     * Starts a TopiaQuery on the helper's entity class under the helper's alias, so paths taken
     * from the same helper are relative to the query's root. The parameter is the raw type, so any
     * helper fits. For a helper made by an association method, the alias passed is that helper's
     * full path.
     */
    public static TopiaQuery createQuery(EntityProperty property) {
        return new TopiaQuery(property.getEntityClass(), property.$alias());
    }
    
    /**
     * Fills numbered placeholders: every "$1" becomes the first name, every "$2" the second, and
     * so on. For example, format("$1 = :b and $2 > 0", "x", "y") returns "x = :b and y > 0". With
     * no names, the statement comes back unchanged.
     */
    public static String format(String statement, String... propertyNames) {
        // Runs from 1 upward, and each pass works on the text left by the earlier passes. A name
        // inserted for "$1" that itself contains "$2" is therefore rewritten by the second pass.
        for (int i=1; i<=propertyNames.length; i++) {
            // String.replace matches "$" literally, unlike replaceAll, so no regex escaping is
            // needed. It returns a new string, so the local variable is reassigned and the
            // caller's string is untouched.
            statement = statement.replace("$" + i, propertyNames[i - 1]);
        }
        return statement;
    }
    
    
    /**
     * Passes null, so the two-argument form falls back to the helper's defaultAlias.
     */
    private static <P extends EntityProperty> P newEntityProperty(Class<P> propertyClass) throws WaoException {
        return newEntityProperty(propertyClass, null);
    }

    /**
     * Creates a helper of propertyClass through its no-argument constructor and sets its alias,
     * using defaultAlias when alias is null. Any failure, from the constructor or from access
     * checks, is rethrown as WaoException naming the class. The public factories compile without a
     * throws clause, so WaoException must be an unchecked exception.
     */
    @SuppressWarnings("unchecked")
    private static <P extends EntityProperty> P newEntityProperty(Class<P> propertyClass, String alias) throws WaoException {
        try {
            // Class.newInstance calls the no-argument constructor. This works for these helpers
            // because they are static nested classes, needing no outer instance, and their
            // protected constructors are visible within the package.
            P property = propertyClass.newInstance();
            // Null is the only value replaced. Any other string, including a path from an
            // association method, is kept as the alias exactly.
            if (alias == null) {
                alias = property.defaultAlias();
            }
            // The alias is set before the helper is returned and before any $property call, so the
            // cache starts empty and every stored path uses this alias.
            property.setAlias(alias);
            return property;
        } catch (Exception eee) {
            // The cause is kept, so the original reflection error stays in the stack trace.
            throw new WaoException("Error instantiate " + propertyClass.getName(), eee);
        }
    }

    /**
     * Returns a helper rooted at "C", matching ALIAS_CONTACT. Each no-argument factory below
     * follows the same pattern with its own default.
     */
    public static ContactProperty newContactProperty() {
        return newContactProperty(null);
    }
    /**
     * Accepts any alias, so a query that needs two Contact roots at once can give each helper its
     * own name instead of both producing paths under "C".
     */
    public static ContactProperty newContactProperty(String alias) {
        return newEntityProperty(ContactProperty.class, alias);
    }

    public static ActivityZoneProperty newActivityZoneProperty() {
        return newActivityZoneProperty(null);
    }
    public static ActivityZoneProperty newActivityZoneProperty(String alias) {
        return newEntityProperty(ActivityZoneProperty.class, alias);
    }

    public static ContactStateMotifProperty newContactStateMotifProperty() {
        return newContactStateMotifProperty(null);
    }
    public static ContactStateMotifProperty newContactStateMotifProperty(String alias) {
        return newEntityProperty(ContactStateMotifProperty.class, alias);
    }

    public static ReferentialMetaProperty newReferentialMetaProperty() {
        return newReferentialMetaProperty(null);
    }
    public static ReferentialMetaProperty newReferentialMetaProperty(String alias) {
        return newEntityProperty(ReferentialMetaProperty.class, alias);
    }

    public static TerrestrialLocationProperty newTerrestrialLocationProperty() {
        return newTerrestrialLocationProperty(null);
    }
    /**
     * Every location-returning association method above calls this factory, each passing its own
     * path as the alias.
     */
    public static TerrestrialLocationProperty newTerrestrialLocationProperty(String alias) {
        return newEntityProperty(TerrestrialLocationProperty.class, alias);
    }

    public static BoatInfosProperty newBoatInfosProperty() {
        return newBoatInfosProperty(null);
    }
    public static BoatInfosProperty newBoatInfosProperty(String alias) {
        return newEntityProperty(BoatInfosProperty.class, alias);
    }

    public static ActivityProfessionProperty newActivityProfessionProperty() {
        return newActivityProfessionProperty(null);
    }
    public static ActivityProfessionProperty newActivityProfessionProperty(String alias) {
        return newEntityProperty(ActivityProfessionProperty.class, alias);
    }

    public static SampleMonthProperty newSampleMonthProperty() {
        return newSampleMonthProperty(null);
    }
    public static SampleMonthProperty newSampleMonthProperty(String alias) {
        return newEntityProperty(SampleMonthProperty.class, alias);
    }

    public static ProfessionProperty newProfessionProperty() {
        return newProfessionProperty(null);
    }
    public static ProfessionProperty newProfessionProperty(String alias) {
        return newEntityProperty(ProfessionProperty.class, alias);
    }

    public static WaoUserProperty newWaoUserProperty() {
        return newWaoUserProperty(null);
    }
    /**
     * Called by Contact.mainObserverProperty and by the authorProperty methods of IndicatorLog and
     * SampleRowLog, each passing its own path.
     */
    public static WaoUserProperty newWaoUserProperty(String alias) {
        return newEntityProperty(WaoUserProperty.class, alias);
    }

    public static FishingGearDCFProperty newFishingGearDCFProperty() {
        return newFishingGearDCFProperty(null);
    }
    public static FishingGearDCFProperty newFishingGearDCFProperty(String alias) {
        return newEntityProperty(FishingGearDCFProperty.class, alias);
    }

    public static TerrestrialDivisionProperty newTerrestrialDivisionProperty() {
        return newTerrestrialDivisionProperty(null);
    }
    public static TerrestrialDivisionProperty newTerrestrialDivisionProperty(String alias) {
        return newEntityProperty(TerrestrialDivisionProperty.class, alias);
    }

    public static DCF5CodeProperty newDCF5CodeProperty() {
        return newDCF5CodeProperty(null);
    }
    public static DCF5CodeProperty newDCF5CodeProperty(String alias) {
        return newEntityProperty(DCF5CodeProperty.class, alias);
    }

    public static ActivityMonthProperty newActivityMonthProperty() {
        return newActivityMonthProperty(null);
    }
    public static ActivityMonthProperty newActivityMonthProperty(String alias) {
        return newEntityProperty(ActivityMonthProperty.class, alias);
    }

    public static SampleRowProperty newSampleRowProperty() {
        return newSampleRowProperty(null);
    }
    public static SampleRowProperty newSampleRowProperty(String alias) {
        // Called by the sampleRowProperty methods of Contact, SampleMonth, ElligibleBoat and
        // SampleRowLog, so helpers made there carry a path instead of "SR".
        return newEntityProperty(SampleRowProperty.class, alias);
    }

    public static BoatProperty newBoatProperty() {
        return newBoatProperty(null);
    }
    public static BoatProperty newBoatProperty(String alias) {
        // Called by the boatProperty methods of Contact, SampleRow, ActivityCalendar and
        // ElligibleBoat, each passing the path walked so far.
        return newEntityProperty(BoatProperty.class, alias);
    }

    public static IndicatorLogProperty newIndicatorLogProperty() {
        return newIndicatorLogProperty(null);
    }
    public static IndicatorLogProperty newIndicatorLogProperty(String alias) {
        return newEntityProperty(IndicatorLogProperty.class, alias);
    }

    public static IndicatorProperty newIndicatorProperty() {
        return newIndicatorProperty(null);
    }
    public static IndicatorProperty newIndicatorProperty(String alias) {
        return newEntityProperty(IndicatorProperty.class, alias);
    }

    public static ActivityCalendarProperty newActivityCalendarProperty() {
        return newActivityCalendarProperty(null);
    }
    public static ActivityCalendarProperty newActivityCalendarProperty(String alias) {
        return newEntityProperty(ActivityCalendarProperty.class, alias);
    }

    public static ObsDebCodeDetailsProperty newObsDebCodeDetailsProperty() {
        return newObsDebCodeDetailsProperty(null);
    }
    public static ObsDebCodeDetailsProperty newObsDebCodeDetailsProperty(String alias) {
        return newEntityProperty(ObsDebCodeDetailsProperty.class, alias);
    }

    public static ElligibleBoatProperty newElligibleBoatProperty() {
        return newElligibleBoatProperty(null);
    }
    public static ElligibleBoatProperty newElligibleBoatProperty(String alias) {
        return newEntityProperty(ElligibleBoatProperty.class, alias);
    }

    public static BoatGroupProperty newBoatGroupProperty() {
        return newBoatGroupProperty(null);
    }
    public static BoatGroupProperty newBoatGroupProperty(String alias) {
        return newEntityProperty(BoatGroupProperty.class, alias);
    }

    public static CompanyProperty newCompanyProperty() {
        return newCompanyProperty(null);
    }
    public static CompanyProperty newCompanyProperty(String alias) {
        // Called by the companyProperty methods of WaoUser, SampleRow and News.
        return newEntityProperty(CompanyProperty.class, alias);
    }

    public static IndicatorLevelProperty newIndicatorLevelProperty() {
        return newIndicatorLevelProperty(null);
    }
    public static IndicatorLevelProperty newIndicatorLevelProperty(String alias) {
        return newEntityProperty(IndicatorLevelProperty.class, alias);
    }

    public static ObsProgramProperty newObsProgramProperty() {
        return newObsProgramProperty(null);
    }
    public static ObsProgramProperty newObsProgramProperty(String alias) {
        // No association method returns an ObsProgram helper, so only direct callers reach this
        // factory.
        return newEntityProperty(ObsProgramProperty.class, alias);
    }

    public static ShipOwnerProperty newShipOwnerProperty() {
        return newShipOwnerProperty(null);
    }
    public static ShipOwnerProperty newShipOwnerProperty(String alias) {
        return newEntityProperty(ShipOwnerProperty.class, alias);
    }

    public static FishingZoneProperty newFishingZoneProperty() {
        return newFishingZoneProperty(null);
    }
    public static FishingZoneProperty newFishingZoneProperty(String alias) {
        return newEntityProperty(FishingZoneProperty.class, alias);
    }

    public static UserProfileProperty newUserProfileProperty() {
        return newUserProfileProperty(null);
    }
    public static UserProfileProperty newUserProfileProperty(String alias) {
        return newEntityProperty(UserProfileProperty.class, alias);
    }

    public static FleetProperty newFleetProperty() {
        return newFleetProperty(null);
    }
    public static FleetProperty newFleetProperty(String alias) {
        return newEntityProperty(FleetProperty.class, alias);
    }

    public static TargetSpeciesDCFProperty newTargetSpeciesDCFProperty() {
        return newTargetSpeciesDCFProperty(null);
    }
    public static TargetSpeciesDCFProperty newTargetSpeciesDCFProperty(String alias) {
        return newEntityProperty(TargetSpeciesDCFProperty.class, alias);
    }

    public static SampleRowLogProperty newSampleRowLogProperty() {
        return newSampleRowLogProperty(null);
    }
    public static SampleRowLogProperty newSampleRowLogProperty(String alias) {
        return newEntityProperty(SampleRowLogProperty.class, alias);
    }

    public static ObsDebCodeProperty newObsDebCodeProperty() {
        return newObsDebCodeProperty(null);
    }
    public static ObsDebCodeProperty newObsDebCodeProperty(String alias) {
        return newEntityProperty(ObsDebCodeProperty.class, alias);
    }

    public static NewsProperty newNewsProperty() {
        return newNewsProperty(null);
    }
    public static NewsProperty newNewsProperty(String alias) {
        // No association method returns a News helper, so this factory is only called directly,
        // usually before createQuery roots a query on News.
        return newEntityProperty(NewsProperty.class, alias);
    }
    
}
