package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Level of an indicator.
 */
public interface IndicatorLevel extends TopiaEntity {

}
