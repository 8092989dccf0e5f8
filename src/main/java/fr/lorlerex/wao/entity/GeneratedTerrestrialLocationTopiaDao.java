/*
 * Provides data access for terrestrial locations. It tells the generic base which entity class and
 * enum constant it serves, and builds query steps on each scalar property of a location. It also
 * keeps other entities consistent when a location is deleted or inspected. Every property finder
 * passes the property name as a string to the inherited forIn or forEquals builder, and the
 * deprecated find methods just run those steps. Deletion first clears the links from boats,
 * contacts and sample rows, and only then calls the base delete. The usage lookups query the same
 * referencing types through DAOs obtained from topiaDaoSupplier.
 */
package fr.lorlerex.wao.entity;

import fr.lorlerex.wao.AbstractWaoTopiaDao;
import fr.lorlerex.wao.WaoEntityEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.nuiton.topia.persistence.TopiaDao;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep;
import org.nuiton.topia.persistence.internal.support.HibernateTopiaJpaSupport;
import org.nuiton.topia.persistence.support.TopiaHibernateSupport;

/**
 * @see TerrestrialLocation
 */
public abstract class GeneratedTerrestrialLocationTopiaDao<E extends TerrestrialLocation> extends AbstractWaoTopiaDao<E> {

    /**
     * Returns the interface class through an unchecked cast to Class<E>, so a subclass that binds
     * E to a narrower type still gets TerrestrialLocation.class back, not its own type.
     */
    public Class<E> getEntityClass() {
        return (Class<E>) TerrestrialLocation.class;
    }

    @Override
    public WaoEntityEnum getTopiaEntityEnum() {
        // Identifies the entity kind to the base class; the same enum supplies the SampleRow
        // implementation class that the native query in delete maps its rows onto.
        return WaoEntityEnum.TerrestrialLocation;
    }

    // Detaches every boat, sample row and contact referencing the location before deleting it
    @Override
    public void delete(E entity) {
        // Checked before any query runs, so a transient entity fails at once with
        // IllegalArgumentException and no boat, contact or sample row is touched.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        // The boat DAO is fetched once and reused for the portOfRegistry pass further down, so
        // both boat passes go through the same DAO instance.
        BoatTopiaDao boatDao = topiaDaoSupplier.getDao(Boat.class, BoatTopiaDao.class);
        // The district filter loads only boats pointing at this location; when none do, the list
        // is empty and the loop below does nothing.
        List<Boat> tempBoats = boatDao.forProperties("district", entity).findAll();
        for (Boat tempBoat: tempBoats) {
            // The link is cleared only when it still equals this entity, so a boat whose district
            // already points elsewhere keeps that value.
            if (entity.equals(tempBoat.getDistrict())) {
                tempBoat.setDistrict(null);
            }
            
        }
        // Sample rows hold locations in a collection stored in the samplerow_terrestriallocations
        // join table, so they are found with native SQL through the Hibernate session rather than
        // with forProperties. The cast throws ClassCastException if topiaJpaSupport is any other
        // support type.
        TopiaHibernateSupport hibernateSupport = ((HibernateTopiaJpaSupport)topiaJpaSupport).getHibernateSupport();
        Session hibernateSession = hibernateSupport.getHibernateSession();
        StringBuilder sqlBuilder = new StringBuilder();
        // Only the sampleRow columns, aliased main, are selected so addEntity can map them; the
        // join table links sample row ids to location ids. Example: join rows (R1,L1), (R2,L1),
        // (R2,L2) with L1 being deleted return R1 and R2, each once.
        sqlBuilder.append("SELECT main.*");
        sqlBuilder.append(" FROM sampleRow main, samplerow_terrestriallocations secondary");
        sqlBuilder.append(" WHERE main.topiaId=secondary.sampleRow");
        // The named parameter is bound below from entity.getTopiaId(), so the id never appears in
        // the SQL text itself.
        sqlBuilder.append(" AND secondary.terrestrialLocations=:topiaId");
        String sql = sqlBuilder.toString();
        // addEntity maps the "main" columns onto the SampleRow implementation class, so the list
        // holds managed SampleRow objects whose collection can be edited. The location is matched
        // by its topiaId.
        List<SampleRow> sampleRows = hibernateSession.createSQLQuery(sql).addEntity("main", WaoEntityEnum.SampleRow.getImplementation()).setParameter("topiaId", entity.getTopiaId()).list();
        // Each returned row is asked to remove this entity from its own location collection; no
        // join-table row is deleted directly by this method.
        for (SampleRow sampleRow: sampleRows) {
        
            sampleRow.removeTerrestrialLocations(entity);
        
        }
        // Contacts hold a single terrestrialLocation reference, cleared with the same equals guard
        // used for the boat district link.
        ContactTopiaDao contactDao = topiaDaoSupplier.getDao(Contact.class, ContactTopiaDao.class);
        List<Contact> tempContacts = contactDao.forProperties("terrestrialLocation", entity).findAll();
        for (Contact tempContact: tempContacts) {
            if (entity.equals(tempContact.getTerrestrialLocation())) {
                tempContact.setTerrestrialLocation(null);
            }
            
        }
        // This second boat pass covers portOfRegistry.
        tempBoats = boatDao.forProperties("portOfRegistry", entity).findAll();
        // tempBoats is reassigned with a fresh query result. A boat whose district and
        // portOfRegistry both pointed here was cleared once in the first pass and is loaded again
        // now to clear its second link.
        for (Boat tempBoat: tempBoats) {
            if (entity.equals(tempBoat.getPortOfRegistry())) {
                tempBoat.setPortOfRegistry(null);
            }
            
        }
        // Runs only after every reference this method handles has been cleared. If any query or
        // update above throws, execution stops before this call and the location is not deleted.
        super.delete(entity);
    }
    
