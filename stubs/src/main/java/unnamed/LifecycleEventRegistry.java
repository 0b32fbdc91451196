// Stand-in for a library internal used by ActivityLifecycleTracker and ResumeStartTracker (through LifecycleOwnerHolder); no job runs through it.
package unnamed;

public final class LifecycleEventRegistry {
    public LifecycleEvent lastEvent;

    public void dispatch(LifecycleEvent event) {
        lastEvent = event;
    }
}
