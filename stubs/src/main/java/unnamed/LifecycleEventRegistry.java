// Stand-in for a library internal used by ActivityLifecycleTracker and ResumeStartTracker (through LifecycleOwnerHolder); no job runs through it.
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleEventRegistry {
    public Lifecycle.Event lastEvent;

    public void dispatch(Lifecycle.Event event) {
        // Records only; LifecycleRegistry notifies observers.
        lastEvent = event;
    }
}
