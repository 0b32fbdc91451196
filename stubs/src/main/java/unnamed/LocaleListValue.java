// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

/** A list of locales as a BCP 47 tag list; DEFAULT is the system's. */
public final class LocaleListValue {
    public static final LocaleListValue DEFAULT = new LocaleListValue(java.util.Locale.getDefault().toLanguageTag());

    public final String tags;

    public LocaleListValue(String tags) {
        this.tags = tags;
    }
}
