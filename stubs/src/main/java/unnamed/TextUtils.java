// Stand-in for a library internal used by DispatchLambda (font synthesis); no job runs through it.
package unnamed;

import android.graphics.Typeface;

public final class TextUtils {
    private TextUtils() {
    }

    public static Object synthesize(Object scope, Object font, Candidate candidate, FontWeight weight, int style) {
        if (!(font instanceof Typeface)) {
            return font;
        }
        return Typeface.create((Typeface) font, weight.weight, style != 0);
    }
}
