package fr.lorlerex.wao.entity;

import java.util.Date;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Change made on a sample row.
 */
public interface SampleRowLog extends TopiaEntity {

    void setLogText(String logText);

    String getLogText();

    void setComment(String comment);

    String getComment();

    void setFromAdmin(boolean fromAdmin);

    boolean isFromAdmin();

    boolean getFromAdmin();

    void setSampleRow(SampleRow sampleRow);

    SampleRow getSampleRow();

    void setAuthor(WaoUser author);

    WaoUser getAuthor();

    /**
     * @return the date the log was written
     */
    Date getCreateDate();

}
