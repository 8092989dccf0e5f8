/*
 * Field storage for ObsDebCodeDetails entities, which give an ObsDebCode a label within a
 * TerrestrialLocation region. Each setter captures the old value and fires Topia pre and post
 * write events around the assignment. Each getter fires pre and post read events around reading
 * the field. accept visits obsDebCode, label and region in that order between the visitor's start
 * and end calls.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.internal.AbstractTopiaEntity;

/**
 * Implantation du type d'entité {@link ObsDebCodeDetails}.
 *
 * @see ObsDebCodeDetails
 */
public abstract class ObsDebCodeDetailsAbstract extends AbstractTopiaEntity implements ObsDebCodeDetails {

    private static final long serialVersionUID = 1L;

    protected ObsDebCode obsDebCode;

    protected String label;

    protected TerrestrialLocation region;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.visit(this, "obsDebCode", ObsDebCode.class, obsDebCode);
        visitor.visit(this, "label", String.class, label);
        visitor.visit(this, "region", TerrestrialLocation.class, region);
    }

    @Override
    public void setObsDebCode(ObsDebCode obsDebCode) {
        // Both events get the old and the new code, so listeners can see which code was replaced,
        // and null is stored as given.
        ObsDebCode oldValue = this.obsDebCode;
        fireOnPreWrite("obsDebCode", oldValue, obsDebCode);
        this.obsDebCode = obsDebCode;
        fireOnPostWrite("obsDebCode", oldValue, obsDebCode);
    }

    @Override
    public ObsDebCode getObsDebCode() {
        fireOnPreRead("obsDebCode", obsDebCode);
        ObsDebCode result = obsDebCode;
        fireOnPostRead("obsDebCode", obsDebCode);
        return result;
    }

    @Override
    public void setLabel(String label) {
        String oldValue = this.label;
        fireOnPreWrite("label", oldValue, label);
        this.label = label;
        fireOnPostWrite("label", oldValue, label);
    }

    @Override
    public String getLabel() {
        fireOnPreRead("label", label);
        String result = label;
        fireOnPostRead("label", label);
        return result;
    }

    @Override
    public void setRegion(TerrestrialLocation region) {
        TerrestrialLocation oldValue = this.region;
        fireOnPreWrite("region", oldValue, region);
        this.region = region;
        fireOnPostWrite("region", oldValue, region);
    }

    @Override
    public TerrestrialLocation getRegion() {
        // The read events fire even when region is null, and the value returned is the one read
        // before the post-read event.
        fireOnPreRead("region", region);
        TerrestrialLocation result = region;
        fireOnPostRead("region", region);
        return result;
    }

}
