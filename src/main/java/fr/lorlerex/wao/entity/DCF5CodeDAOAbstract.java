/*
 * Data access for DCF 5 codes: it reports its entity type, finds codes by fishing gear or target
 * species, and lists the sample rows that use a code. Deleting a code first detaches it from every
 * sample row linked through the dcf5code_samplerow join table, then hands over to the generic
 * delete. findAllUsages builds its map from findUsages.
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

public abstract class DCF5CodeDAOAbstract <E extends DCF5Code> extends TopiaDAOImpl<E> {

    /**
     * Always returns DCF5Code.class, even when E is a subtype. The cast to Class<E> is unchecked.
     */
    public Class<E> getEntityClass() {
        return (Class<E>) DCF5Code.class;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public WaoDAOHelper.WaoEntityEnum getTopiaEntityEnum() {
        return WaoDAOHelper.WaoEntityEnum.DCF5Code;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public void delete(E entity) throws TopiaException {
        //begin remove all collections link 
        //delete many to many association sampleRow
        List<SampleRow> list= getContext().getHibernate().createSQLQuery("SELECT main.* from sampleRow main, dcf5code_samplerow secondary where main.topiaid=secondary.sampleRow and secondary.dCF5Code=:topiaId").addEntity("main", WaoDAOHelper.getImplementationClass(SampleRow.class)).setString("topiaId", entity.getTopiaId()).list();
        // Each sample row returned by the native join query on the code's topiaId is told to drop
        // this code through removedCF5Code before super.delete removes the code itself.
        for (SampleRow item:list ){
            item.removedCF5Code(entity);
        }

        //end remove all collections link
        super.delete(entity);
    }

    /**
     * Single-result lookup on the fishingGearDCF property; findAllByFishingGearDCF returns every
     * match.
     */
    public E findByFishingGearDCF(FishingGearDCF v) throws TopiaException {
        E result = findByProperty(DCF5Code.PROPERTY_FISHING_GEAR_DCF, v);
        return result;
    }

    public List<E> findAllByFishingGearDCF(FishingGearDCF v) throws TopiaException {
        List<E> result = findAllByProperty(DCF5Code.PROPERTY_FISHING_GEAR_DCF, v);
        return result;
    }

    public E findByTargetSpeciesDCF(TargetSpeciesDCF v) throws TopiaException {
        E result = findByProperty(DCF5Code.PROPERTY_TARGET_SPECIES_DCF, v);
        return result;
    }

    public List<E> findAllByTargetSpeciesDCF(TargetSpeciesDCF v) throws TopiaException {
        List<E> result = findAllByProperty(DCF5Code.PROPERTY_TARGET_SPECIES_DCF, v);
        return result;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        List<?> result = new ArrayList<Object>();

        // The type is compared by identity, so only SampleRow.class itself yields results; any
        // other class, including an implementation class, returns an empty list.
        if (type == SampleRow.class) {
            SampleRowDAO dao = (SampleRowDAO) getContext().getDAO(SampleRow.class);
            List tmp = dao.findAllContainsdCF5Code(entity);
            result.addAll(tmp);
        }

        // The cast is unchecked; it holds only because the list stays empty unless U is SampleRow.
        return (List<U>)result;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        // Capacity 1 covers the single possible key; a code that no sample row uses gives an empty
        // map rather than an entry with an empty list.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(1);
        List<? extends TopiaEntity> list = findUsages(SampleRow.class, entity);
        if (!list.isEmpty()) {
            result.put(SampleRow.class, list);
        }
        return result;
    }
}
