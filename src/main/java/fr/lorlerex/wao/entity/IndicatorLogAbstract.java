/*
 * Field storage for IndicatorLog entities that holds the WaoUser author. The setter and getter
 * wrap the field in Topia pre and post write or read events. accept visits the author between the
 * visitor's start and end calls.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.internal.AbstractTopiaEntity;

/**
 * Implantation du type d'entité {@link IndicatorLog}.
 *
 * @see IndicatorLog
 */
public abstract class IndicatorLogAbstract extends AbstractTopiaEntity implements IndicatorLog {

    private static final long serialVersionUID = 1L;

    protected WaoUser author;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.visit(this, "author", WaoUser.class, author);
    }

    @Override
    public void setAuthor(WaoUser author) {
        // The previous author is kept so that the write events report both the old and the new
        // value, and null is accepted as either.
        WaoUser oldValue = this.author;
        fireOnPreWrite("author", oldValue, author);
        this.author = author;
        fireOnPostWrite("author", oldValue, author);
    }

    @Override
    public WaoUser getAuthor() {
        fireOnPreRead("author", author);
        WaoUser result = author;
        fireOnPostRead("author", author);
        return result;
    }

}
