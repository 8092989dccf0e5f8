package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Meta data of a referential.
 */
public interface ReferentialMeta extends TopiaEntity {

}
