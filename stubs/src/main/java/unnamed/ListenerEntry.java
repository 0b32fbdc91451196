// Stand-in for a library internal used by DispatchLambda; no job runs through it.
package unnamed;

public final class ListenerEntry {
    public final Object key;
    public final Listener listener;

    public ListenerEntry(Object key, Listener listener) {
        this.key = key;
        this.listener = listener;
    }
}
