package com.tuya.smart.panel.i18n;

import android.content.Context;

import java.util.Map;

/**
 * Texts of a device's data points. The dictionary maps a language ("en", "de", ...) to texts keyed
 * "dp_<code>" (the data point's name) or "dp_<code>_<key>" (the name of one of its values).
 */
public class I18nHelper {
    /**
     * Looks in the screen's language, then in English; defaultText when neither has the text.
     */
    public static String translate(Context context, Map<String, Map<String, Object>> dictionary, String code, String key, String defaultText) {
        if (dictionary != null) {
            String name = key == null ? "dp_" + code : "dp_" + code + "_" + key;
            for (String language : new String[]{context.getResources().getConfiguration().locale.getLanguage(), "en"}) {
                Map<String, Object> texts = dictionary.get(language);
                if (texts != null && texts.get(name) != null) {
                    return texts.get(name).toString();
                }
            }
        }
        return defaultText;
    }
}
