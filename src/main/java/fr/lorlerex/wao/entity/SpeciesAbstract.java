/*
 * Field storage for a species: four string properties. Each setter takes the old value and fires
 * pre-write, then assigns, then fires post-write; each getter fires pre-read and post-read around
 * copying the field. accept brackets accept0 with visitor.start and visitor.end.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.internal.AbstractTopiaEntity;

/**
 * Implantation du type d'entité {@link Species}.
 *
 * @see Species
 */
public abstract class SpeciesAbstract extends AbstractTopiaEntity implements Species {

    private static final long serialVersionUID = 1L;

    /**
     * SpeciesImpl.getLabel returns this name; when it is null the label is null too, with no
     * fallback to the scientific name.
     */
    protected String vernacularName;

    /**
     * Kept as a String, not a number, so no parsing happens on set or get.
     */
    protected String aphiaId;

    protected String permanentCode;

    protected String scientificName;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    /**
     * Passes the four properties in declaration order, each typed as String.class.
     */
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.visit(this, "vernacularName", String.class, vernacularName);
        visitor.visit(this, "aphiaId", String.class, aphiaId);
        visitor.visit(this, "permanentCode", String.class, permanentCode);
        visitor.visit(this, "scientificName", String.class, scientificName);
    }

    @Override
    public void setVernacularName(String vernacularName) {
        // Taking the value before assigning gives both hooks the previous name; reversing the
        // order would hand them the new value twice.
        String oldValue = this.vernacularName;
        fireOnPreWrite("vernacularName", oldValue, vernacularName);
        this.vernacularName = vernacularName;
        fireOnPostWrite("vernacularName", oldValue, vernacularName);
    }

    @Override
    public String getVernacularName() {
        // Pre-read and post-read both receive the field as it stands; result is copied between
        // them and returned.
        fireOnPreRead("vernacularName", vernacularName);
        String result = vernacularName;
        fireOnPostRead("vernacularName", vernacularName);
        return result;
    }

    @Override
    public void setAphiaId(String aphiaId) {
        // Any string, null or blank included, is stored as given; nothing here checks the id.
        String oldValue = this.aphiaId;
        fireOnPreWrite("aphiaId", oldValue, aphiaId);
        this.aphiaId = aphiaId;
        fireOnPostWrite("aphiaId", oldValue, aphiaId);
    }

    @Override
    public String getAphiaId() {
        fireOnPreRead("aphiaId", aphiaId);
        String result = aphiaId;
        fireOnPostRead("aphiaId", aphiaId);
        return result;
    }

    @Override
    public void setPermanentCode(String permanentCode) {
        String oldValue = this.permanentCode;
        fireOnPreWrite("permanentCode", oldValue, permanentCode);
        this.permanentCode = permanentCode;
        fireOnPostWrite("permanentCode", oldValue, permanentCode);
    }

    @Override
    public String getPermanentCode() {
        fireOnPreRead("permanentCode", permanentCode);
        String result = permanentCode;
        fireOnPostRead("permanentCode", permanentCode);
        return result;
    }

    @Override
    public void setScientificName(String scientificName) {
        // The scientific name follows the same write order; getLabel does not use it.
        String oldValue = this.scientificName;
        fireOnPreWrite("scientificName", oldValue, scientificName);
        this.scientificName = scientificName;
        fireOnPostWrite("scientificName", oldValue, scientificName);
    }

    @Override
    public String getScientificName() {
        fireOnPreRead("scientificName", scientificName);
        String result = scientificName;
        fireOnPostRead("scientificName", scientificName);
        return result;
    }

}
