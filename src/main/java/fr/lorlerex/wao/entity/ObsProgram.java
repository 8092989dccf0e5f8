/*
 * Lists the observation programs, each with a one-letter short code and an i18n key marked with
 * I18n.n, plus a lookup by ordinal and one identity predicate per constant.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.i18n.I18n;

/**
 * Available Observation program
 */
public enum ObsProgram implements I18nAble {
    OBSMER("M", I18n.n("ObsProgram.OBSMER")),
    OBSVENTE("V", I18n.n("ObsProgram.OBSVENTE")),
    OBSDEB("D", I18n.n("ObsProgram.OBSDEB")),
    SCLEROCHRONOLOGY("S", I18n.n("ObsProgram.SCLEROCHRONOLOGY"));
    
    protected String shortCode;
    
    protected String i18nKey;
    
    ObsProgram (String shortCode, String i18nKey) {
        this.shortCode = shortCode;
        this.i18nKey = i18nKey;
    }
    
    /**
     * Retrieves {@link ObsProgram} using its ordinal.
     *  
     * @param obsProgramOrdinal
     * @return ObsProgram, or null
     */
    public static ObsProgram valueOf (int obsProgramOrdinal) {
        // A linear scan over values() compares ordinals, which follow declaration order:
        // valueOf(2) returns OBSDEB, while any negative value or any value from 4 up returns null.
        // Reordering the constants changes which program an ordinal maps to.
        for (ObsProgram obsProgram : ObsProgram.values()) {
            if (obsProgram.ordinal() == obsProgramOrdinal) {
                return obsProgram;
            }
        }
        return null;
    }

    public String getShortCode() {
        return shortCode;
    }

    public boolean isObsMer() {
        return OBSMER == this;
    }
    
    public boolean isObsVente() {
        return OBSVENTE == this;
    }
    
    public boolean isObsDeb() {
        return OBSDEB == this;
    }

    public boolean isSclerochronology() {
        return SCLEROCHRONOLOGY == this;
    }

    @Override
    public String getI18nKey() {
        return i18nKey;
    }
}
