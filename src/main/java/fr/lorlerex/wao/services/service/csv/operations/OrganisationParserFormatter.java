/*
 * Looks an organisation up by its full name among the given set, and writes an organisation back
 * as that name.
 */
package fr.lorlerex.wao.services.service.csv.operations;

import fr.lorlerex.wao.entity.Organisation;

import java.text.ParseException;
import java.util.Locale;
import java.util.Set;

import org.nuiton.csv.ValueParserFormatter;
import org.nuiton.i18n.I18n;

/**
 * An organisation, by its full name.
 */
public class OrganisationParserFormatter extends AbstractReferenceParserFormatter<Organisation> implements ValueParserFormatter<Organisation> {

    public OrganisationParserFormatter(Locale locale, Set<Organisation> organisations) {
        super(locale, organisations, Organisation::getFullName, I18n.n("wao.import.error.unknownOrganisation"));
    }

    @Override
    public Organisation parse(String value) throws ParseException {
        return find(value);
    }

    @Override
    public String format(Organisation value) {
        // Null writes an empty cell. Otherwise it writes the full name, the same key the
        // constructor hands the base class for lookups.
        return value == null ? "" : value.getFullName();
    }
}
