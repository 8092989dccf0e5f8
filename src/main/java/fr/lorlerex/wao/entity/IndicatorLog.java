package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Change made on the indicators.
 */
public interface IndicatorLog extends TopiaEntity {

    void setAuthor(WaoUser author);

    WaoUser getAuthor();

}
