/*
 * Reads the code column of referential imports: trims it, and refuses a blank value with a message
 * in the locale.
 */
package fr.lorlerex.wao.services.service.csv.operations;

import java.text.ParseException;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.nuiton.csv.ValueParser;
import org.nuiton.i18n.I18n;

/**
 * The code of a referential entity: required.
 */
public class CodeParser implements ValueParser<String> {

    protected final Locale locale;

    public CodeParser(Locale locale) {
        this.locale = locale;
    }

    @Override
    public String parse(String value) throws ParseException {
        if (StringUtils.isBlank(value)) {
            throw new ParseException(I18n.l(locale, "wao.import.error.noCode"), 0);
        }
        // A value of "  B12 " gives "B12".
        return value.trim();
    }
}
