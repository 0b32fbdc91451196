/*
 * Per-activity callbacks that feed the shared holder after resume and start. A start that takes
 * startedCount from 0 to 1 dispatches ON_START only if a stop had been sent, and then clears that
 * flag, so stop and start events alternate.
 */
package unnamed;

import android.app.Activity;
import androidx.lifecycle.Lifecycle;

public final class ResumeStartTracker extends ActivityLifecycleCallbacksAdapter {
    final LifecycleOwnerHolder holder;

    public ResumeStartTracker(LifecycleOwnerHolder registryOwner) {
        this.holder = registryOwner;
    }

    @Override
    public final void onActivityPostResumed(Activity activity) {
        this.holder.activityResumed();
    }

    @Override
    public final void onActivityPostStarted(Activity activity) {
        int started = this.holder.startedCount + 1;
        LifecycleOwnerHolder lifecycleOwnerHolder = this.holder;
        lifecycleOwnerHolder.startedCount = started;
        if (started == 1 && lifecycleOwnerHolder.stopSent) {
            lifecycleOwnerHolder.registry.dispatch(Lifecycle.Event.ON_START);
            lifecycleOwnerHolder.stopSent = false;
        }
    }
}
