// Stand-in for a library internal used by ActivityLifecycleTracker and ResumeStartTracker; no job runs through it.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.Lifecycle;

public final class LifecycleOwnerHolder {
    public Object reportListener;
    public int resumedCount;
    public int startedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final LifecycleEventRegistry registry = new LifecycleEventRegistry();
    public final Runnable delayedPauseRunnable = () -> {
        if (resumedCount == 0) {
            pauseSent = true;
            registry.dispatch(Lifecycle.Event.ON_PAUSE);
        }
        if (startedCount == 0 && pauseSent) {
            registry.dispatch(Lifecycle.Event.ON_STOP);
            stopSent = true;
        }
    };

    public void activityResumed() {
        resumedCount++;
        if (resumedCount == 1) {
            if (pauseSent) {
                registry.dispatch(Lifecycle.Event.ON_RESUME);
                pauseSent = false;
            } else {
                handler.removeCallbacks(delayedPauseRunnable);
            }
        }
    }
}
