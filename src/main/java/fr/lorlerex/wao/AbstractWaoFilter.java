package fr.lorlerex.wao;

import java.io.Serializable;

/**
 * A filter on the data a screen shows. Filters are compared, and cloned to be kept as cache keys.
 */
public abstract class AbstractWaoFilter implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    /**
     * @return true if at least one criterion is set
     */
    public abstract boolean isFilled();

    @Override
    public abstract AbstractWaoFilter clone();
}
