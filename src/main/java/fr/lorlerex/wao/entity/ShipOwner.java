package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Owner of boats.
 */
public interface ShipOwner extends TopiaEntity {

}
