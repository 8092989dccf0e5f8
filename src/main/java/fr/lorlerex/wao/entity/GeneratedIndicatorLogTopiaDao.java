/*
 * Ties IndicatorLog to its entity class and enum constant and adds one filter, on the author
 * property, for finding logs written by a given WaoUser. No other entity is checked for references
 * to a log. The usage methods return an empty list or map, and the aggregate and composite hooks
 * return new empty lists.
 */
package fr.lorlerex.wao.entity;

import fr.lorlerex.wao.AbstractWaoTopiaDao;
import fr.lorlerex.wao.WaoEntityEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep;

/**
 * DAO base for IndicatorLog.
 */
public abstract class GeneratedIndicatorLogTopiaDao<E extends IndicatorLog> extends AbstractWaoTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) IndicatorLog.class;
    }

    @Override
    public WaoEntityEnum getTopiaEntityEnum() {
        return WaoEntityEnum.IndicatorLog;
    }

    /**
     * Matches logs whose author equals value. The returned step runs no query until a find method
     * such as findAll is called on it.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forAuthorEquals(WaoUser value) {
        return forEquals("author", value);
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new LinkedList<>();
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>();
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        return new ArrayList<>();
    }

    @Override
    public List<TopiaEntity> getComposite(E entity) throws TopiaException {
        return new ArrayList<>();
    }
}
