/*
 * Data-access object for FishingZone entities, built on AbstractWaoTopiaDao. It adds query-builder
 * shortcuts on the text properties sectorName, facadeName and districtCode and on the Double
 * coordinates latitude and longitude. A contains query on the sampleRow collection is also
 * provided. Before the superclass delete, delete looks up by native SQL every SampleRow linked
 * through the fishingzone_samplerow join table and removes the zone from each of them. findUsages
 * reaches SampleRow referrers through SampleRowTopiaDao.forFishingZoneContains, findAllUsages
 * wraps it in a map, and getAggregate and getComposite return empty lists.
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
 * Implantation des services sur l'entité {@link FishingZone}.
 *
 * Classe générée : ne pas modifier.
 */
public abstract class GeneratedFishingZoneTopiaDao<E extends FishingZone> extends AbstractWaoTopiaDao<E> {

    /**
     * Unchecked cast: FishingZone.class is returned even when E is a subtype.
     */
    public Class<E> getEntityClass() {
        return (Class<E>) FishingZone.class;
    }

    @Override
    public WaoEntityEnum getTopiaEntityEnum() {
        return WaoEntityEnum.FishingZone;
    }

    /**
     * Clean links before delete entity for bidirectionnal associations.
     * Plus detects if it is persisted.
     *
     * @param entity entity to delete
     */
    @Override
    public void delete(E entity) {

        // Only persisted zones can be deleted; a transient one throws IllegalArgumentException
        // before the join table is queried.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }

        // The cast needs topiaJpaSupport to be the Hibernate implementation, as only that exposes
        // a Session able to run native SQL; another support class fails with ClassCastException.
        TopiaHibernateSupport hibernateSupport = ((HibernateTopiaJpaSupport)topiaJpaSupport).getHibernateSupport();
        Session hibernateSession = hibernateSupport.getHibernateSession();

        // The native query returns each sampleRow whose link row in fishingzone_samplerow has this
        // zone's topiaId in its fishingZone column. For example, a zone linked to two rows yields
        // a list of two SampleRow objects.
        String sql = "SELECT main.* " +
                " FROM sampleRow main, fishingzone_samplerow secondary " +
                " WHERE main.topiaId=secondary.sampleRow " +
                " AND secondary.fishingZone=:topiaId";
        // addEntity binds the "main" alias to the SampleRow implementation class so that each
        // result row becomes a SampleRow entity.
        List<SampleRow> list =
                hibernateSession.createSQLQuery(sql)
                .addEntity("main", WaoEntityEnum.SampleRow.getImplementation())
                .setParameter("topiaId", entity.getTopiaId())
                .list();
        // removeFishingZone is called on each row before the delete, so the zone is taken out of
        // every row's collection first.
        for (SampleRow item : list) {
            item.removeFishingZone(entity);
        }
         // The superclass delete runs only after all rows have been unlinked; moving it above the
         // loop would delete a zone that rows still hold.
         super.delete(entity);
    }


	/**
	 * Property names given to forIn and forEquals are matched against the FishingZone mapping, so
	 * renaming a field requires changing these strings.
	 */
	public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSectorNameIn(Collection<String> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("sectorName", v);
        return result;
    }

	public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSectorNameEquals(String v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("sectorName", v);
        return result;
    }

	/**
	* @deprecated use {@link #forSectorNameEquals(String)} instead.
	*/
    @Deprecated
    public E findBySectorName(String v) {
        // Several zones can share a sector name, so this returns an arbitrary one of them or null,
        // whereas findAllBySectorName returns the full list.
        return forSectorNameEquals(v).findAnyOrNull();
    }

	/**
	* @deprecated use {@link #forSectorNameEquals(String)} instead.
	*/
    @Deprecated
    public List<E> findAllBySectorName(String v) {
        return forSectorNameEquals(v).findAll();
    }

	public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFacadeNameIn(Collection<String> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("facadeName", v);
        return result;
    }

	public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFacadeNameEquals(String v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("facadeName", v);
        return result;
    }

	/**
	* @deprecated use {@link #forFacadeNameEquals(String)} instead.
	*/
    @Deprecated
    public E findByFacadeName(String v) {
        return forFacadeNameEquals(v).findAnyOrNull();
    }

