package fr.lorlerex.wao.web.converter;

import fr.lorlerex.wao.WaoUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

/**
 * Dates converter : parse and format dates according to the user's locale.
 */
public class DateConverter extends AbstractDateConverter {


    @Override
    protected Date parse( Locale locale, String string ) throws ParseException {
        // Parses a date without time. The user's locale picks the pattern, so input must follow
        // it.
        return WaoUtils.parseDate( locale, string );
    }


    @Override
    protected String format( Locale locale, Date date ) {
        return WaoUtils.formatDate( locale, date );
    }

}
