// Stand-in for a library internal used by DispatchLambda; no job runs through it.
package unnamed;

import android.graphics.Typeface;

public final class FontStyles {
    private FontStyles() {
    }

    public static int synthesis(int style, FontWeight weight) {
        boolean bold = weight.compareTo(new FontWeight(600)) >= 0;
        boolean italic = style == 1;
        if (bold && italic) {
            return Typeface.BOLD_ITALIC;
        }
        if (bold) {
            return Typeface.BOLD;
        }
        return italic ? Typeface.ITALIC : Typeface.NORMAL;
    }
}
