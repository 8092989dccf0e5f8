/*
 * Looks a species up by its scientific name among the given set, and writes a species back as that
 * name.
 */
package fr.lorlerex.wao.services.service.csv.operations;

import fr.lorlerex.wao.entity.Species;

import java.text.ParseException;
import java.util.Locale;
import java.util.Set;

import org.nuiton.csv.ValueParserFormatter;
import org.nuiton.i18n.I18n;

/**
 * A species, by its scientific name.
 */
public class SpeciesParserFormatter extends AbstractReferenceParserFormatter<Species> implements ValueParserFormatter<Species> {

    public SpeciesParserFormatter(Locale locale, Set<Species> species) {
        super(locale, species, Species::getScientificName, I18n.n("wao.import.error.unknownSpecies"));
    }

    @Override
    public Species parse(String value) throws ParseException {
        return find(value);
    }

    @Override
    public String format(Species value) {
        // Null writes an empty cell. Otherwise it writes the scientific name, the same key the
        // constructor hands the base class for lookups.
        return value == null ? "" : value.getScientificName();
    }
}
