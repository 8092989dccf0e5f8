/*
 * Contract of the entity linking one Company to one Boat. It records a contact's name, email,
 * phone, postal address and SIRET, plus a comment and an Integer dup. Each property is a setter
 * and getter pair.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * What a company knows of a boat.
 */
public interface BoatInfos extends TopiaEntity {

    void setContactFirstName(String contactFirstName);

    String getContactFirstName();

    void setContactLastName(String contactLastName);

    String getContactLastName();

    void setContactEmail(String contactEmail);

    String getContactEmail();

    void setContactPhoneNumber(String contactPhoneNumber);

    String getContactPhoneNumber();

    void setDup(Integer dup);

    Integer getDup();

    void setComment(String comment);

    String getComment();

    void setContactAddress1(String contactAddress1);

    String getContactAddress1();

    void setContactAddress2(String contactAddress2);

    String getContactAddress2();

    void setContactCity(String contactCity);

    String getContactCity();

    void setContactPostalCode(String contactPostalCode);

    String getContactPostalCode();

    void setContactSiret(String contactSiret);

    String getContactSiret();

    /**
     * The company and the boat are the two entities this record links; the other properties
     * describe the contact.
     */
    void setCompany(Company company);

    Company getCompany();

    void setBoat(Boat boat);

    Boat getBoat();

}
