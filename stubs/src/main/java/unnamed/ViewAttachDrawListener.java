// Stand-in for a library internal used by InsetsAnimationListener; no job runs through it.
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public class ViewAttachDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View view;
    public final Runnable action;

    public ViewAttachDrawListener(View view, Runnable action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public boolean onPreDraw() {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        view.removeOnAttachStateChangeListener(this);
        action.run();
        return true;
    }

    /**
     * Empty. androidx's OneShotPreDrawListener takes the view's new observer here, but this stub
     * stores none and reads the view's observer each time it removes itself.
     */
    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        view.removeOnAttachStateChangeListener(this);
    }
}
