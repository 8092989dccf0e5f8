/*
 * Field storage for ObsDebCode entities. The code setter and getter wrap the field in Topia pre
 * and post write or read events. accept visits code between the visitor's start and end calls.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.internal.AbstractTopiaEntity;

/**
 * Implantation du type d'entité {@link ObsDebCode}.
 *
 * @see ObsDebCode
 */
public abstract class ObsDebCodeAbstract extends AbstractTopiaEntity implements ObsDebCode {

    private static final long serialVersionUID = 1L;

    protected String code;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    /**
     * Separate from accept so that a subclass can visit its own properties inside the same start
     * and end pair.
     */
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.visit(this, "code", String.class, code);
    }

    @Override
    public void setCode(String code) {
        String oldValue = this.code;
        fireOnPreWrite("code", oldValue, code);
        this.code = code;
        fireOnPostWrite("code", oldValue, code);
    }

    @Override
    public String getCode() {
        fireOnPreRead("code", code);
        String result = code;
        fireOnPostRead("code", code);
        return result;
    }

}
