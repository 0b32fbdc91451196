/*
 * Performs a fling by building a FlingBlock from the velocity, this handler and the scope, and
 * running it on the animation dispatcher through withContext, returning the suspend result to the
 * caller.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AnimatedFlingHandler implements FlingHandler {
    public FlingDecay flingDecay;
    public final Dispatcher animationDispatcher;

    public AnimatedFlingHandler(FlingDecay flingDecay) {
        // Only the decay is passed in; the dispatcher is fixed at construction.
        Dispatcher dispatcher = AppDispatchers.ANIMATION;
        this.flingDecay = flingDecay;
        this.animationDispatcher = dispatcher;
    }

    @Override
    public final Object performFling(FlingScope scope, float velocity, Continuation continuation) {
        FlingBlock block = new FlingBlock(velocity, this, scope, null);
        return ColorUtils.withContext(this.animationDispatcher, block, continuation);
    }
}
