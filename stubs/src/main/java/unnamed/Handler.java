// Stand-in for a library internal used by DispatchLambda (a motion-event callback); no job runs through it.
package unnamed;

import android.view.MotionEvent;

public interface Handler {
    Object invoke(MotionEvent event);
}
