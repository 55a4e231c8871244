/*
 * Converts a Locale to its BCP 47 tag, such as en-US.
 */
package localeutil;

import java.util.Locale;

public final class LocaleTags {
    private LocaleTags() {
    }

    public static String languageTagFromLocale(Locale locale) {
        return locale.toLanguageTag();
    }
}
