// Stand-in for ToPIA 3, which no registry serves: only the members this project calls, working on Hibernate.
package org.nuiton.topia.persistence;

import java.io.Serializable;
import java.util.Date;

/**
 * The ToPIA 3 entity contract: the technical
 * properties every persisted entity carries.
 */
public interface TopiaEntity extends Serializable {

    String getTopiaId();

    void setTopiaId(String topiaId);

    Date getTopiaCreateDate();

    void setTopiaCreateDate(Date topiaCreateDate);

    /**
     * @return true once the entity was created through its DAO (it then has a topiaId)
     */
    boolean isPersisted();

    void accept(TopiaEntityVisitor visitor) throws TopiaException;
}
