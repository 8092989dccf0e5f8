/*
 * Accessors that a Company adds to Organisation: phone, two address lines, email, city, postal
 * code, a string id and a lorlerex flag readable through either isLorlerex or getLorlerex.
 */
package fr.lorlerex.wao.entity;

/**
 * Company.
 */
public interface Company extends Organisation {

    void setPhoneNumber(String phoneNumber);

    String getPhoneNumber();

    void setAddress1(String address1);

    String getAddress1();

    void setAddress2(String address2);

    String getAddress2();

    void setEmail(String email);

    String getEmail();

    void setCity(String city);

    String getCity();

    void setPostalCode(String postalCode);

    String getPostalCode();

    void setLorlerex(boolean lorlerex);

    boolean isLorlerex();

    boolean getLorlerex();

    String getId();

}
