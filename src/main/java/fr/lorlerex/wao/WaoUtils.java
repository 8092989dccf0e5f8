package fr.lorlerex.wao;

import fr.lorlerex.wao.entity.I18nAble;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;
import org.nuiton.i18n.I18n;
import org.nuiton.util.DateUtil;

/**
 * Utilities shared by the application's layers.
 */
public class WaoUtils {

    /**
     * @return the translation of the key in the default locale
     */
    public static String __(String key) {
        return I18n.t(key);
    }

    /**
     * @return the translation of the value's i18n key in the locale, null for a null value
     */
    public static String l(Locale locale, I18nAble value) {
        return value == null ? null : I18n.l(locale, value.getI18nKey());
    }

    /**
     * @return the topiaId with its '#' and '.' replaced by '_', usable as an HTML id or in a URL
     */
    public static String convertId(String topiaId) {
        return topiaId.replace('#', '_').replace('.', '_');
    }

    /**
     * @return the locale's short date pattern, with its year on four digits: dd/MM/yyyy in French
     */
    public static String getDatePattern(Locale locale) {
        String pattern = ((SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT, locale)).toPattern();
        return pattern.replaceAll("y+", "yyyy");
    }

    /**
     * @return the locale's date pattern without its day: MM/yyyy in French
     */
    public static String getMonthPattern(Locale locale) {
        return getDatePattern(locale).replaceAll("d+[^a-zA-Z]*|[^a-zA-Z]*d+", "");
    }

    /**
     * @return the locale's date pattern followed by its short time pattern
     */
    public static String getDateTimePattern(Locale locale) {
        String timePattern = ((SimpleDateFormat) DateFormat.getTimeInstance(DateFormat.SHORT, locale)).toPattern();
        return getDatePattern(locale) + " " + timePattern;
    }

    public static Date parseDate(Locale locale, String string) throws ParseException {
        return parse(getDatePattern(locale), locale, string);
    }

    public static String formatDate(Locale locale, Date date) {
        return new SimpleDateFormat(getDatePattern(locale), locale).format(date);
    }

    public static Date parseDateTime(Locale locale, String string) throws ParseException {
        return parse(getDateTimePattern(locale), locale, string);
    }

    public static String formatDateTime(Locale locale, Date date) {
        return new SimpleDateFormat(getDateTimePattern(locale), locale).format(date);
    }

    protected static Date parse(String pattern, Locale locale, String string) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
        format.setLenient(false);
        return format.parse(string);
    }

    /**
     * @return the last millisecond of the date's month
     */
    public static Date getEndOfMonth(Date date) {
        return DateUtil.setMaxTimeOfDay(DateUtil.setLastDayOfMonth(date));
    }

    /**
     * A null collection counts as an empty one.
     *
     * @return true if both collections hold the same elements, as many times each, whatever their order
     */
    public static boolean isEqualCollection(Collection<?> a, Collection<?> b) {
        return CollectionUtils.isEqualCollection(CollectionUtils.emptyIfNull(a), CollectionUtils.emptyIfNull(b));
    }

    /**
     * @return a hash code of the elements whatever their order, equal for collections that
     * {@link #isEqualCollection(Collection, Collection)} finds equal
     */
    public static int collectionHashCode(Collection<?> collection) {
        int hashCode = 0;
        for (Object element : CollectionUtils.emptyIfNull(collection)) {
            hashCode += element == null ? 0 : element.hashCode();
        }
        return hashCode;
    }
}
