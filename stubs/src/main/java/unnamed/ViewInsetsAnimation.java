// Stand-in for a library internal used by InsetsAnimationListener; no job runs through it.
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public class ViewInsetsAnimation implements Runnable {
    public final View view;
    public final InsetsAnimationParams params;
    public final ValueInterpolatorSpec spec;
    public final ValueAnimator animator;

    public ViewInsetsAnimation(View view, InsetsAnimationParams params, ValueInterpolatorSpec spec, ValueAnimator animator) {
        this.view = view;
        this.params = params;
        this.spec = spec;
        this.animator = animator;
    }

    @Override
    public void run() {
        animator.start();
    }
}
