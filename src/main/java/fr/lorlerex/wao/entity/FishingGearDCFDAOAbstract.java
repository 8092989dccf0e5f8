/*
 * Data access for DCF fishing gears: lookup by code, usage reports over DCF 5 codes, and a delete
 * that first clears the gear from every DCF 5 code pointing at it. findUsages and findAllUsages
 * both rely on DCF5CodeDAO.findAllByFishingGearDCF.
 */
package fr.lorlerex.wao.entity;

import fr.lorlerex.wao.WaoDAOHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.TopiaDAOImpl;
import org.nuiton.topia.persistence.TopiaEntity;

public abstract class FishingGearDCFDAOAbstract <E extends FishingGearDCF> extends TopiaDAOImpl<E> {

    /**
     * Always returns FishingGearDCF.class, even when E is a subtype. The cast to Class<E> is
     * unchecked.
     */
    public Class<E> getEntityClass() {
        return (Class<E>) FishingGearDCF.class;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public WaoDAOHelper.WaoEntityEnum getTopiaEntityEnum() {
        return WaoDAOHelper.WaoEntityEnum.FishingGearDCF;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public void delete(E entity) throws TopiaException {
        //detach the DCF5 codes referencing this fishing gear
        List<DCF5Code> list = getContext().getDAO(DCF5Code.class).findAllByProperties(DCF5Code.PROPERTY_FISHING_GEAR_DCF, entity);
        // Each loaded code is checked again with equals before its reference is cleared, so only
        // codes whose gear is this entity are changed; the clearing runs before super.delete.
        for (DCF5Code element : list) {
            if (entity.equals(element.getFishingGearDCF())) {
                element.setFishingGearDCF(null);
            }
        }

        super.delete(entity);
    }

    /**
     * Single-result lookup on the code property; findAllByCode returns every gear with that code.
     */
    public E findByCode(String v) throws TopiaException {
        E result = findByProperty(FishingGearDCF.PROPERTY_CODE, v);
        return result;
    }

    public List<E> findAllByCode(String v) throws TopiaException {
        List<E> result = findAllByProperty(FishingGearDCF.PROPERTY_CODE, v);
        return result;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        List<?> result = new ArrayList<Object>();

        // Identity comparison: only DCF5Code.class itself returns results, and any other class
        // gets an empty list.
        if (type == DCF5Code.class) {
            DCF5CodeDAO dao = (DCF5CodeDAO) getContext().getDAO(DCF5Code.class);
            List tmp = dao.findAllByFishingGearDCF(entity);
            result.addAll(tmp);
        }

        return (List<U>)result;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        // Only DCF5Code can be a key; an unused gear gives an empty map.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(1);
        List<? extends TopiaEntity> list = findUsages(DCF5Code.class, entity);
        if (!list.isEmpty()) {
            result.put(DCF5Code.class, list);
        }
        return result;
    }
}
