/*
 * Font family subclass whose only own behavior is the fixed name FontFamily.SansSerif in toString.
 */
package unnamed;

public final class SansSerifFontFamily extends BaseFontFamily {
    @Override
    public final String toString() {
        return "FontFamily.SansSerif";
    }
}
