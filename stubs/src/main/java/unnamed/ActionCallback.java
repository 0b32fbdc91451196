// Stand-in for a library internal used by CallbackSuspendLambda; no job runs through it.
package unnamed;

public interface ActionCallback {
    void run();
}
