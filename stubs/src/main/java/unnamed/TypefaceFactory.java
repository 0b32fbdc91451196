// Stand-in for a library internal used by DispatchLambda (platform typeface creation); no job runs through it.
package unnamed;

import android.graphics.Typeface;

public class TypefaceFactory {
    public final int variant;

    public TypefaceFactory(int variant) {
        this.variant = variant;
    }

    public static Typeface create(String familyName, FontWeight weight, int style) {
        return Typeface.create(Typeface.create(familyName, Typeface.NORMAL), weight.weight, style != 0);
    }

    public static Typeface createPlatform(String familyName, FontWeight weight, int style) {
        return create(familyName, weight, style);
    }
}
