/*
 * Lists the six states of a contact, each carrying its translation key. ContactImpl stores a state
 * by its ordinal, so CONTACT_START is 0 and CONTACT_DEFINITELY_REFUSED is 5. Inserting or
 * reordering constants changes the meaning of stored states.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.i18n.I18n;

/**
 * State of a contact with a boat, from first contact to observation.
 */
public enum ContactState implements I18nAble {

    CONTACT_START(I18n.n("ContactState.CONTACT_START")),
    OBSERVATION_EXPECTED(I18n.n("ContactState.OBSERVATION_EXPECTED")),
    OBSERVATION_DONE(I18n.n("ContactState.OBSERVATION_DONE")),
    OBSERVATION_CANCELLED(I18n.n("ContactState.OBSERVATION_CANCELLED")),
    CONTACT_REFUSED(I18n.n("ContactState.CONTACT_REFUSED")),
    CONTACT_DEFINITELY_REFUSED(I18n.n("ContactState.CONTACT_DEFINITELY_REFUSED"));

    protected String i18nKey;

    ContactState(String i18nKey) {
        this.i18nKey = i18nKey;
    }

    @Override
    public String getI18nKey() {
        return i18nKey;
    }
}
