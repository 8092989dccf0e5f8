/*
 * Checks that the date and date-time converters parse and format according to the locale found in
 * the conversion context. The tests use the French day-first order and the US month-first order,
 * and also check blank input and a date written in the wrong locale.
 */
package fr.lorlerex.wao.web.converter;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.conversion.TypeConversionException;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Map;

import org.junit.Assert;
import org.junit.Test;

public class DateConvertersTest {

    protected Map<String, Object> context(Locale locale) {
        // The context map holds only the locale, the single key these tests set for the
        // converters.
        return Collections.singletonMap(ActionContext.LOCALE, locale);
    }

    @Test
    public void datesFollowTheUserLocale() {
        DateConverter converter = new DateConverter();
        Date date = new GregorianCalendar(2026, Calendar.DECEMBER, 17).getTime();

        Assert.assertEquals(date, converter.convertFromString(context(Locale.FRANCE), new String[] {"17/12/2026"}, Date.class));
        Assert.assertEquals("17/12/2026", converter.convertToString(context(Locale.FRANCE), date));
        Assert.assertEquals(date, converter.convertFromString(context(Locale.US), new String[] {"12/17/2026"}, Date.class));
        Assert.assertEquals("12/17/2026", converter.convertToString(context(Locale.US), date));
        // A blank value converts to null instead of raising an error.
        Assert.assertNull(converter.convertFromString(context(Locale.FRANCE), new String[] {" "}, Date.class));
    }

    @Test(expected = TypeConversionException.class)
    public void aDateOfAnotherLocaleIsAConversionError() {
        // Read the French way, "12/17/2026" would need a month 17, so conversion fails instead of
        // rolling over into a later year.
        new DateConverter().convertFromString(context(Locale.FRANCE), new String[] {"12/17/2026"}, Date.class);
    }

    @Test
    public void dateTimesCarryTheirTime() {
        DateTimeConverter converter = new DateTimeConverter();
        Date dateTime = new GregorianCalendar(2026, Calendar.DECEMBER, 17, 14, 30).getTime();

        // The date-time form appends hours and minutes in 24-hour time to the date.
        Assert.assertEquals(dateTime, converter.convertFromString(context(Locale.FRANCE), new String[] {"17/12/2026 14:30"}, Date.class));
        Assert.assertEquals("17/12/2026 14:30", converter.convertToString(context(Locale.FRANCE), dateTime));
    }
}
