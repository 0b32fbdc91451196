// Stand-in for a library internal used by AnimatedFlingHandler; no job runs through it.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FlingBlock implements Function2<Object, Continuation<? super Object>, Object> {
    public final float velocity;
    public final AnimatedFlingHandler handler;
    public final FlingScope scope;

    public FlingBlock(float velocity, AnimatedFlingHandler handler, FlingScope scope, Continuation continuation) {
        this.velocity = velocity;
        this.handler = handler;
        this.scope = scope;
    }

    /**
     * Returns the velocity untouched, unlike Compose's fling, which animates a decay and returns
     * the remainder.
     */
    @Override
    public Object invoke(Object coroutineScope, Continuation<? super Object> continuation) {
        return Float.valueOf(velocity);
    }
}
