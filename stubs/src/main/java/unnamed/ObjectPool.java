// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

import java.util.ArrayDeque;

/** A pool of reusable objects: acquire takes one (null when empty), release puts one back. */
public final class ObjectPool {
    private final ArrayDeque<Object> items = new ArrayDeque<>();

    public synchronized Object acquire() {
        return items.poll();
    }

    public synchronized void release(Object item) {
        items.push(item);
    }
}
