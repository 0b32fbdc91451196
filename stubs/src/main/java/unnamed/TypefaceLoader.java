// Stand-in for a library internal used by TypefaceLoadCallable; no job runs through it.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.List;

public final class TypefaceLoader {
    private TypefaceLoader() {
    }

    public static Object load(String familyName, Context context, List fonts, int style) {
        Typeface typeface = Typeface.create(familyName, style);
        return typeface == null ? new TypefaceResult(-3) : typeface;
    }
}
