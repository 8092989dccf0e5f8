package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Motive of a contact state.
 */
public interface ContactStateMotif extends TopiaEntity {

}
