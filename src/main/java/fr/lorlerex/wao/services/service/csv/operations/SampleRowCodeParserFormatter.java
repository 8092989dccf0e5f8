/*
 * Checks that a sample row code begins with the short code of the program given at construction,
 * and returns the code trimmed. Writing gives the code back unchanged.
 */
package fr.lorlerex.wao.services.service.csv.operations;

import fr.lorlerex.wao.entity.ObsProgram;

import java.text.ParseException;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.nuiton.csv.ValueParserFormatter;
import org.nuiton.i18n.I18n;

/**
 * The code of a sample row, which starts with the short code of its program (S for sclerochronology).
 */
public class SampleRowCodeParserFormatter implements ValueParserFormatter<String> {

    protected final Locale locale;

    protected final ObsProgram obsProgram;

    public SampleRowCodeParserFormatter(Locale locale, ObsProgram obsProgram) {
        this.locale = locale;
        this.obsProgram = obsProgram;
    }

    @Override
    public String parse(String value) throws ParseException {
        // trimToEmpty turns null into an empty string and strips surrounding spaces. With a short
        // code S, the cell ' S12 ' yields S12, while X12 is rejected with a message naming both
        // codes.
        String code = StringUtils.trimToEmpty(value);
        if (!code.startsWith(obsProgram.getShortCode())) {
            throw new ParseException(I18n.l(locale, "wao.import.error.badSampleRowCode", code, obsProgram.getShortCode()), 0);
        }
        return code;
    }

    @Override
    public String format(String value) {
        // There is no check on the way out: a code that would fail parse is written as it is.
        return value;
    }
}
