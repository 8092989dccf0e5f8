/*
 * Holds the persistent state of an eligible-boat record: a primitive global flag, a nullable
 * company flag, and references to a Boat and a SampleRow. Each setter fires a pre-write event
 * before assigning the field and a post-write event after it. Each getter wraps the field read in
 * pre-read and post-read events, all inherited from AbstractTopiaEntity. accept walks the four
 * properties in a fixed order between start and end.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.internal.AbstractTopiaEntity;

public abstract class ElligibleBoatAbstract extends AbstractTopiaEntity implements ElligibleBoat {

    /** Serial UID. */
    private static final long serialVersionUID = 4123382143041679969L;

    /**
     * The visit order is globalActive, companyActive, boat, sampleRow, so a visitor that depends
     * on property order sees this sequence.
     */
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        // The primitive flag is passed boxed, with boolean.class marking its declared type.
        visitor.visit(this, "globalActive", boolean.class, globalActive);
        visitor.visit(this, "companyActive", Boolean.class, companyActive);
        visitor.visit(this, "boat", Boat.class, boat);
        visitor.visit(this, "sampleRow", SampleRow.class, sampleRow);
        visitor.end(this);
    }

    @Override
    public void setGlobalActive(boolean globalActive) {
        boolean oldValue = this.globalActive;
        // The old value is captured before assignment so both write events report the old and new
        // states.
        fireOnPreWrite("globalActive", oldValue, globalActive);
        this.globalActive = globalActive;
        fireOnPostWrite("globalActive", oldValue, globalActive);
    }

    @Override
    public boolean isGlobalActive() {
        fireOnPreRead("globalActive", globalActive);
        boolean result = globalActive;
        fireOnPostRead("globalActive", globalActive);
        return result;
    }

    /**
     * Gives the same result and fires the same two read events as isGlobalActive, so either
     * accessor name can be used.
     */
    @Override
    public boolean getGlobalActive() {
        fireOnPreRead("globalActive", globalActive);
        boolean result = globalActive;
        fireOnPostRead("globalActive", globalActive);
        return result;
    }

    /**
     * Unlike globalActive, this flag is boxed, so null is accepted and passed through both write
     * events as a value distinct from false.
     */
    @Override
    public void setCompanyActive(Boolean companyActive) {
        Boolean oldValue = this.companyActive;
        fireOnPreWrite("companyActive", oldValue, companyActive);
        this.companyActive = companyActive;
        fireOnPostWrite("companyActive", oldValue, companyActive);
    }

    /**
     * Returns null while the flag is unset, so unboxing the result to boolean would throw
     * NullPointerException.
     */
    @Override
    public Boolean getCompanyActive() {
        fireOnPreRead("companyActive", companyActive);
        Boolean result = companyActive;
        fireOnPostRead("companyActive", companyActive);
        return result;
    }

    /**
     * No comparison is made first, so both write events fire even when the same boat is set again.
     */
    @Override
    public void setBoat(Boat boat) {
        Boat oldValue = this.boat;
        fireOnPreWrite("boat", oldValue, boat);
        this.boat = boat;
        fireOnPostWrite("boat", oldValue, boat);
    }

    @Override
    public Boat getBoat() {
        fireOnPreRead("boat", boat);
        Boat result = boat;
        fireOnPostRead("boat", boat);
        return result;
    }

    @Override
    public void setSampleRow(SampleRow sampleRow) {
        SampleRow oldValue = this.sampleRow;
        fireOnPreWrite("sampleRow", oldValue, sampleRow);
        this.sampleRow = sampleRow;
        fireOnPostWrite("sampleRow", oldValue, sampleRow);
    }

    @Override
    public SampleRow getSampleRow() {
        fireOnPreRead("sampleRow", sampleRow);
        SampleRow result = sampleRow;
        fireOnPostRead("sampleRow", sampleRow);
        return result;
    }

    /**
     * globalActive defaults to false. companyActive, boat and sampleRow default to null until set.
     */
    protected boolean globalActive;

    protected Boolean companyActive;

    protected Boat boat;

    protected SampleRow sampleRow;

}