	/**
	* @deprecated use {@link #forFacadeNameEquals(String)} instead.
	*/
    @Deprecated
    public List<E> findAllByFacadeName(String v) {
        return forFacadeNameEquals(v).findAll();
    }

	public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDistrictCodeIn(Collection<String> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("districtCode", v);
        return result;
    }

	public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDistrictCodeEquals(String v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("districtCode", v);
        return result;
    }

	/**
	* @deprecated use {@link #forDistrictCodeEquals(String)} instead.
	*/
    @Deprecated
    public E findByDistrictCode(String v) {
        return forDistrictCodeEquals(v).findAnyOrNull();
    }

	/**
	* @deprecated use {@link #forDistrictCodeEquals(String)} instead.
	*/
    @Deprecated
    public List<E> findAllByDistrictCode(String v) {
        return forDistrictCodeEquals(v).findAll();
    }

	/**
	 * Coordinates are matched by equality, so 47.5 does not match a stored 47.5001; forLatitudeIn
	 * matches any value listed in the collection.
	 */
	public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLatitudeIn(Collection<Double> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("latitude", v);
        return result;
    }

	public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLatitudeEquals(Double v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("latitude", v);
        return result;
    }

	/**
	* @deprecated use {@link #forLatitudeEquals(Double)} instead.
	*/
    @Deprecated
    public E findByLatitude(Double v) {
        return forLatitudeEquals(v).findAnyOrNull();
    }

	/**
	* @deprecated use {@link #forLatitudeEquals(Double)} instead.
	*/
    @Deprecated
    public List<E> findAllByLatitude(Double v) {
        return forLatitudeEquals(v).findAll();
    }

	/**
	 * Same equality matching as latitude; the Double parameters also accept null.
	 */
	public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLongitudeIn(Collection<Double> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("longitude", v);
        return result;
    }

	public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLongitudeEquals(Double v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("longitude", v);
        return result;
    }

	/**
	* @deprecated use {@link #forLongitudeEquals(Double)} instead.
	*/
    @Deprecated
    public E findByLongitude(Double v) {
        return forLongitudeEquals(v).findAnyOrNull();
    }

	/**
	* @deprecated use {@link #forLongitudeEquals(Double)} instead.
	*/
    @Deprecated
    public List<E> findAllByLongitude(Double v) {
        return forLongitudeEquals(v).findAll();
    }

    /**
     * Uses forContains because sampleRow is a collection on the zone, so this matches zones whose
     * collection includes the given row.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSampleRowContains(SampleRow v) {
        return forContains("sampleRow", v);
    }

	/**
	* @deprecated use {@link #forSampleRowContains(SampleRow)} instead.
	*/
    @Deprecated
    public E findContainsSampleRow(SampleRow v) {
        // Returns one zone holding the row, or null if none; findAllContainsSampleRow returns
        // every such zone.
        return forSampleRowContains(v).findAnyOrNull();
    }

    /**
    * @deprecated use {@link #forSampleRowContains(SampleRow)} instead.
    */
    @Deprecated
    public List<E> findAllContainsSampleRow(SampleRow v) {
        return forSampleRowContains(v).findAll();
    }


    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new LinkedList<>();

        // The type is compared by identity with SampleRow.class; any other class leaves the result
        // list empty.
        if (type == SampleRow.class) {
            SampleRowTopiaDao dao = topiaDaoSupplier.getDao(SampleRow.class, SampleRowTopiaDao.class);
            List tmp = dao.forFishingZoneContains(entity).findAll();
            result.addAll(tmp);
        }

        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // Capacity 1 fits the single referrer type. SampleRow is put into the map only when some
        // row references the zone, so an unused zone gives an empty map.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(1);
         
        List<? extends TopiaEntity> list = findUsages(SampleRow.class, entity);
        if (!list.isEmpty()) {
            result.put(SampleRow.class, list);
        }

        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        // tmp receives no entries, so the loop body does not run and the returned list is empty.
        List<TopiaEntity> tmp = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e: tmp) {
            result.add(e);
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
            result.addAll(dao.getAggregate(e));
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getComposite(E entity) throws TopiaException {
        // With tmp empty, the null check and the recursive getComposite call are not reached and
        // an empty list is returned.
        List<TopiaEntity> tmp = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e: tmp) {
            if (e != null) {
                result.add(e);
                TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
                result.addAll(dao.getComposite(e));
            }
        }
        return result;
    }

}
