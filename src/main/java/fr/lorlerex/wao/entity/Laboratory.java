package fr.lorlerex.wao.entity;

/**
 * Laboratory of a company.
 */
public interface Laboratory extends Organisation {

    void setCompany(Company company);

    Company getCompany();

}
