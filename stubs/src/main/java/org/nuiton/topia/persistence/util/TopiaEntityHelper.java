// Stand-in for ToPIA 3, which no registry serves: only the members this project calls, working on Hibernate.
package org.nuiton.topia.persistence.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * The ToPIA 3 entity helper.
 */
public class TopiaEntityHelper {

    /**
     * @return the entity of the collection that has this topiaId, or null (also for a null collection)
     */
    public static <E extends TopiaEntity> E getEntityByTopiaId(Collection<E> entities, String topiaId) {
        if (entities != null) {
            for (E entity : entities) {
                if (entity != null && topiaId != null && topiaId.equals(entity.getTopiaId())) {
                    return entity;
                }
            }
        }
        return null;
    }

    /**
     * @return the topiaIds of the entities, in their order (empty for a null collection)
     */
    public static List<String> getTopiaIds(Collection<? extends TopiaEntity> entities) {
        List<String> topiaIds = new ArrayList<>();
        if (entities != null) {
            for (TopiaEntity entity : entities) {
                topiaIds.add(entity.getTopiaId());
            }
        }
        return topiaIds;
    }
}
