package fr.lorlerex.wao.services.service.csv.operations;

import com.google.common.base.Function;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.nuiton.i18n.I18n;

/**
 * Reads references to known values by their key, alone or separated by commas, and refuses a key
 * that names none of them.
 */
public abstract class AbstractReferenceParserFormatter<E> {

    protected final Locale locale;

    protected final Function<E, String> keyFunction;

    protected final String unknownKeyMessage;

    protected final Map<String, E> valuesByKey = new HashMap<>();

    /**
     * @param values the values to read, null for a parser formatter that only writes
     * @param unknownKeyMessage i18n key of the error message, which names the unknown key
     */
    protected AbstractReferenceParserFormatter(Locale locale, Iterable<? extends E> values, Function<E, String> keyFunction, String unknownKeyMessage) {
        this.locale = locale;
        this.keyFunction = keyFunction;
        this.unknownKeyMessage = unknownKeyMessage;
        if (values != null) {
            for (E value : values) {
                valuesByKey.put(keyFunction.apply(value), value);
            }
        }
    }

    protected E find(String key) throws ParseException {
        E value = valuesByKey.get(StringUtils.trimToEmpty(key));
        if (value == null) {
            throw new ParseException(I18n.l(locale, unknownKeyMessage, StringUtils.trimToEmpty(key)), 0);
        }
        return value;
    }

    /**
     * @return the values of the keys separated by commas, none for a blank string
     */
    protected List<E> findAll(String keys) throws ParseException {
        List<E> values = new ArrayList<>();
        for (String oneKey : StringUtils.split(StringUtils.trimToEmpty(keys), ',')) {
            values.add(find(oneKey));
        }
        return values;
    }

    protected String formatAll(Iterable<? extends E> values) {
        List<String> keys = new ArrayList<>();
        if (values != null) {
            for (E value : values) {
                keys.add(keyFunction.apply(value));
            }
        }
        return StringUtils.join(keys, ", ");
    }
}
