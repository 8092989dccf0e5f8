/*
 * One month of effort for a sample row: real, expected and estimated tide counts, the date of the
 * month's period, and a link back to the owning row.
 */
package fr.lorlerex.wao.entity;

import java.util.Date;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Efforts of a sample row for one month.
 */
public interface SampleMonth extends TopiaEntity {

    void setRealTidesValue(int realTidesValue);

    int getRealTidesValue();

    void setExpectedTidesValue(int expectedTidesValue);

    int getExpectedTidesValue();

    void setPeriodDate(Date periodDate);

    Date getPeriodDate();

    void setEstimatedTidesValue(int estimatedTidesValue);

    int getEstimatedTidesValue();

    void setSampleRow(SampleRow sampleRow);

    SampleRow getSampleRow();

}
