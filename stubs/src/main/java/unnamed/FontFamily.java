// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

/** A font family, known by its name. */
public final class FontFamily {
    public final String name;

    public FontFamily(String name) {
        this.name = name;
    }
}
