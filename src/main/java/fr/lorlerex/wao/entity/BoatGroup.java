/*
 * Contract of the boat group entity: five String properties, each with a setter and a getter,
 * implemented by BoatGroupAbstract.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Group of boats.
 */
public interface BoatGroup extends TopiaEntity {

    void setCode(String code);

    String getCode();

    void setCommune(String commune);

    String getCommune();

    void setSector(String sector);

    String getSector();

    void setLengthGroup(String lengthGroup);

    String getLengthGroup();

    void setStaffSizeGroup(String staffSizeGroup);

    String getStaffSizeGroup();

}