    /**
     * Builds an IN criterion on locationType; the returned step can take further criteria before a
     * find call runs it, so it can be combined with other for… steps of this class.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLocationTypeIn(Collection<LocationType> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("locationType", v);
        return result;
    }
    
    /**
     * Equality on the enum-typed locationType. The property is named by a string, so a renamed
     * mapped property would go unnoticed until the query runs.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLocationTypeEquals(LocationType v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("locationType", v);
        return result;
    }
    
    /**
     * Runs the equality step through findAnyOrNull, so null means no location has that type; when
     * several match, this code does not decide which one is returned.
     */
    @Deprecated
    public E findByLocationType(LocationType v) {
        return forLocationTypeEquals(v).findAnyOrNull();
    }
    
    /**
     * Same criterion as findByLocationType but returns every match, in whatever order the query
     * yields, rather than a single entity.
     */
    @Deprecated
    public List<E> findAllByLocationType(LocationType v) {
        return forLocationTypeEquals(v).findAll();
    }
    
    /**
     * Matches locations whose code is any element of v; for example ["A","B"] selects the
     * locations coded A and B in one query instead of two equality lookups.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCodeIn(Collection<String> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("code", v);
        return result;
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCodeEquals(String v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("code", v);
        return result;
    }
    
    @Deprecated
    public E findByCode(String v) {
        // Only one location comes back even if several share the code; nothing in this class makes
        // code unique.
        return forCodeEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByCode(String v) {
        return forCodeEquals(v).findAll();
    }
    
    /**
     * An IN criterion on name, built the same way as forCodeIn, so both can feed one chained
     * query.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forNameIn(Collection<String> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("name", v);
        return result;
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forNameEquals(String v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("name", v);
        return result;
    }
    
    @Deprecated
    public E findByName(String v) {
        return forNameEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByName(String v) {
        return forNameEquals(v).findAll();
    }
    
    /**
     * The portCode and portName criteria act on this entity's own string columns; the Boat
     * portOfRegistry link handled in delete is a separate association that points at a whole
     * location.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forPortCodeIn(Collection<String> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("portCode", v);
        return result;
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forPortCodeEquals(String v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("portCode", v);
        return result;
    }
    
    @Deprecated
    public E findByPortCode(String v) {
        // Returns one match or null, so callers that need all the locations sharing a port code
        // should use findAllByPortCode.
        return forPortCodeEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByPortCode(String v) {
        return forPortCodeEquals(v).findAll();
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forPortNameIn(Collection<String> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("portName", v);
        return result;
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forPortNameEquals(String v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("portName", v);
        return result;
    }
    
    @Deprecated
    public E findByPortName(String v) {
        return forPortNameEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByPortName(String v) {
        return forPortNameEquals(v).findAll();
    }
    
    /**
     * districtCode and districtName are scalar columns of the location, separate from the Boat
     * district association that delete clears.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDistrictCodeIn(Collection<String> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("districtCode", v);
        return result;
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDistrictCodeEquals(String v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("districtCode", v);
        return result;
    }
    
    @Deprecated
    public E findByDistrictCode(String v) {
        return forDistrictCodeEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByDistrictCode(String v) {
        // Returns every location with this district code, and an empty list when none has it.
        return forDistrictCodeEquals(v).findAll();
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDistrictNameIn(Collection<String> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("districtName", v);
        return result;
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDistrictNameEquals(String v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("districtName", v);
        return result;
    }
    
    @Deprecated
    public E findByDistrictName(String v) {
        return forDistrictNameEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByDistrictName(String v) {
        return forDistrictNameEquals(v).findAll();
    }
    
    /**
     * Department code and name criteria follow the same IN and equality pattern as the other
     * string properties of this class.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDepartmentCodeIn(Collection<String> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("departmentCode", v);
        return result;
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDepartmentCodeEquals(String v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("departmentCode", v);
        return result;
    }
    
    @Deprecated
    public E findByDepartmentCode(String v) {
        return forDepartmentCodeEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByDepartmentCode(String v) {
        return forDepartmentCodeEquals(v).findAll();
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDepartmentNameIn(Collection<String> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("departmentName", v);
        return result;
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDepartmentNameEquals(String v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("departmentName", v);
        return result;
    }
    
    @Deprecated
    public E findByDepartmentName(String v) {
        return forDepartmentNameEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByDepartmentName(String v) {
        return forDepartmentNameEquals(v).findAll();
    }
    
    /**
     * The sub-region and region properties each come as a code and name pair, and each gets its
     * own independent criteria; nothing here keeps a code and its name consistent.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSubRegionLorlerexCodeIn(Collection<String> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("subRegionLorlerexCode", v);
        return result;
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSubRegionLorlerexCodeEquals(String v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("subRegionLorlerexCode", v);
        return result;
    }
    
    @Deprecated
    public E findBySubRegionLorlerexCode(String v) {
        return forSubRegionLorlerexCodeEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllBySubRegionLorlerexCode(String v) {
        return forSubRegionLorlerexCodeEquals(v).findAll();
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSubRegionLorlerexNameIn(Collection<String> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("subRegionLorlerexName", v);
        return result;
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSubRegionLorlerexNameEquals(String v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("subRegionLorlerexName", v);
        return result;
    }
    
    @Deprecated
    public E findBySubRegionLorlerexName(String v) {
        return forSubRegionLorlerexNameEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllBySubRegionLorlerexName(String v) {
        return forSubRegionLorlerexNameEquals(v).findAll();
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forRegionLorlerexCodeIn(Collection<String> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("regionLorlerexCode", v);
        return result;
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forRegionLorlerexCodeEquals(String v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("regionLorlerexCode", v);
        return result;
    }
    
    @Deprecated
    public E findByRegionLorlerexCode(String v) {
        return forRegionLorlerexCodeEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByRegionLorlerexCode(String v) {
        return forRegionLorlerexCodeEquals(v).findAll();
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forRegionLorlerexNameIn(Collection<String> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("regionLorlerexName", v);
        return result;
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forRegionLorlerexNameEquals(String v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("regionLorlerexName", v);
        return result;
    }
    
    @Deprecated
    public E findByRegionLorlerexName(String v) {
        return forRegionLorlerexNameEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByRegionLorlerexName(String v) {
        return forRegionLorlerexNameEquals(v).findAll();
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forRegionCodeIn(Collection<String> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("regionCode", v);
        return result;
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forRegionCodeEquals(String v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("regionCode", v);
        return result;
    }
    
    @Deprecated
    public E findByRegionCode(String v) {
        // Uses findAnyOrNull, so when many locations share one region code the result is just one
        // of them; findAllByRegionCode returns the whole set.
        return forRegionCodeEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByRegionCode(String v) {
        return forRegionCodeEquals(v).findAll();
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forRegionNameIn(Collection<String> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("regionName", v);
        return result;
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forRegionNameEquals(String v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("regionName", v);
        return result;
    }
    
    @Deprecated
    public E findByRegionName(String v) {
        return forRegionNameEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByRegionName(String v) {
        return forRegionNameEquals(v).findAll();
    }
    
    /**
     * Region type code and name get their own criteria, apart from regionCode and regionName
     * above.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forRegionTypeCodeIn(Collection<String> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("regionTypeCode", v);
        return result;
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forRegionTypeCodeEquals(String v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("regionTypeCode", v);
        return result;
    }
    
    @Deprecated
    public E findByRegionTypeCode(String v) {
        return forRegionTypeCodeEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByRegionTypeCode(String v) {
        return forRegionTypeCodeEquals(v).findAll();
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forRegionTypeNameIn(Collection<String> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("regionTypeName", v);
        return result;
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forRegionTypeNameEquals(String v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("regionTypeName", v);
        return result;
    }
    
    @Deprecated
    public E findByRegionTypeName(String v) {
        return forRegionTypeNameEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByRegionTypeName(String v) {
        return forRegionTypeNameEquals(v).findAll();
    }
    
    /**
     * countryCode criteria take plain strings; no normalisation such as case folding is applied
     * before the value reaches the query.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCountryCodeIn(Collection<String> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("countryCode", v);
        return result;
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCountryCodeEquals(String v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("countryCode", v);
        return result;
    }
    
    @Deprecated
    public E findByCountryCode(String v) {
        return forCountryCodeEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByCountryCode(String v) {
        return forCountryCodeEquals(v).findAll();
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCountryNameIn(Collection<String> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("countryName", v);
        return result;
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCountryNameEquals(String v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("countryName", v);
        return result;
    }
    
    @Deprecated
    public E findByCountryName(String v) {
        return forCountryNameEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByCountryName(String v) {
        return forCountryNameEquals(v).findAll();
    }
    
    /**
     * Seaboard code and name criteria follow the same four-method pattern as the other string
     * properties.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSeaboardCodeIn(Collection<String> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("seaboardCode", v);
        return result;
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSeaboardCodeEquals(String v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("seaboardCode", v);
        return result;
    }
    
    @Deprecated
    public E findBySeaboardCode(String v) {
        return forSeaboardCodeEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllBySeaboardCode(String v) {
        return forSeaboardCodeEquals(v).findAll();
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSeaboardNameIn(Collection<String> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("seaboardName", v);
        return result;
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSeaboardNameEquals(String v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("seaboardName", v);
        return result;
    }
    
    @Deprecated
    public E findBySeaboardName(String v) {
        return forSeaboardNameEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllBySeaboardName(String v) {
        return forSeaboardNameEquals(v).findAll();
    }
    
    /**
     * coastFAOCode and coastFAOName are queried by these exact property strings, with the
     * uppercase FAO kept as it is.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCoastFAOCodeIn(Collection<String> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("coastFAOCode", v);
        return result;
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCoastFAOCodeEquals(String v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("coastFAOCode", v);
        return result;
    }
    
    @Deprecated
    public E findByCoastFAOCode(String v) {
        return forCoastFAOCodeEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByCoastFAOCode(String v) {
        return forCoastFAOCodeEquals(v).findAll();
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCoastFAONameIn(Collection<String> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("coastFAOName", v);
        return result;
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCoastFAONameEquals(String v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("coastFAOName", v);
        return result;
    }
    
    @Deprecated
    public E findByCoastFAOName(String v) {
        return forCoastFAONameEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByCoastFAOName(String v) {
        return forCoastFAONameEquals(v).findAll();
    }
    
    /**
     * Coordinates are boxed Doubles compared exactly, so 47.5 matches only a stored 47.5 and not
     * 47.5000001. This class builds no range criterion for a tolerance or bounding-box search.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDistrictLatitudeIn(Collection<Double> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("districtLatitude", v);
        return result;
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDistrictLatitudeEquals(Double v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("districtLatitude", v);
        return result;
    }
    
    @Deprecated
    public E findByDistrictLatitude(Double v) {
        // Exact equality on a double coordinate means a value with rounding error finds nothing
        // and returns null.
        return forDistrictLatitudeEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByDistrictLatitude(Double v) {
        return forDistrictLatitudeEquals(v).findAll();
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDistrictLongitudeIn(Collection<Double> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("districtLongitude", v);
        return result;
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDistrictLongitudeEquals(Double v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("districtLongitude", v);
        return result;
    }
    
    @Deprecated
    public E findByDistrictLongitude(Double v) {
        return forDistrictLongitudeEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByDistrictLongitude(Double v) {
        return forDistrictLongitudeEquals(v).findAll();
    }
    
    /**
     * Seaboard coordinates are separate columns from the district ones above, and each gets its
     * own criteria.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSeaboardLatitudeIn(Collection<Double> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("seaboardLatitude", v);
        return result;
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSeaboardLatitudeEquals(Double v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("seaboardLatitude", v);
        return result;
    }
    
    @Deprecated
    public E findBySeaboardLatitude(Double v) {
        return forSeaboardLatitudeEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllBySeaboardLatitude(Double v) {
        return forSeaboardLatitudeEquals(v).findAll();
    }
    
    /**
     * Same exact-match rule as the other coordinate criteria: an IN list of longitudes matches
     * only stored values equal to one of its elements.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSeaboardLongitudeIn(Collection<Double> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("seaboardLongitude", v);
        return result;
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSeaboardLongitudeEquals(Double v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("seaboardLongitude", v);
        return result;
    }
    
    @Deprecated
    public E findBySeaboardLongitude(Double v) {
        return forSeaboardLongitudeEquals(v).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllBySeaboardLongitude(Double v) {
        return forSeaboardLongitudeEquals(v).findAll();
    }
    
    @Override
    public <U extends TopiaEntity> List<U> findUsages (Class<U> type, E entity) {
        // Each branch that matches type adds its results. A type other than Contact, Boat or
        // SampleRow returns an empty list, never null.
        List<U> result = new LinkedList<U>();
        
        if (type == Contact.class) {
            ContactTopiaDao dao = topiaDaoSupplier.getDao(Contact.class, ContactTopiaDao.class);
            // The raw List takes the DAO's Contact results into the List<U>; the unchecked addAll
            // holds only because type is Contact.class in this branch.
            List tmp = dao.forTerrestrialLocationEquals(entity).findAll();
            result.addAll(tmp);
        }
        
        // Boat is checked twice, once per association. Both lists are appended, so a boat whose
        // district and portOfRegistry are both this location appears twice in the result.
        if (type == Boat.class) {
            BoatTopiaDao dao = topiaDaoSupplier.getDao(Boat.class, BoatTopiaDao.class);
            List tmp = dao.forDistrictEquals(entity).findAll();
            result.addAll(tmp);
        }
        
        if (type == Boat.class) {
            BoatTopiaDao dao = topiaDaoSupplier.getDao(Boat.class, BoatTopiaDao.class);
            List tmp = dao.forPortOfRegistryEquals(entity).findAll();
            result.addAll(tmp);
        }
        
        if (type == SampleRow.class) {
            SampleRowTopiaDao dao = topiaDaoSupplier.getDao(SampleRow.class, SampleRowTopiaDao.class);
            // A contains criterion on the collection property finds sample rows here, whereas
            // delete reaches the same rows through native SQL.
            List tmp = dao.forTerrestrialLocationsContains(entity).findAll();
            result.addAll(tmp);
        }
        
        return result;
    }
    
    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // The initial capacity of 3 matches the three referencing types queried below. A type with
        // no usages gets no key, so a location that nothing references yields an empty map.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(3);
        List<? extends TopiaEntity> list;
        
        list = findUsages(Contact.class, entity);
        if (!list.isEmpty()) {
            result.put(Contact.class, list);
        }
        
        // The Boat entry merges district and portOfRegistry usages as returned by findUsages,
        // duplicates included.
        list = findUsages(Boat.class, entity);
        if (!list.isEmpty()) {
            result.put(Boat.class, list);
        }
        
        list = findUsages(SampleRow.class, entity);
        if (!list.isEmpty()) {
            result.put(SampleRow.class, list);
        }
        
        return result;
    }
    
    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        
        // Each element is added, followed by the aggregate that the DAO for its runtime class
        // returns for it, so nested aggregates are flattened depth-first into one list.
        for (TopiaEntity e : tmp) {
            result.add(e);
            
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
            result.addAll(dao.getAggregate(e));
        }
        
        return result;
    }
    
    @Override
    public List<TopiaEntity> getComposite(E entity) throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        
        for (TopiaEntity e : tmp) {
            // Null elements are skipped before the DAO lookup, because calling getClass on null
            // would throw NullPointerException.
            if (e != null) {
                result.add(e);
                
                TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
                // The recursion goes through the DAO for each element's runtime class, so each
                // entity's own getComposite decides what is added beneath it.
                result.addAll(dao.getComposite(e));
            }
        }
        
        return result;
    }
    
}
