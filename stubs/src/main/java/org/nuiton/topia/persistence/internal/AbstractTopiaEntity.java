// Stand-in for ToPIA 3, which no registry serves: only the members this project calls, working on Hibernate.
package org.nuiton.topia.persistence.internal;

import java.util.Date;
import java.util.Objects;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * The ToPIA 3 entity base class: the technical
 * properties, and equality on the topiaId.
 *
 * The fireOn* hooks are where ToPIA notifies property listeners around each read and write. This
 * program registers no listener, so they have nothing to notify.
 */
public abstract class AbstractTopiaEntity implements TopiaEntity {

    private static final long serialVersionUID = 1L;

    protected String topiaId;

    /** Version that Hibernate increments at each update of the entity. */
    protected long topiaVersion;

    protected Date topiaCreateDate;

    @Override
    public String getTopiaId() {
        return topiaId;
    }

    @Override
    public void setTopiaId(String topiaId) {
        this.topiaId = topiaId;
    }

    @Override
    public Date getTopiaCreateDate() {
        return topiaCreateDate;
    }

    @Override
    public void setTopiaCreateDate(Date topiaCreateDate) {
        this.topiaCreateDate = topiaCreateDate;
    }

    @Override
    public boolean isPersisted() {
        return topiaId != null;
    }

    protected void fireOnPreRead(String propertyName, Object value) {
    }

    protected void fireOnPostRead(String propertyName, Object value) {
    }

    protected void fireOnPreWrite(String propertyName, Object oldValue, Object newValue) {
    }

    protected void fireOnPostWrite(String propertyName, Object oldValue, Object newValue) {
    }

    protected void fireOnPostWrite(String propertyName, int index, Object oldValue, Object newValue) {
    }

    /**
     * Two entities are equal when they have the same topiaId; an entity without one is equal only
     * to itself. Getters are used so that Hibernate proxies compare as their targets.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TopiaEntity) || getTopiaId() == null) {
            return false;
        }
        return getTopiaId().equals(((TopiaEntity) o).getTopiaId());
    }

    @Override
    public int hashCode() {
        String id = getTopiaId();
        return id == null ? System.identityHashCode(this) : Objects.hashCode(id);
    }
}
