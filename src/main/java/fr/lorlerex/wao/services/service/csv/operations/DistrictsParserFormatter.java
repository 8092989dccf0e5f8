/*
 * Turns a cell of comma-separated terrestrial location codes into the matching locations, and
 * writes them back. It does this by handing the inherited findAll and formatAll the code of each
 * location as its key.
 */
package fr.lorlerex.wao.services.service.csv.operations;

import fr.lorlerex.wao.entity.TerrestrialLocation;

import java.text.ParseException;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.nuiton.csv.ValueParserFormatter;
import org.nuiton.i18n.I18n;

/**
 * The terrestrial districts of a sample row, by their codes separated by commas.
 */
public class DistrictsParserFormatter extends AbstractReferenceParserFormatter<TerrestrialLocation> implements ValueParserFormatter<Collection<TerrestrialLocation>> {

    /**
     * Codes are looked up only in the list given here. An unknown code reports the same message
     * key as the single-location parser.
     */
    public DistrictsParserFormatter(Locale locale, List<TerrestrialLocation> districts) {
        super(locale, districts, TerrestrialLocation::getCode, I18n.n("wao.import.error.unknownDistrict"));
    }

    @Override
    public Collection<TerrestrialLocation> parse(String value) throws ParseException {
        return findAll(value);
    }

    @Override
    public String format(Collection<TerrestrialLocation> value) {
        return formatAll(value);
    }
}
