/*
 * Ties ObsDebCode to its entity class and enum constant, adds an equality filter on code, and
 * finds which entities reference a given code. Two relations are checked, Contact and
 * ObsDebCodeDetails, each through its own DAO matching the obsDebCode property. findAllUsages
 * calls findUsages once per class and keeps only non-empty lists. For example, a code used only by
 * contacts yields a one-entry map keyed by Contact.class. The aggregate and composite hooks return
 * new empty lists.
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
 * DAO base for ObsDebCode.
 */
public abstract class GeneratedObsDebCodeTopiaDao<E extends ObsDebCode> extends AbstractWaoTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) ObsDebCode.class;
    }

    @Override
    public WaoEntityEnum getTopiaEntityEnum() {
        return WaoEntityEnum.ObsDebCode;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCodeEquals(String value) {
        return forEquals("code", value);
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new LinkedList<>();
        // These are two separate identity checks, and a Class can match at most one of them, so
        // the result only ever holds rows of a single type.
        if (type == Contact.class) {
            ContactTopiaDao dao = topiaDaoSupplier.getDao(Contact.class, ContactTopiaDao.class);
            result.addAll((List<U>) dao.forProperties("obsDebCode", entity).findAll());
        }
        if (type == ObsDebCodeDetails.class) {
            ObsDebCodeDetailsTopiaDao dao = topiaDaoSupplier.getDao(ObsDebCodeDetails.class, ObsDebCodeDetailsTopiaDao.class);
            result.addAll((List<U>) dao.forProperties("obsDebCode", entity).findAll());
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>();
        List<? extends TopiaEntity> list;
        // The list variable is reused for each class, but each put happens right after its own
        // lookup, so no result is lost.
        list = findUsages(Contact.class, entity);
        if (!list.isEmpty()) {
            result.put(Contact.class, list);
        }
        list = findUsages(ObsDebCodeDetails.class, entity);
        if (!list.isEmpty()) {
            result.put(ObsDebCodeDetails.class, list);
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
