/*
 * Persistent news item with a title and content, linked to an ObsProgram and a Company through
 * setter and getter pairs.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * News.
 */
public interface News extends TopiaEntity {

    void setTitle(String title);

    String getTitle();

    void setContent(String content);

    String getContent();

    void setObsProgram(ObsProgram obsProgram);

    ObsProgram getObsProgram();

    void setCompany(Company company);

    Company getCompany();

}
