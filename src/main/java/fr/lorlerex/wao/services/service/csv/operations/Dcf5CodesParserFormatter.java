package fr.lorlerex.wao.services.service.csv.operations;

import fr.lorlerex.wao.entity.DCF5Code;
import fr.lorlerex.wao.services.service.administration.ReferentialService;

import java.text.ParseException;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import org.nuiton.csv.ValueParserFormatter;
import org.nuiton.i18n.I18n;

/**
 * The DCF5 codes of a sample row, as gear_species (or gear alone) separated by commas.
 */
public class Dcf5CodesParserFormatter extends AbstractReferenceParserFormatter<DCF5Code> implements ValueParserFormatter<Set<DCF5Code>> {

    /**
     * @param referentialService gives the codes to read, null for a parser formatter that only writes
     */
    public Dcf5CodesParserFormatter(Locale locale, ReferentialService referentialService) {
        super(locale, referentialService == null ? null : referentialService.getAllDcf5Codes(), DCF5Code::getCode,
                I18n.n("wao.import.error.unknownDcf5Code"));
    }

    @Override
    public Set<DCF5Code> parse(String value) throws ParseException {
        return new LinkedHashSet<>(findAll(value));
    }

    @Override
    public String format(Set<DCF5Code> value) {
        return formatAll(value);
    }
}
