package fr.lorlerex.wao;

/**
 * Filter on boats. It holds no criterion yet, so it is never filled and all boats filters are equal.
 */
public class BoatsFilter extends AbstractWaoFilter {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean isFilled() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && getClass() == o.getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    @Override
    public BoatsFilter clone() {
        return new BoatsFilter();
    }
}
