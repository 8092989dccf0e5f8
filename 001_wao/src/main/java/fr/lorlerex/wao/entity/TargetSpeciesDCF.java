package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * DCF target species.
 */
public interface TargetSpeciesDCF extends TopiaEntity {

    void setCode(String code);

    String getCode();

    String getDescription();

}
