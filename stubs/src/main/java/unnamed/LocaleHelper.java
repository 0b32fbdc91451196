// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

public final class LocaleHelper {
    private LocaleHelper() {
    }

    /** The current default locales. */
    public static LocaleListValue current() {
        return new LocaleListValue(java.util.Locale.getDefault().toLanguageTag());
    }
}
