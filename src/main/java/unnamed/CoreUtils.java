/*
 * Static helpers for Java callers: a reduced-motion check based on system settings, and a radix
 * check.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.text.CharsKt;

public final class CoreUtils {
    private CoreUtils() {
    }

    /**
     * True when the system's animator duration scale is 0 (animations turned off in the
     * developer or accessibility settings).
     */
    public static boolean isReducedMotion(Composer composer) {
        // Reads LocalContext through the composer, so call it only during composition. A missing
        // setting counts as scale 1, which means not reduced.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f;
    }

    public static int checkRadix(int radix) {
        // Returns radix when it lies in 2..36, and otherwise throws IllegalArgumentException.
        return CharsKt.checkRadix(radix);
    }
}
