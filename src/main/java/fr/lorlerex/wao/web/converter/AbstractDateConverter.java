package fr.lorlerex.wao.web.converter;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.conversion.TypeConversionException;

import java.text.ParseException;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.struts2.util.StrutsTypeConverter;

/**
 * Reads and writes dates of forms in the locale of the request. A blank field gives no date; a
 * field that is not a date is a conversion error, shown on the form.
 */
public abstract class AbstractDateConverter extends StrutsTypeConverter {

    protected abstract Date parse(Locale locale, String string) throws ParseException;

    protected abstract String format(Locale locale, Date date);

    protected Locale getLocale(Map context) {
        return (Locale) context.get(ActionContext.LOCALE);
    }

    @Override
    public Object convertFromString(Map context, String[] values, Class toClass) {
        if (values.length == 0 || StringUtils.isBlank(values[0])) {
            return null;
        }
        try {
            return parse(getLocale(context), values[0].trim());
        } catch (ParseException e) {
            throw new TypeConversionException(e);
        }
    }

    @Override
    public String convertToString(Map context, Object o) {
        return o == null ? "" : format(getLocale(context), (Date) o);
    }
}
