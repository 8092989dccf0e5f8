/*
 * Maps a cell to one of a fixed array of values by matching its label in the constructor's locale.
 * A value is written back as that same label.
 */
package fr.lorlerex.wao.services.service.csv.operations;

import fr.lorlerex.wao.WaoUtils;
import fr.lorlerex.wao.entity.I18nAble;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.nuiton.csv.ValueParserFormatter;
import org.nuiton.i18n.I18n;

/**
 * One of the given values, by its label in the locale; none for a blank string.
 */
public class I18nAbleParserFormatter<E extends I18nAble> extends AbstractReferenceParserFormatter<E> implements ValueParserFormatter<E> {

    public I18nAbleParserFormatter(Locale locale, E[] values) {
        super(locale, Arrays.asList(values), value -> WaoUtils.l(locale, value), I18n.n("wao.import.error.unknownValue"));
    }

    @Override
    public E parse(String value) throws ParseException {
        // A blank cell means no value and never reaches find, so only non-blank text can raise the
        // unknown-value error.
        return StringUtils.isBlank(value) ? null : find(value);
    }

    @Override
    public String format(E value) {
        // Reuses the key function given to the base class, so the text written is the label that
        // lookups compare against. Null writes an empty cell.
        return value == null ? "" : keyFunction.apply(value);
    }
}
