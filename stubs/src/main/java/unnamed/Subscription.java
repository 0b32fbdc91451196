// Stand-in for a library internal used by DispatchLambda and SingleSubscriptionSnapshotManager; no job runs through it.
package unnamed;

public class Subscription {
    public final SubscriptionHandle handle = new SubscriptionHandle();
}
