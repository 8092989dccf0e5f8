package fr.lorlerex.wao.web.converter;

import fr.lorlerex.wao.WaoUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

/**
 * DateTime converter : parse and format dates with time according to the user's locale.
 */
public class DateTimeConverter extends AbstractDateConverter {


    @Override
    protected Date parse( Locale locale, String string ) throws ParseException {
        // Like DateConverter, but the text must also carry a time. Parsing and formatting both
        // follow the user's locale.
        return WaoUtils.parseDateTime( locale, string );
    }


    @Override
    protected String format( Locale locale, Date date ) {
        return WaoUtils.formatDateTime( locale, date );
    }
}
