// Stand-in for a library internal used by AnimatedFlingHandler; no job runs through it.
package unnamed;

public final class AppDispatchers {
    public static final Dispatcher ANIMATION = new Dispatcher(null);

    private AppDispatchers() {
    }
}
