/*
 * Binds FishingGearDCF to its entity class and enum constant, adds an equality filter on its code
 * property, and reports which DCF5Code rows reference a given gear. findAllUsages runs findUsages
 * for DCF5Code, whose DAO matches rows whose fishingGearDCF property equals the gear. The list is
 * stored under DCF5Code.class only when it holds at least one row. The aggregate and composite
 * lookups return new empty lists.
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
 * DAO base for FishingGearDCF.
 */
public abstract class GeneratedFishingGearDCFTopiaDao<E extends FishingGearDCF> extends AbstractWaoTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) FishingGearDCF.class;
    }

    @Override
    public WaoEntityEnum getTopiaEntityEnum() {
        return WaoEntityEnum.FishingGearDCF;
    }

    /**
     * Returns a builder step filtered on code equal to value, which the caller still has to run,
     * for instance with findAll.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCodeEquals(String value) {
        return forEquals("code", value);
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new LinkedList<>();
        // Identity check on the class: only DCF5Code.class triggers the query, and every other
        // type gives an empty list.
        if (type == DCF5Code.class) {
            DCF5CodeTopiaDao dao = topiaDaoSupplier.getDao(DCF5Code.class, DCF5CodeTopiaDao.class);
            result.addAll((List<U>) dao.forProperties("fishingGearDCF", entity).findAll());
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>();
        List<? extends TopiaEntity> list;
        list = findUsages(DCF5Code.class, entity);
        if (!list.isEmpty()) {
            result.put(DCF5Code.class, list);
        }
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
