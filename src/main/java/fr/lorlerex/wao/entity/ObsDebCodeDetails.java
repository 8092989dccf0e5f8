package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Label of an ObsDeb code in a region.
 */
public interface ObsDebCodeDetails extends TopiaEntity {

    void setObsDebCode(ObsDebCode obsDebCode);

    ObsDebCode getObsDebCode();

    void setLabel(String label);

    String getLabel();

    void setRegion(TerrestrialLocation region);

    TerrestrialLocation getRegion();

}
