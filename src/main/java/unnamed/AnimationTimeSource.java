/*
 * Supplies zero-valued defaults for four timing hooks. The two consume hooks return 0L and the two
 * await hooks return TimeValue(0L), so an implementer overrides only the hooks it needs.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface AnimationTimeSource {
    public default long consumeBefore(int flags, long value) {
        return 0L;
    }

    public default long consumeAfter(long first, long second, int flags) {
        return 0L;
    }

    public default Object awaitBefore(long value, Continuation continuation) {
        return new TimeValue(0L);
    }

    default Object awaitAfter(long first, long second, Continuation continuation) {
        return new TimeValue(0L);
    }
}
