/*
 * Field storage for a sample month. Every setter takes the old value, fires the pre-write hook,
 * assigns, then fires the post-write hook; every getter fires pre-read and post-read around
 * copying the field. accept0 hands all five properties to a visitor in declaration order.
 */
package fr.lorlerex.wao.entity;

import java.util.Date;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.internal.AbstractTopiaEntity;

/**
 * Implantation du type d'entité {@link SampleMonth}.
 *
 * @see SampleMonth
 */
public abstract class SampleMonthAbstract extends AbstractTopiaEntity implements SampleMonth {

    private static final long serialVersionUID = 1L;

    /**
     * Tide counts are primitive ints, so an unset count reads as 0, not null.
     */
    protected int realTidesValue;

    protected int expectedTidesValue;

    /**
     * SampleRowImpl.getSampleMonth(Date) matches this date by exact millisecond value, so a lookup
     * finds the month only with the identical instant; a date one millisecond later finds nothing.
     */
    protected Date periodDate;

    protected int estimatedTidesValue;

    /**
     * Back-reference to the owning row; setSampleRow only assigns this field and fires the hooks,
     * and adds nothing to the row's sampleMonth set.
     */
    protected SampleRow sampleRow;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    /**
     * Each property goes to the visitor with its declared type, int.class for the counts, so a
     * visitor can tell primitives from objects.
     */
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.visit(this, "realTidesValue", int.class, realTidesValue);
        visitor.visit(this, "expectedTidesValue", int.class, expectedTidesValue);
        visitor.visit(this, "periodDate", Date.class, periodDate);
        visitor.visit(this, "estimatedTidesValue", int.class, estimatedTidesValue);
        visitor.visit(this, "sampleRow", SampleRow.class, sampleRow);
    }

    @Override
    public void setRealTidesValue(int realTidesValue) {
        // Reading the field before the assignment is what lets post-write receive the previous
        // value; swapping these lines would pass the new value twice.
        int oldValue = this.realTidesValue;
        fireOnPreWrite("realTidesValue", oldValue, realTidesValue);
        this.realTidesValue = realTidesValue;
        fireOnPostWrite("realTidesValue", oldValue, realTidesValue);
    }

    @Override
    public int getRealTidesValue() {
        // Both read hooks get the current value, and result is copied between them.
        fireOnPreRead("realTidesValue", realTidesValue);
        int result = realTidesValue;
        fireOnPostRead("realTidesValue", realTidesValue);
        return result;
    }

    @Override
    public void setExpectedTidesValue(int expectedTidesValue) {
        int oldValue = this.expectedTidesValue;
        fireOnPreWrite("expectedTidesValue", oldValue, expectedTidesValue);
        this.expectedTidesValue = expectedTidesValue;
        fireOnPostWrite("expectedTidesValue", oldValue, expectedTidesValue);
    }

    @Override
    public int getExpectedTidesValue() {
        fireOnPreRead("expectedTidesValue", expectedTidesValue);
        int result = expectedTidesValue;
        fireOnPostRead("expectedTidesValue", expectedTidesValue);
        return result;
    }

    @Override
    public void setPeriodDate(Date periodDate) {
        Date oldValue = this.periodDate;
        fireOnPreWrite("periodDate", oldValue, periodDate);
        this.periodDate = periodDate;
        fireOnPostWrite("periodDate", oldValue, periodDate);
    }

    @Override
    public Date getPeriodDate() {
        fireOnPreRead("periodDate", periodDate);
        Date result = periodDate;
        fireOnPostRead("periodDate", periodDate);
        return result;
    }

    @Override
    public void setEstimatedTidesValue(int estimatedTidesValue) {
        int oldValue = this.estimatedTidesValue;
        fireOnPreWrite("estimatedTidesValue", oldValue, estimatedTidesValue);
        this.estimatedTidesValue = estimatedTidesValue;
        fireOnPostWrite("estimatedTidesValue", oldValue, estimatedTidesValue);
    }

    @Override
    public int getEstimatedTidesValue() {
        fireOnPreRead("estimatedTidesValue", estimatedTidesValue);
        int result = estimatedTidesValue;
        fireOnPostRead("estimatedTidesValue", estimatedTidesValue);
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

}
