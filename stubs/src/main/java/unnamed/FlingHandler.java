// Stand-in for a library internal used by AnimatedFlingHandler; no job runs through it.
package unnamed;

import kotlin.coroutines.Continuation;

public interface FlingHandler {
    Object performFling(FlingScope scope, float velocity, Continuation continuation);
}
