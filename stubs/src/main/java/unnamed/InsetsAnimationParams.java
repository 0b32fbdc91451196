// Stand-in for a library internal used by InsetsAnimationListener; no job runs through it.
package unnamed;

import android.view.animation.Interpolator;

public class InsetsAnimationParams {
    public final int typeMask;
    public final Interpolator interpolator;
    public final InsetsAnimationController controller;

    public InsetsAnimationParams(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.controller = new InsetsAnimationController(durationMillis);
    }
}
