/*
 * Looks one terrestrial location up by its code among the given list, and writes it back as that
 * code. DistrictsParserFormatter does the same for several locations in one cell.
 */
package fr.lorlerex.wao.services.service.csv.operations;

import fr.lorlerex.wao.entity.TerrestrialLocation;

import java.text.ParseException;
import java.util.List;
import java.util.Locale;

import org.nuiton.csv.ValueParserFormatter;
import org.nuiton.i18n.I18n;

/**
 * A terrestrial location, by its code.
 */
public class TerrestrialLocationParserFormatter extends AbstractReferenceParserFormatter<TerrestrialLocation> implements ValueParserFormatter<TerrestrialLocation> {

    public TerrestrialLocationParserFormatter(Locale locale, List<TerrestrialLocation> locations) {
        // Keyed by code with the unknownDistrict message, as in the districts parser, so both
        // report an unknown code the same way.
        super(locale, locations, TerrestrialLocation::getCode, I18n.n("wao.import.error.unknownDistrict"));
    }

    @Override
    public TerrestrialLocation parse(String value) throws ParseException {
        return find(value);
    }

    @Override
    public String format(TerrestrialLocation value) {
        return value == null ? "" : value.getCode();
    }
}
