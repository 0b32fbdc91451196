// Stand-in for a library internal used by DispatchLambda (through Subscription); no job runs through it.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public class SubscriptionHandle {
    public final Set<Deferred> cancelled = new LinkedHashSet<>();

    public void cancel(Deferred deferred) {
        cancelled.add(deferred);
    }
}
