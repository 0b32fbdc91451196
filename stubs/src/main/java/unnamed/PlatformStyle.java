// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

/** The platform-specific part of a text style. */
public final class PlatformStyle {
    public final boolean includeFontPadding;

    public PlatformStyle(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }
}
