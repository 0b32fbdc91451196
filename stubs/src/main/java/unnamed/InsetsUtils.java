// Stand-in for a library internal used by InsetsAnimationListener; no job runs through it.
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

public final class InsetsUtils {
    public static final Interpolator IME_IN_INTERPOLATOR = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final Interpolator IME_OUT_INTERPOLATOR = new PathInterpolator(0.2f, 0.0f, 0.0f, 1.0f);
    public static final Interpolator SYSTEM_IN_INTERPOLATOR = new DecelerateInterpolator();
    public static final Interpolator SYSTEM_OUT_INTERPOLATOR = new LinearInterpolator();

    private InsetsUtils() {
    }

    public static WindowInsets dispatchApplyInsets(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }

    public static InsetsTag getOriginalListener(View view) {
        Object tag = view.getTag();
        return tag instanceof InsetsTag ? (InsetsTag) tag : null;
    }

    public static void startAnimation(View view, InsetsAnimationParams params, WindowInsetsWrapper insets, boolean stopDispatch) {
        params.controller.setFraction(0.0f);
    }
}
