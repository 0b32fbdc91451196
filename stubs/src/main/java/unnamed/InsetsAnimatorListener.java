// Stand-in for a library internal used by InsetsAnimationListener; no job runs through it.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class InsetsAnimatorListener extends AnimatorListenerAdapter {
    public final InsetsAnimationParams params;
    public final View view;

    public InsetsAnimatorListener(InsetsAnimationParams params, View view) {
        this.params = params;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        params.controller.setFraction(1.0f);
    }
}
