package fr.lorlerex.wao;

import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.internal.AbstractTopiaDao;

/**
 * Base of the DAOs of this application's entities.
 */
public abstract class AbstractWaoTopiaDao<E extends TopiaEntity> extends AbstractTopiaDao<E> {

    @Override
    public abstract WaoEntityEnum getTopiaEntityEnum();
}
