// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

/** The default tint blend mode of an ImageVector (BlendMode.SrcIn, value 5). */
public final class IconDefaults {
    public static final int DEFAULT_TINT = 5;

    private IconDefaults() {
    }
}
