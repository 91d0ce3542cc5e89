/*
 * Wraps a platform LocaleList in a value object whose equality, hash and text all come from that
 * list. Instances are built from a comma-separated language-tag string, from the system's adjusted
 * default list, or from an existing LocaleList, and each path ends in fromPlatformList. A null or
 * empty tag string returns the shared EMPTY instance, which wraps a zero-length list.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class AppLocales {
    public static final AppLocales EMPTY;
    public final LocaleListWrapper impl;

    static {
        Locale[] locales = new Locale[0];
        EMPTY = fromPlatformList(new LocaleList(locales));
    }

    public AppLocales(LocaleListWrapper localeListWrapper) {
        this.impl = localeListWrapper;
    }

    public static AppLocales forLanguageTags(String str) {
        if (str == null || str.isEmpty()) {
            return EMPTY;
        }
        // The limit of -1 keeps trailing empty entries, so "en," gives two tags and therefore a
        // two-entry list.
        String[] tags = str.split(",", -1);
        int length = tags.length;
        Locale[] locales = new Locale[length];
        for (int i = 0; i < length; i++) {
            locales[i] = Locale.forLanguageTag(tags[i]);
        }
        return fromPlatformList(new LocaleList(locales));
    }

    public static AppLocales getSystemDefault() {
        return fromPlatformList(LocaleList.getAdjustedDefault());
    }

    public static AppLocales fromPlatformList(LocaleList localeList) {
        return new AppLocales(new LocaleListWrapper(localeList));
    }

    public boolean equals(Object obj) {
        return (obj instanceof AppLocales) && this.impl.equals(((AppLocales) obj).impl);
    }

    public int hashCode() {
        return this.impl.localeList.hashCode();
    }

    public String toString() {
        return this.impl.localeList.toString();
    }
}
