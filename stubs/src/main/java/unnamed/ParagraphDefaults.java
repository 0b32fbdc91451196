// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

/** Defaults of the paragraph part: text align Start (5) and an unspecified line height (no unit, NaN). */
public final class ParagraphDefaults {
    public static final int DEFAULT_TEXT_ALIGN = 5;
    public static final long DEFAULT_LINE_HEIGHT = Float.floatToRawIntBits(Float.NaN) & 0xFFFFFFFFL;

    private ParagraphDefaults() {
    }
}
