package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Organisation: a company or a laboratory.
 */
public interface Organisation extends TopiaEntity {

    void setName(String name);

    String getName();

    /**
     * @return the name that tells this organisation from the others
     */
    String getFullName();

    /**
     * @return the company this organisation belongs to, itself for a company
     */
    Company getCompany();

}
