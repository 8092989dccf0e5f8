/*
 * Accessors for a fleet entity's code and its three naming levels: fleet, sub-fleet and
 * sub-sub-fleet names.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Fleet.
 */
public interface Fleet extends TopiaEntity {

    void setCode(String code);

    String getCode();

    void setFleetName(String fleetName);

    String getFleetName();

    void setSubFleetName(String subFleetName);

    String getSubFleetName();

    void setSubSubFleetName(String subSubFleetName);

    String getSubSubFleetName();

}
