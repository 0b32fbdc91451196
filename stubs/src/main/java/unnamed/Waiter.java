// Stand-in for a library internal used by DispatchLambda; no job runs through it.
package unnamed;

import kotlin.coroutines.Continuation;

public class Waiter {
    public Continuation<Object> continuation;
}
