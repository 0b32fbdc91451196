// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.Arrangement;

public final class SpecFactory {
    public static final Arrangement.HorizontalOrVertical CENTER = Arrangement.INSTANCE.getCenter();

    private SpecFactory() {
    }

    /** tween(durationMillis, easing = easing): bit 2 of the mask is the delay, left at its default of 0. */
    public static TweenSpec<Float> repeatable(int durationMillis, int defaultsMask, Easing easing) {
        // Mask bits 1 and 4 are ignored here, where tween would fall back to 300 ms and
        // FastOutSlowInEasing.
        return AnimationSpecKt.tween(durationMillis, 0, easing);
    }
}
