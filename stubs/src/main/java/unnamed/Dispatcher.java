// Stand-in for a library internal used by AnimatedFlingHandler and DispatchLambda (a coroutine context element carrying a callback); no job runs through it.
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public class Dispatcher extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<Dispatcher> KEY = new CoroutineContext.Key<Dispatcher>() {
    };

    public final Object callback;

    public Dispatcher(Object callback) {
        super(KEY);
        this.callback = callback;
    }

    public Object getCallback() {
        return callback;
    }
}
