/*
 * Data-access object for DCF5Code entities, built on AbstractWaoTopiaDao. It fixes the entity
 * class and enum entry and adds query-builder shortcuts on the fishingGearDCF and targetSpeciesDCF
 * properties. delete first finds, by native SQL over the dcf5code_samplerow join table, every
 * SampleRow linked to the code. It unlinks the code from each of those rows and only then calls
 * the superclass delete. findAllUsages is built on findUsages, whose only referrer type is
 * SampleRow; getAggregate and getComposite return empty lists.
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
 * Implantation des services sur l'entité {@link DCF5Code}.
 *
 * Classe générée : ne pas modifier.
 */
public abstract class GeneratedDCF5CodeTopiaDao<E extends DCF5Code> extends AbstractWaoTopiaDao<E> {

    /**
     * Unchecked cast: the class returned is always DCF5Code itself, even when E is a subtype.
     */
    public Class<E> getEntityClass() {
        return (Class<E>) DCF5Code.class;
    }

    @Override
    public WaoEntityEnum getTopiaEntityEnum() {
        return WaoEntityEnum.DCF5Code;
    }

    /**
     * Clean links before delete entity for bidirectionnal associations.
     * Plus detects if it is persisted.
     *
     * @param entity entity to delete
     */
    @Override
    public void delete(E entity) {

        // A transient entity is rejected with IllegalArgumentException before any query runs or
        // any link is touched.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }

        // The cast requires topiaJpaSupport to be the Hibernate implementation; any other support
        // class fails here with ClassCastException. A Hibernate Session is needed for the native
        // SQL query below.
        TopiaHibernateSupport hibernateSupport = ((HibernateTopiaJpaSupport)topiaJpaSupport).getHibernateSupport();
        Session hibernateSession = hibernateSupport.getHibernateSession();

        // Joins sampleRow to the join table on the row id and keeps only links whose dcf5Code
        // column equals the deleted code's topiaId, so each returned row holds this code.
        String sql = "SELECT main.* " +
                " FROM sampleRow main, dcf5code_samplerow secondary " +
                " WHERE main.topiaId=secondary.sampleRow " +
                " AND secondary.dcf5Code=:topiaId";
        // addEntity maps the "main" columns onto the SampleRow implementation class, so the list
        // holds SampleRow objects rather than raw column arrays.
        List<SampleRow> list =
                hibernateSession.createSQLQuery(sql)
                .addEntity("main", WaoEntityEnum.SampleRow.getImplementation())
                .setParameter("topiaId", entity.getTopiaId())
                .list();
        // Each row drops the code from its own collection before the code is deleted, so no
        // SampleRow still holds a reference to it afterwards.
        for (SampleRow item : list) {
            item.removeDcf5Code(entity);
        }
         super.delete(entity);
    }


	/**
	 * The string passed to forIn and forEquals is the entity property name, so it must match the
	 * DCF5Code mapping exactly.
	 */
	public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFishingGearDcfIn(Collection<FishingGearDCF> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("fishingGearDCF", v);
        return result;
    }

	public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFishingGearDcfEquals(FishingGearDCF v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("fishingGearDCF", v);
        return result;
    }

	/**
	* @deprecated use {@link #forFishingGearDcfEquals(FishingGearDCF)} instead.
	*/
    @Deprecated
    public E findByFishingGearDcf(FishingGearDCF v) {
        // findAnyOrNull yields null when no code matches and a single entity when several do;
        // findAllByFishingGearDcf returns every match.
        return forFishingGearDcfEquals(v).findAnyOrNull();
    }

	/**
	* @deprecated use {@link #forFishingGearDcfEquals(FishingGearDCF)} instead.
	*/
    @Deprecated
    public List<E> findAllByFishingGearDcf(FishingGearDCF v) {
        return forFishingGearDcfEquals(v).findAll();
    }

	public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTargetSpeciesDcfIn(Collection<TargetSpeciesDCF> v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forIn("targetSpeciesDCF", v);
        return result;
    }

	public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTargetSpeciesDcfEquals(TargetSpeciesDCF v) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result = forEquals("targetSpeciesDCF", v);
        return result;
    }

	/**
	* @deprecated use {@link #forTargetSpeciesDcfEquals(TargetSpeciesDCF)} instead.
	*/
    @Deprecated
    public E findByTargetSpeciesDcf(TargetSpeciesDCF v) {
        return forTargetSpeciesDcfEquals(v).findAnyOrNull();
    }

	/**
	* @deprecated use {@link #forTargetSpeciesDcfEquals(TargetSpeciesDCF)} instead.
	*/
    @Deprecated
    public List<E> findAllByTargetSpeciesDcf(TargetSpeciesDCF v) {
        return forTargetSpeciesDcfEquals(v).findAll();
    }


    /**
     * Only SampleRow is handled, through its DAO's forDcf5CodeContains query; any other type falls
     * through and gets an empty list.
     */
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new LinkedList<>();

        if (type == SampleRow.class) {
            SampleRowTopiaDao dao = topiaDaoSupplier.getDao(SampleRow.class, SampleRowTopiaDao.class);
            List tmp = dao.forDcf5CodeContains(entity).findAll();
            result.addAll(tmp);
        }

        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // Capacity 1 matches the single referrer type. The SampleRow key is added only for a
        // non-empty list, so an empty map means the code is not used.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(1);
         
        List<? extends TopiaEntity> list = findUsages(SampleRow.class, entity);
        if (!list.isEmpty()) {
            result.put(SampleRow.class, list);
        }

        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        // tmp is never filled, so the loop body does not run and an empty list is returned.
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
        // As in getAggregate, tmp stays empty, so the null check and recursion are not reached and
        // the result is empty.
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
