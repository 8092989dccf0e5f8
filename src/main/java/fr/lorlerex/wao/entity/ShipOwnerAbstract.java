/*
 * Entity base with no persisted properties; accept still calls visitor.start and visitor.end
 * around an empty accept0.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.internal.AbstractTopiaEntity;

/**
 * Implantation du type d'entité {@link ShipOwner}.
 *
 * @see ShipOwner
 */
public abstract class ShipOwnerAbstract extends AbstractTopiaEntity implements ShipOwner {

    private static final long serialVersionUID = 1L;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    /**
     * Empty because ship owners declare no fields here; any field added to this class must also be
     * visited here.
     */
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
    }

}
