// Stand-in for a library internal used by SingleSubscriptionSnapshotManager; no job runs through it.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class SubscriptionManager {
    public final int kind;
    public final Object lock = new Object();

    public SubscriptionManager(int kind) {
        this.kind = kind;
    }

    public abstract void startSubscription(Subscription subscription);

    public abstract void commitPending();

    public abstract void dispose();

    public abstract Function1 readObserverFor(Subscription subscription);

    public abstract void stopSubscription(ExtraContext extraContext);
}
