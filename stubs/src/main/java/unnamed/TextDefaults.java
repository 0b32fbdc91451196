// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

/** Defaults of the span part of a text style: the default family, black, 0 sp letter spacing and a transparent background. */
public final class TextDefaults {
    public static final FontFamily DEFAULT_FONT_FAMILY = new FontFamily("Default");
    public static final long DEFAULT_COLOR = ColorUtils.colorOf(4278190080L);
    public static final long DEFAULT_LETTER_SPACING = androidx.compose.ui.unit.TextUnitKt.getSp(0);
    public static final long DEFAULT_BACKGROUND = ColorUtils.colorOf(0L);

    private TextDefaults() {
    }
}
