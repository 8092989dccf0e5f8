/*
 * Persistent state of a news item, holding title, content, observation program and company, each
 * kept in a protected field behind accessors that fire listener events before and after every read
 * and write. accept takes a TopiaEntityVisitor through start, one visit per property, then end.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.internal.AbstractTopiaEntity;

public abstract class NewsAbstract extends AbstractTopiaEntity implements News {

    /** Serial identifier. */
    private static final long serialVersionUID = 7377794728503556453L;

    protected String title;
    
    protected String content;
    
    protected ObsProgram obsProgram;

    /**
     * start and end bracket the property visits so the visitor sees one whole entity; accept0 is
     * protected, so a subclass can override it to visit more properties between them.
     */
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        this.accept0(visitor);
        visitor.end(this);
    }

    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        // Properties are visited in the order title, content, obsProgram, company; company is
        // visited here even though its field is declared below this method.
        visitor.visit(this, "title", String.class, title);
        visitor.visit(this, "content", String.class, content);
        visitor.visit(this, "obsProgram", ObsProgram.class, obsProgram);
        visitor.visit(this, "company", Company.class, company);
    }

    protected Company company;

    @Override
    public void setTitle(String title) {
        // The old value is captured first so that both write events receive the old and the new
        // value; the pre-write event fires while the field still holds the old one.
        String oldValue = this.title;
        fireOnPreWrite("title", oldValue, title);
        this.title = title;
        fireOnPostWrite("title", oldValue, title);
    }

    @Override
    public String getTitle() {
        // Read events fire on both sides of copying the field into result, and that copy is what
        // gets returned.
        fireOnPreRead("title", this.title);
        String result = this.title;
        fireOnPostRead("title", this.title);
        return result;
    }

    @Override
    public void setContent(String content) {
        String oldValue = this.content;
        fireOnPreWrite("content", oldValue, content);
        this.content = content;
        fireOnPostWrite("content", oldValue, content);
    }

    @Override
    public String getContent() {
        fireOnPreRead("content", this.content);
        String result = this.content;
        fireOnPostRead("content", this.content);
        return result;
    }

    @Override
    public void setObsProgram(ObsProgram obsProgram) {
        // Same write pattern as the other setters, applied to the ObsProgram enum reference.
        ObsProgram oldValue = this.obsProgram;
        fireOnPreWrite("obsProgram", oldValue, obsProgram);
        this.obsProgram = obsProgram;
        fireOnPostWrite("obsProgram", oldValue, obsProgram);
    }

    @Override
    public ObsProgram getObsProgram() {
        fireOnPreRead("obsProgram", this.obsProgram);
        ObsProgram result = this.obsProgram;
        fireOnPostRead("obsProgram", this.obsProgram);
        return result;
    }

    @Override
    public void setCompany(Company company) {
        // Company is an entity reference; the events carry the old and new Company objects.
        Company oldValue = this.company;
        fireOnPreWrite("company", oldValue, company);
        this.company = company;
        fireOnPostWrite("company", oldValue, company);
    }

    @Override
    public Company getCompany() {
        fireOnPreRead("company", this.company);
        Company result = this.company;
        fireOnPostRead("company", this.company);
        return result;
    }

}
