// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;

public final class Easings {
    public static final Easing EASE_IN_OUT = EasingFunctionsKt.getEaseInOut();

    private Easings() {
    }
}
