// Stand-in for a library internal used by SingleSubscriptionSnapshotManager; no job runs through it.
package unnamed;

public final class EmptySets {
    public static final ObjectSet EMPTY = new ObjectSet();

    private EmptySets() {
    }
}
