/*
 * Tracks the snapshot reads of a single subscription. A pending value and read set are collected,
 * then commitPending() moves them into currentValue and readSet under the lock. The constructor
 * advances the global snapshot and registers a write observer under Snapshots.lock. It keeps the
 * handle so dispose() can unregister the observer. readObserverFor fails when asked for a
 * subscription other than the one already held.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SingleSubscriptionSnapshotManager extends SubscriptionManager {
    public Object currentValue;
    public Object pendingValue;
    public ObjectSet readSet;
    public ObjectSet pendingReadSet;
    public Subscription subscription;
    public final IndexedCallback readObserver = new IndexedCallback(18, this);
    public final ObserverHandle registration;

    public SingleSubscriptionSnapshotManager() {
        super(1);
        IndexedAction writeObserver = new IndexedAction(20, this);
        Snapshots.advanceGlobal(Snapshots.globalAction);
        synchronized (Snapshots.lock) {
            Snapshots.writeObservers = ListUtils.plus(Snapshots.writeObservers, writeObserver);
        }
        this.registration = new ObserverHandle(writeObserver);
    }

    @Override
    public final void startSubscription(Subscription subscription) {
        this.pendingValue = null;
        this.pendingReadSet = null;
    }

    @Override
    public final void commitPending() {
        synchronized (this.lock) {
            this.currentValue = this.pendingValue;
            // A null pending set clears the committed set. Otherwise the two sets trade places,
            // and an empty set is created first when nothing was committed yet.
            if (this.pendingReadSet == null) {
                this.readSet = null;
            } else {
                if (this.readSet == null) {
                    ObjectSet empty = EmptySets.EMPTY;
                    this.readSet = new ObjectSet();
                }
                // Swap so the previous read set is reused as the next pending one
                ObjectSet previous = this.readSet;
                this.readSet = this.pendingReadSet;
                this.pendingReadSet = previous;
            }
        }
    }

    @Override
    public final void dispose() {
        // Unregistering happens first; pending fields are then cleared outside the lock and
        // committed state inside it.
        this.registration.dispose();
        this.pendingValue = null;
        this.pendingReadSet = null;
        synchronized (lock) {
            this.subscription = null;
            this.currentValue = null;
            this.readSet = null;
        }
    }

    @Override
    public final Function1 readObserverFor(Subscription subscription) {
        // A null current subscription or an equal one is accepted, and equals() decides what
        // counts as the same subscription.
        Subscription current = this.subscription;
        if (current != null && !current.equals(subscription)) {
            StateErrors.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        this.subscription = subscription;
        return this.readObserver;
    }

    @Override
    public final void stopSubscription(ExtraContext extraContext) {
        this.subscription = null;
        this.pendingValue = null;
        this.pendingReadSet = null;
        // After pending data is cleared, committing leaves both currentValue and readSet null.
        commitPending();
    }
}
