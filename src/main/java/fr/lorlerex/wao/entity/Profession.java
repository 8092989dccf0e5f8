/*
 * Fishing activity of a sample row as five free-text parts; SampleRowImpl joins the non-blank ones
 * in label, mesh size, size, other, species order.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Profession (fishing activity) of a sample row.
 */
public interface Profession extends TopiaEntity {

    void setMeshSize(String meshSize);

    String getMeshSize();

    void setSize(String size);

    String getSize();

    void setOther(String other);

    String getOther();

    void setLibelle(String libelle);

    String getLibelle();

    void setSpecies(String species);

    String getSpecies();

}
