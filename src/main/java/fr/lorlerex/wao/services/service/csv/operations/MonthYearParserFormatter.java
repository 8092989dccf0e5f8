/*
 * Reads and writes a month-and-year cell with the month pattern that WaoUtils gives for the
 * locale, resolved once in the constructor. A blank cell parses to null and null formats to an
 * empty string.
 */
package fr.lorlerex.wao.services.service.csv.operations;

import fr.lorlerex.wao.WaoUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.nuiton.csv.ValueParserFormatter;
import org.nuiton.i18n.I18n;

/**
 * A month, written with the locale's month pattern (MM/yyyy in French); none for a blank string.
 */
public class MonthYearParserFormatter implements ValueParserFormatter<Date> {

    protected final Locale locale;

    protected final String pattern;

    public MonthYearParserFormatter(Locale locale) {
        this.locale = locale;
        this.pattern = WaoUtils.getMonthPattern(locale);
    }

    @Override
    public Date parse(String value) throws ParseException {
        if (StringUtils.isBlank(value)) {
            return null;
        }
        // A new SimpleDateFormat is made on each call because that class keeps parse state and is
        // not thread-safe. Strict mode rejects out-of-range fields, so a month of 13 fails instead
        // of rolling over into the next year.
        SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
        format.setLenient(false);
        try {
            return format.parse(value.trim());
        } catch (ParseException e) {
            // The parser's own error is replaced by a localised message naming the trimmed text
            // and the expected pattern.
            throw new ParseException(I18n.l(locale, "wao.import.error.badMonth", value.trim(), pattern), 0);
        }
    }

    @Override
    public String format(Date value) {
        return value == null ? "" : new SimpleDateFormat(pattern, locale).format(value);
    }
}
