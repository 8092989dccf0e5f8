// Stand-in for ToPIA 3, which no registry serves: only the members this project calls, working on Hibernate.
package org.nuiton.topia.persistence;

import java.util.List;
import java.util.Map;

/**
 * The ToPIA 3 DAO contract.
 */
public interface TopiaDao<E extends TopiaEntity> {

    Class<E> getEntityClass();

    TopiaEntityEnum getTopiaEntityEnum();

    void delete(E entity);

    <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity);

    Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity);

    List<TopiaEntity> getAggregate(E entity) throws TopiaException;

    List<TopiaEntity> getComposite(E entity) throws TopiaException;
}
