/*
 * Persistent state of a profession, made of five text fields: meshSize, size, other, libelle and
 * species. Each field sits behind accessors that fire listener events before and after every read
 * and write, and accept takes a TopiaEntityVisitor through start, one visit per field, then end.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.internal.AbstractTopiaEntity;

public abstract class ProfessionAbstract extends AbstractTopiaEntity implements Profession {

    /** Serial identifier. */
    private static final long serialVersionUID = 7005124243078800998L;

    protected String meshSize;

    protected String size;

    protected String other;

    protected String libelle;

    protected String species;

    /**
     * start and end bracket the visits, and a subclass can override accept0 to add properties
     * between them.
     */
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        this.accept0(visitor);
        visitor.end(this);
    }

    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        // Fields are visited in declaration order, and every one is declared to the visitor as
        // String.class.
        visitor.visit(this, "meshSize", String.class, meshSize);
        visitor.visit(this, "size", String.class, size);
        visitor.visit(this, "other", String.class, other);
        visitor.visit(this, "libelle", String.class, libelle);
        visitor.visit(this, "species", String.class, species);
    }

    @Override
    public void setMeshSize(String meshSize) {
        // The old value is read before the pre-write event so that both events get the same old
        // and new pair; the field changes only between the two events.
        String oldValue = this.meshSize;
        fireOnPreWrite("meshSize", oldValue, meshSize);
        this.meshSize = meshSize;
        fireOnPostWrite("meshSize", oldValue, meshSize);
    }

    @Override
    public String getMeshSize() {
        // The value copied into result between the two read events is what the getter returns.
        fireOnPreRead("meshSize", this.meshSize);
        String result = this.meshSize;
        fireOnPostRead("meshSize", this.meshSize);
        return result;
    }

    @Override
    public void setSize(String size) {
        String oldValue = this.size;
        fireOnPreWrite("size", oldValue, size);
        this.size = size;
        fireOnPostWrite("size", oldValue, size);
    }

    @Override
    public String getSize() {
        fireOnPreRead("size", this.size);
        String result = this.size;
        fireOnPostRead("size", this.size);
        return result;
    }

    @Override
    public void setOther(String other) {
        String oldValue = this.other;
        fireOnPreWrite("other", oldValue, other);
        this.other = other;
        fireOnPostWrite("other", oldValue, other);
    }

    @Override
    public String getOther() {
        fireOnPreRead("other", this.other);
        String result = this.other;
        fireOnPostRead("other", this.other);
        return result;
    }

    @Override
    public void setLibelle(String libelle) {
        String oldValue = this.libelle;
        fireOnPreWrite("libelle", oldValue, libelle);
        this.libelle = libelle;
        fireOnPostWrite("libelle", oldValue, libelle);
    }

    @Override
    public String getLibelle() {
        fireOnPreRead("libelle", this.libelle);
        String result = this.libelle;
        fireOnPostRead("libelle", this.libelle);
        return result;
    }

    @Override
    public void setSpecies(String species) {
        // species follows the same write pattern, so listeners see its old and new values.
        String oldValue = this.species;
        fireOnPreWrite("species", oldValue, species);
        this.species = species;
        fireOnPostWrite("species", oldValue, species);
    }

    @Override
    public String getSpecies() {
        // species is read the same way, with events fired on both sides of the copy.
        fireOnPreRead("species", this.species);
        String result = this.species;
        fireOnPostRead("species", this.species);
        return result;
    }

}
