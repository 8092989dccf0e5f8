/*
 * Data access for eligible boats: it finds them by either active flag, by boat or by sample row,
 * and reports which boats and sample rows refer to a given eligible boat. findAllUsages calls
 * findUsages once per referring type and keeps only the non-empty results. The generic delete is
 * used unchanged.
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

public abstract class ElligibleBoatDAOAbstract <E extends ElligibleBoat> extends TopiaDAOImpl<E> {

    /**
     * Always returns ElligibleBoat.class, even when E is a subtype. The cast to Class<E> is
     * unchecked.
     */
    public Class<E> getEntityClass() {
        return (Class<E>) ElligibleBoat.class;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public WaoDAOHelper.WaoEntityEnum getTopiaEntityEnum() {
        return WaoDAOHelper.WaoEntityEnum.ElligibleBoat;
    }

    /**
     * The primitive flag is boxed to match the stored property; each find pair offers a
     * single-result form and a findAll list form.
     */
    public E findByGlobalActive(boolean v) throws TopiaException {
        E result = findByProperty(ElligibleBoat.PROPERTY_GLOBAL_ACTIVE, v);
        return result;
    }

    public List<E> findAllByGlobalActive(boolean v) throws TopiaException {
        List<E> result = findAllByProperty(ElligibleBoat.PROPERTY_GLOBAL_ACTIVE, v);
        return result;
    }

    /**
     * companyActive is nullable, so this takes a Boolean rather than a boolean.
     */
    public E findByCompanyActive(Boolean v) throws TopiaException {
        E result = findByProperty(ElligibleBoat.PROPERTY_COMPANY_ACTIVE, v);
        return result;
    }

    public List<E> findAllByCompanyActive(Boolean v) throws TopiaException {
        List<E> result = findAllByProperty(ElligibleBoat.PROPERTY_COMPANY_ACTIVE, v);
        return result;
    }

    public E findByBoat(Boat v) throws TopiaException {
        E result = findByProperty(ElligibleBoat.PROPERTY_BOAT, v);
        return result;
    }

    public List<E> findAllByBoat(Boat v) throws TopiaException {
        List<E> result = findAllByProperty(ElligibleBoat.PROPERTY_BOAT, v);
        return result;
    }

    public E findBySampleRow(SampleRow v) throws TopiaException {
        E result = findByProperty(ElligibleBoat.PROPERTY_SAMPLE_ROW, v);
        return result;
    }

    public List<E> findAllBySampleRow(SampleRow v) throws TopiaException {
        List<E> result = findAllByProperty(ElligibleBoat.PROPERTY_SAMPLE_ROW, v);
        return result;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        List<?> result = new ArrayList<Object>();

        // Types are compared by identity: Boat.class and SampleRow.class each query the matching
        // DAO for entities containing this eligible boat, and any other class, such as an
        // implementation class, gets an empty list.
        if (type == Boat.class) {
            BoatDAO dao = (BoatDAO) getContext().getDAO(Boat.class);
            List tmp = dao.findAllContainsElligibleBoat(entity);
            result.addAll(tmp);
        }

        // The two checks are separate ifs, but a class can equal at most one of them, so at most
        // one query runs per call.
        if (type == SampleRow.class) {
            SampleRowDAO dao = (SampleRowDAO) getContext().getDAO(SampleRow.class);
            List tmp = dao.findAllContainsElligibleBoat(entity);
            result.addAll(tmp);
        }

        // The cast is unchecked; it holds because the list is empty unless U is the queried type.
        return (List<U>)result;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        // Capacity 2 matches the two possible keys. Only types with usages are added, so an unused
        // eligible boat gives an empty map.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(2);
        // Boat usages are looked up first, then sample rows, each through findUsages.
        List<? extends TopiaEntity> list = findUsages(Boat.class, entity);
        if (!list.isEmpty()) {
            result.put(Boat.class, list);
        }
        list = findUsages(SampleRow.class, entity);
        if (!list.isEmpty()) {
            result.put(SampleRow.class, list);
        }
        return result;
    }
}
