// Stand-in for a library internal used by ActivityLifecycleTracker; no job runs through it.
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityCallbackRegistrar {
    private ActivityCallbackRegistrar() {
    }

    public static void register(Activity activity, Application.ActivityLifecycleCallbacks callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }
}
