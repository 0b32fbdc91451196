// Stand-in for a library internal used by SingleSubscriptionSnapshotManager and MultiCaseSuspendLambda.kt; no job runs through it.
package unnamed;

public final class ObserverHandle {
    public Object observer;

    public ObserverHandle(Object observer) {
        this.observer = observer;
    }

    public void dispose() {
        synchronized (Snapshots.lock) {
            Snapshots.writeObservers = new java.util.ArrayList<>(Snapshots.writeObservers);
            Snapshots.writeObservers.remove(observer);
        }
        observer = null;
    }
}
