/*
 * Persistent entity that holds a single string code through a setter and getter.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * ObsDeb code.
 */
public interface ObsDebCode extends TopiaEntity {

    void setCode(String code);

    String getCode();

}
