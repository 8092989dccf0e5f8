package fr.lorlerex.wao;

import org.nuiton.i18n.I18n;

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
     * @return the topiaId with its '#' and '.' replaced by '_', usable as an HTML id or in a URL
     */
    public static String convertId(String topiaId) {
        return topiaId.replace('#', '_').replace('.', '_');
    }
}
