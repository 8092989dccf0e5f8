/*
 * Field storage for a change log on a sample row: text, comment, admin flag, owning row and
 * author, each behind setters and getters that fire pre and post hooks around the write or read.
 * No date is stored here; SampleRowLogImpl takes it from the entity's ToPIA create date.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.internal.AbstractTopiaEntity;

/**
 * Implantation du type d'entité {@link SampleRowLog}.
 *
 * @see SampleRowLog
 */
public abstract class SampleRowLogAbstract extends AbstractTopiaEntity implements SampleRowLog {

    private static final long serialVersionUID = 1L;

    protected String logText;

    protected String comment;

    /**
     * Primitive boolean, so an unset log counts as not coming from an admin.
     */
    protected boolean fromAdmin;

    /**
     * Owning row; setSampleRow only assigns and fires the hooks, and adds nothing to the row's
     * sampleRowLog set.
     */
    protected SampleRow sampleRow;

    /**
     * Author user; the setter stores null like any other value.
     */
    protected WaoUser author;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    /**
     * Visits five properties in declaration order, with fromAdmin typed as boolean.class; there is
     * no date to visit.
     */
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.visit(this, "logText", String.class, logText);
        visitor.visit(this, "comment", String.class, comment);
        visitor.visit(this, "fromAdmin", boolean.class, fromAdmin);
        visitor.visit(this, "sampleRow", SampleRow.class, sampleRow);
        visitor.visit(this, "author", WaoUser.class, author);
    }

    @Override
    public void setLogText(String logText) {
        String oldValue = this.logText;
        fireOnPreWrite("logText", oldValue, logText);
        this.logText = logText;
        fireOnPostWrite("logText", oldValue, logText);
    }

    @Override
    public String getLogText() {
        fireOnPreRead("logText", logText);
        String result = logText;
        fireOnPostRead("logText", logText);
        return result;
    }

    @Override
    public void setComment(String comment) {
        String oldValue = this.comment;
        fireOnPreWrite("comment", oldValue, comment);
        this.comment = comment;
        fireOnPostWrite("comment", oldValue, comment);
    }

    @Override
    public String getComment() {
        fireOnPreRead("comment", comment);
        String result = comment;
        fireOnPostRead("comment", comment);
        return result;
    }

    @Override
    public void setFromAdmin(boolean fromAdmin) {
        // The old flag is taken before the write so post-write sees the transition, for example
        // false to true.
        boolean oldValue = this.fromAdmin;
        fireOnPreWrite("fromAdmin", oldValue, fromAdmin);
        this.fromAdmin = fromAdmin;
        fireOnPostWrite("fromAdmin", oldValue, fromAdmin);
    }

    @Override
    public boolean isFromAdmin() {
        fireOnPreRead("fromAdmin", fromAdmin);
        boolean result = fromAdmin;
        fireOnPostRead("fromAdmin", fromAdmin);
        return result;
    }

    /**
     * Bean-style alias of isFromAdmin; it still fires the read hooks because it goes through
     * isFromAdmin.
     */
    @Override
    public boolean getFromAdmin() {
        return isFromAdmin();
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
        // The read hooks bracket the copy into result, so listeners see the value being returned.
        fireOnPreRead("sampleRow", sampleRow);
        SampleRow result = sampleRow;
        fireOnPostRead("sampleRow", sampleRow);
        return result;
    }

    @Override
    public void setAuthor(WaoUser author) {
        // Same take-then-notify order as the other setters, so the previous author reaches both
        // hooks.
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
