// Stand-in for ToPIA 3, which no registry serves: only the members this project calls, working on Hibernate.
package org.nuiton.topia.persistence.internal;

import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.beanutils.PropertyUtils;
import org.hibernate.Session;
import org.nuiton.topia.persistence.TopiaDao;
import org.nuiton.topia.persistence.TopiaDaoSupplier;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep;
import org.nuiton.topia.persistence.internal.support.HibernateTopiaJpaSupport;

/**
 * The ToPIA 3 DAO base class: creates and
 * deletes entities in the Hibernate session of its persistence context, and turns criteria on
 * properties into HQL queries whose values are parameters.
 */
public abstract class AbstractTopiaDao<E extends TopiaEntity> implements TopiaDao<E> {

    protected HibernateTopiaJpaSupport topiaJpaSupport;

    protected TopiaDaoSupplier topiaDaoSupplier;

    public void init(HibernateTopiaJpaSupport topiaJpaSupport, TopiaDaoSupplier topiaDaoSupplier) {
        this.topiaJpaSupport = topiaJpaSupport;
        this.topiaDaoSupplier = topiaDaoSupplier;
    }

    protected Session getHibernateSession() {
        return topiaJpaSupport.getHibernateSupport().getHibernateSession();
    }

    /**
     * Gives the entity its topiaId (the contract name, '#' and a random UUID) and creation date,
     * then saves it.
     */
    public E create(E entity) {
        entity.setTopiaId(getEntityClass().getName() + "#" + UUID.randomUUID());
        entity.setTopiaCreateDate(new Date());
        getHibernateSession().save(entity);
        return entity;
    }

    /**
     * Creates a new instance of the implementation with the given property values: name, value,
     * name, value...
     */
    public E create(Object... propertyNamesAndValues) {
        try {
            E entity = (E) getTopiaEntityEnum().getImplementation().getConstructor().newInstance();
            for (int i = 0; i < propertyNamesAndValues.length; i += 2) {
                PropertyUtils.setProperty(entity, (String) propertyNamesAndValues[i], propertyNamesAndValues[i + 1]);
            }
            return create(entity);
        } catch (ReflectiveOperationException e) {
            throw new TopiaException("unable to create a " + getEntityClass().getName(), e);
        }
    }

    @Override
    public void delete(E entity) {
        getHibernateSession().delete(entity);
    }

    public List<E> findAll() {
        return newQuery("", new LinkedHashMap<>()).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forEquals(String propertyName, Object value) {
        return forProperties(propertyName, value);
    }

    /**
     * All the given properties must have the given values: a null value matches a null property.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forProperties(String propertyName, Object value, Object... otherPropertyNamesAndValues) {
        Map<String, Object> parameters = new LinkedHashMap<>();
        StringBuilder where = new StringBuilder(criterion(propertyName, value, parameters));
        for (int i = 0; i < otherPropertyNamesAndValues.length; i += 2) {
            where.append(" and ").append(criterion((String) otherPropertyNamesAndValues[i], otherPropertyNamesAndValues[i + 1], parameters));
        }
        return newQuery(where.toString(), parameters);
    }

    /**
     * The property must have one of the values; an empty collection matches nothing.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forIn(String propertyName, Collection<?> values) {
        Map<String, Object> parameters = new LinkedHashMap<>();
        String where = "1 = 0";
        if (!values.isEmpty()) {
            parameters.put("p0", values);
            where = "e." + propertyName + " in (:p0)";
        }
        return newQuery(where, parameters);
    }

    /**
     * The collection property must hold the value.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forContains(String propertyName, Object value) {
        Map<String, Object> parameters = new LinkedHashMap<>();
        parameters.put("p0", value);
        return newQuery(":p0 member of e." + propertyName, parameters);
    }

    protected String criterion(String propertyName, Object value, Map<String, Object> parameters) {
        if (value == null) {
            return "e." + propertyName + " is null";
        }
        String parameterName = "p" + parameters.size();
        parameters.put(parameterName, value);
        return "e." + propertyName + " = :" + parameterName;
    }

    protected TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> newQuery(String where, Map<String, Object> parameters) {
        String hql = "select e from " + getTopiaEntityEnum().getImplementation().getName() + " e";
        if (!where.isEmpty()) {
            hql += " where " + where;
        }
        return new TopiaQueryBuilderAddCriteriaOrRunQueryStep<>(getHibernateSession(), hql, parameters);
    }
}
