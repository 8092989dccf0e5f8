/*
 * Data-access object for ElligibleBoat entities, built on AbstractWaoTopiaDao. Each of its four
 * properties has one forIn and one forEquals builder, plus deprecated findBy/findAllBy shortcuts
 * that run the forEquals step. The four properties are the primitive globalActive flag, the
 * nullable Boolean companyActive, boat and sampleRow. delete only checks that the entity is
 * persisted and clears no association before the superclass delete. findUsages looks for Boat and
 * SampleRow referrers through each DAO's forElligibleBoatContains query, and findAllUsages gathers
 * the non-empty results into a map; getAggregate and getComposite return empty lists.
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

import org.nuiton.topia.persistence.TopiaDao;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep;

/**
 * Implantation des services sur l'entité {@link ElligibleBoat}.
 *
 * Classe générée : ne pas modifier.
 */
public abstract class GeneratedElligibleBoatTopiaDao<E extends ElligibleBoat> extends AbstractWaoTopiaDao<E> {

    /**
     * Unchecked cast: the class returned is ElligibleBoat itself, even when E is a subtype.
     */
    public Class<E> getEntityClass() {
        return (Class<E>) ElligibleBoat.class;
    }

    @Override
    public WaoEntityEnum getTopiaEntityEnum() {
        return WaoEntityEnum.ElligibleBoat;
    }

    /**
     * Detects if the entity is persisted before deleting it.
     *
     * @param entity entity to delete
     */
    @Override
    public void delete(E entity) {

        // Deleting a transient entity throws IllegalArgumentException, and the superclass delete
        // is then never called.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }

        super.delete(entity);
    }


	public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forGlobalActiveIn(Collection<Boolean> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("globalActive", v);
        return result;
    }

	/**
	 * The primitive boolean is boxed when handed to forEquals, so a null flag cannot be asked for
	 * here; forGlobalActiveIn takes a Collection of Boolean instead.
	 */
	public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forGlobalActiveEquals(boolean v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("globalActive", v);
        return result;
    }

	/**
	* @deprecated use {@link #forGlobalActiveEquals(boolean)} instead.
	*/
    @Deprecated
    public E findByGlobalActive(boolean v) {
        // Many boats may share one flag value, so this returns one of them, or null if none, while
        // findAllByGlobalActive returns all of them.
        return forGlobalActiveEquals(v).findAnyOrNull();
    }

	/**
	* @deprecated use {@link #forGlobalActiveEquals(boolean)} instead.
	*/
    @Deprecated
    public List<E> findAllByGlobalActive(boolean v) {
        return forGlobalActiveEquals(v).findAll();
    }

	public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCompanyActiveIn(Collection<Boolean> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("companyActive", v);
        return result;
    }

	/**
	 * Takes a wrapper Boolean, unlike forGlobalActiveEquals, so callers may pass null as well as
	 * true or false.
	 */
	public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCompanyActiveEquals(Boolean v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("companyActive", v);
        return result;
    }

	/**
	* @deprecated use {@link #forCompanyActiveEquals(Boolean)} instead.
	*/
    @Deprecated
    public E findByCompanyActive(Boolean v) {
        return forCompanyActiveEquals(v).findAnyOrNull();
    }

	/**
	* @deprecated use {@link #forCompanyActiveEquals(Boolean)} instead.
	*/
    @Deprecated
    public List<E> findAllByCompanyActive(Boolean v) {
        return forCompanyActiveEquals(v).findAll();
    }

	public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBoatIn(Collection<Boat> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("boat", v);
        return result;
    }

	public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBoatEquals(Boat v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("boat", v);
        return result;
    }

	/**
	* @deprecated use {@link #forBoatEquals(Boat)} instead.
	*/
    @Deprecated
    public E findByBoat(Boat v) {
        // findAnyOrNull returns null when no entity has this boat and one entity when several do.
        return forBoatEquals(v).findAnyOrNull();
    }

	/**
	* @deprecated use {@link #forBoatEquals(Boat)} instead.
	*/
    @Deprecated
    public List<E> findAllByBoat(Boat v) {
        return forBoatEquals(v).findAll();
    }

	public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSampleRowIn(Collection<SampleRow> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("sampleRow", v);
        return result;
    }

	public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSampleRowEquals(SampleRow v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("sampleRow", v);
        return result;
    }

	/**
	* @deprecated use {@link #forSampleRowEquals(SampleRow)} instead.
	*/
    @Deprecated
    public E findBySampleRow(SampleRow v) {
        // Returns a single match or null; use findAllBySampleRow when more than one boat may point
        // at the same row.
        return forSampleRowEquals(v).findAnyOrNull();
    }

	/**
	* @deprecated use {@link #forSampleRowEquals(SampleRow)} instead.
	*/
    @Deprecated
    public List<E> findAllBySampleRow(SampleRow v) {
        return forSampleRowEquals(v).findAll();
    }


    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new LinkedList<>();

        // Type is compared by identity with each Class object, so at most one branch matches. Any
        // type other than Boat or SampleRow returns an empty list.
        if (type == Boat.class) {
            BoatTopiaDao dao = topiaDaoSupplier.getDao(Boat.class, BoatTopiaDao.class);
            List tmp = dao.forElligibleBoatContains(entity).findAll();
            result.addAll(tmp);
        }
        // SampleRows are found by the same kind of contains query as Boats, through the SampleRow
        // DAO.
        if (type == SampleRow.class) {
            SampleRowTopiaDao dao = topiaDaoSupplier.getDao(SampleRow.class, SampleRowTopiaDao.class);
            List tmp = dao.forElligibleBoatContains(entity).findAll();
            result.addAll(tmp);
        }

        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // Capacity 2 fits the two referrer types. A key is stored only when its list is non-empty,
        // so an entity with no usages yields an empty map.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(2);
         
        List<? extends TopiaEntity> list = findUsages(Boat.class, entity);
        if (!list.isEmpty()) {
            result.put(Boat.class, list);
        }
        // The same variable is reused for the second lookup; the Boat list was already stored in
        // the map if non-empty.
        list = findUsages(SampleRow.class, entity);
        if (!list.isEmpty()) {
            result.put(SampleRow.class, list);
        }

        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        // tmp starts and stays empty, so the loop never runs and an empty list is returned.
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
        // tmp is empty here too, so no composite entity is collected and the result is an empty
        // list.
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
