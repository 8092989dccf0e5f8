/*
 * Base DAO for ShipOwner entities that binds the generic DAO to the ShipOwner class and its enum
 * constant. findAllUsages calls findUsages with Boat, which asks the Boat DAO for every boat whose
 * shipOwner property is this entity. The aggregate and composite walks return empty lists.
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

/**
 * DAO base for ShipOwner.
 */
public abstract class GeneratedShipOwnerTopiaDao<E extends ShipOwner> extends AbstractWaoTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) ShipOwner.class;
    }

    @Override
    public WaoEntityEnum getTopiaEntityEnum() {
        return WaoEntityEnum.ShipOwner;
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new LinkedList<>();
        // Types are compared by identity, so only the exact Boat class matches, and any other type
        // gets an empty list back, not null.
        if (type == Boat.class) {
            BoatTopiaDao dao = topiaDaoSupplier.getDao(Boat.class, BoatTopiaDao.class);
            result.addAll((List<U>) dao.forProperties("shipOwner", entity).findAll());
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>();
        List<? extends TopiaEntity> list;
        list = findUsages(Boat.class, entity);
        // Boat goes into the map only when at least one boat uses this owner, so an empty map
        // means no usage.
        if (!list.isEmpty()) {
            result.put(Boat.class, list);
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
