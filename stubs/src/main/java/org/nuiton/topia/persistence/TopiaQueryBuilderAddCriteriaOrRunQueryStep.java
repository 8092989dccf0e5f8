// Stand-in for ToPIA 3, which no registry serves: only the members this project calls, working on Hibernate.
package org.nuiton.topia.persistence;

import com.google.common.base.Optional;

import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.query.Query;

/**
 * The ToPIA 3 query step: an HQL query built by a
 * DAO from its criteria, with its parameters, ready to run.
 */
public class TopiaQueryBuilderAddCriteriaOrRunQueryStep<E extends TopiaEntity> {

    protected final Session hibernateSession;

    protected final String hql;

    protected final Map<String, Object> parameters;

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep(Session hibernateSession, String hql, Map<String, Object> parameters) {
        this.hibernateSession = hibernateSession;
        this.hql = hql;
        this.parameters = parameters;
    }

    protected Query<E> newQuery() {
        Query<E> query = hibernateSession.createQuery(hql);
        for (Map.Entry<String, Object> parameter : parameters.entrySet()) {
            query.setParameter(parameter.getKey(), parameter.getValue());
        }
        return query;
    }

    public List<E> findAll() {
        return newQuery().list();
    }

    /**
     * @return one of the matching entities, or null when none matches
     */
    public E findAnyOrNull() {
        List<E> result = newQuery().setMaxResults(1).list();
        return result.isEmpty() ? null : result.get(0);
    }

    /**
     * @return the matching entity, absent when none matches
     * @throws TopiaException when several match
     */
    public Optional<E> tryFindUnique() {
        List<E> result = newQuery().setMaxResults(2).list();
        if (result.size() > 1) {
            throw new TopiaException("more than one result for " + hql);
        }
        return Optional.fromNullable(result.isEmpty() ? null : result.get(0));
    }
}
