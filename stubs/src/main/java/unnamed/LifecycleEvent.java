// Stand-in for a library internal used by ActivityLifecycleTracker and ResumeStartTracker; no job runs through it.
package unnamed;

public enum LifecycleEvent {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY
}
