/*
 * Completes the Contact entity in three ways. It converts stored ordinals into ContactState,
 * DataReliability, ObsProgram, SamplingStrategy and ObservationType values and back. It derives
 * the reference date and the id. It computes the number of tide days from the observation dates.
 */
package fr.lorlerex.wao.entity;

import fr.lorlerex.wao.WaoUtils;

import java.util.Date;

import org.nuiton.util.DateUtil;

public class ContactImpl extends ContactAbstract {

    private static final long serialVersionUID = 1L;

    /**
     * @return the date the contact is about: the beginning of the observation
     */
    @Override
    public Date getReferenceDate() {
        return getObservationBeginDate();
    }

    /**
     * Sets the number of days of the observation, first and last days included, once both are known.
     */
    @Override
    protected void calculTideNbDays() {
        // Leaves tideNbDays unchanged until both dates are set. Adding 1 counts both end days: a
        // difference of 2 gives 3, and a difference of 0 gives 1.
        if (getObservationBeginDate() != null && getObservationEndDate() != null) {
            setTideNbDays(DateUtil.getDifferenceInDays(getObservationBeginDate(), getObservationEndDate()) + 1);
        }
    }

    @Override
    public ContactState getContactState() {
        // Indexes values() by the stored ordinal, so state 2 reads as OBSERVATION_DONE. Reordering
        // ContactState changes what stored states mean, and an out-of-range ordinal throws
        // ArrayIndexOutOfBoundsException.
        return ContactState.values()[getState()];
    }

    @Override
    public void setContactState(ContactState value) {
        setState(value.ordinal());
    }

    @Override
    public String getId() {
        return WaoUtils.convertId(getTopiaId());
    }

    @Override
    public DataReliability getDataReliability() {
        return DataReliability.values()[getDataReliabilityOrdinal()];
    }

    @Override
    public void setDataReliability(DataReliability value) {
        setDataReliabilityOrdinal(value.ordinal());
    }

    @Override
    public ObsProgram getObsProgram() {
        return ObsProgram.valueOf(getObsProgramOrdinal());
    }

    @Override
    public void setObsProgram(ObsProgram value) {
        setObsProgramOrdinal(value.ordinal());
    }

    @Override
    public SamplingStrategy getSamplingStrategy() {
        return SamplingStrategy.values()[getSamplingStrategyOrdinal()];
    }

    @Override
    public void setSamplingStrategy(SamplingStrategy value) {
        setSamplingStrategyOrdinal(value.ordinal());
    }

    @Override
    public ObservationType getObservationType() {
        // The only mapping here that accepts null in both directions: a null ordinal reads as
        // null, and setting null stores null.
        return getObservationTypeOrdinal() == null ? null : ObservationType.valueOf(getObservationTypeOrdinal());
    }

    @Override
    public void setObservationType(ObservationType value) {
        setObservationTypeOrdinal(value == null ? null : value.ordinal());
    }

}
