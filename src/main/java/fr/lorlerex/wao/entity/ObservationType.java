/*
 * Lists the kinds of observation with their i18n keys and resolves one from its ordinal.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.i18n.I18n;

public enum ObservationType implements I18nAble {
    
    FIELD_WORK_OBSERVATION(I18n.n("ObservationType.FIELD_WORK_OBSERVATION")),
    FIELD_WORK_SURVEY(I18n.n("ObservationType.FIELD_WORK_SURVEY")),
    PHONE_CALL(I18n.n("ObservationType.PHONE_CALL"));

    
    protected String i18nKey;

    ObservationType(String i18nKey) {
        this.i18nKey = i18nKey;
    }
    
    /**
     * Unlike the ObsProgram lookup, an unmatched ordinal throws IllegalArgumentException rather
     * than returning null; valueOf(1) gives FIELD_WORK_SURVEY, and a null argument fails with
     * NullPointerException when it is unboxed for the comparison.
     */
    public static ObservationType valueOf(Integer observationTypeOrdinal) {
        for (ObservationType observationType : ObservationType.values()) {
            if (observationType.ordinal() == observationTypeOrdinal) {
                return observationType;
            }
        }
        throw new IllegalArgumentException("ordinal " + observationTypeOrdinal);
    }

    public boolean isFieldWorkObservation() {
        return this == FIELD_WORK_OBSERVATION;
    }
    
    @Override
    public String getI18nKey() {
        return i18nKey;
    }
}
