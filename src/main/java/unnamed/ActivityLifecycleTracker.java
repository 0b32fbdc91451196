/*
 * Keeps the shared holder's resumed and started counts and drives its lifecycle events from
 * activity callbacks. Each activity gets its own ResumeStartTracker at pre-create for the
 * counting-up side, while pauses and stops count down here. Below API 29 the report fragment's
 * listener is wired at creation instead.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.lifecycle.Lifecycle;

public final class ActivityLifecycleTracker extends ActivityLifecycleCallbacksAdapter {
    final LifecycleOwnerHolder holder;

    public ActivityLifecycleTracker(LifecycleOwnerHolder registryOwner) {
        this.holder = registryOwner;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Below API 29 lifecycle events reach the holder through the report fragment
        if (Build.VERSION.SDK_INT < 29) {
            Fragment findFragmentByTag = activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            ((LifecycleReportFragment) findFragmentByTag).listener = this.holder.reportListener;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        int resumed = this.holder.resumedCount - 1;
        LifecycleOwnerHolder lifecycleOwnerHolder = this.holder;
        lifecycleOwnerHolder.resumedCount = resumed;
        if (resumed == 0) {
            Handler handler = lifecycleOwnerHolder.handler;
            // When the last resumed activity pauses, the holder's runnable is delayed 700 ms,
            // which gives another activity time to resume before it runs.
            handler.postDelayed(lifecycleOwnerHolder.delayedPauseRunnable, 700L);
        }
    }

    @Override
    public final void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        ActivityCallbackRegistrar.register(activity, new ResumeStartTracker(this.holder));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        int started = this.holder.startedCount - 1;
        LifecycleOwnerHolder lifecycleOwnerHolder = this.holder;
        lifecycleOwnerHolder.startedCount = started;
        // ON_STOP is sent only when the last started activity stops after the pause was already
        // sent. stopSent records this for the start path.
        if (started == 0 && lifecycleOwnerHolder.pauseSent) {
            lifecycleOwnerHolder.registry.dispatch(Lifecycle.Event.ON_STOP);
            lifecycleOwnerHolder.stopSent = true;
        }
    }
}
