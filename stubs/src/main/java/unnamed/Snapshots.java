// Stand-in for a library internal used by SingleSubscriptionSnapshotManager and MultiActionFunction; no job runs through it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class Snapshots {
    public static final Object lock = new Object();
    public static final Function1<Object, Object> globalAction = value -> kotlin.Unit.INSTANCE;
    public static List writeObservers = new ArrayList<>();
    public static List applyCallbacks = new ArrayList<>();

    private Snapshots() {
    }

    public static Object advanceGlobal(Function1<Object, Object> action) {
        synchronized (lock) {
            return action.invoke(null);
        }
    }
}
