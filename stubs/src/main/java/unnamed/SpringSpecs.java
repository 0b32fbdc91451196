// Stand-in for a library internal used by TransitionSpecLambda; no job runs through it.
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;

public final class SpringSpecs {
    private SpringSpecs() {
    }

    public static SpringSpec<Object> spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaultsMask) {
        // Mask bits 2 and 4 are ignored here, where spring would fall back to StiffnessMedium and
        // a null threshold.
        return AnimationSpecKt.spring((defaultsMask & 1) != 0 ? 1.0f : dampingRatio, stiffness, visibilityThreshold);
    }
}
