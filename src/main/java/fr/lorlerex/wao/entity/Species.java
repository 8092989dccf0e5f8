/*
 * Species named by vernacular and scientific names, with an Aphia id and a permanent code, all
 * strings; getLabel gives the name shown to readers.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Species.
 */
public interface Species extends TopiaEntity {

    void setVernacularName(String vernacularName);

    String getVernacularName();

    void setAphiaId(String aphiaId);

    String getAphiaId();

    void setPermanentCode(String permanentCode);

    String getPermanentCode();

    void setScientificName(String scientificName);

    String getScientificName();

    /**
     * @return what the species is called, for a reader
     */
    String getLabel();

}
