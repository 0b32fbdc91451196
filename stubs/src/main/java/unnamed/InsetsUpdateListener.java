// Stand-in for a library internal used by InsetsAnimationListener; no job runs through it.
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public class InsetsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final InsetsAnimationParams params;
    public final WindowInsetsWrapper target;
    public final WindowInsetsWrapper start;
    public final int typeMask;
    public final View view;

    public InsetsUpdateListener(InsetsAnimationParams params, WindowInsetsWrapper target, WindowInsetsWrapper start, int typeMask, View view) {
        this.params = params;
        this.target = target;
        this.start = start;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        params.controller.setFraction(animator.getAnimatedFraction());
    }
}
