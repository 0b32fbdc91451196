// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (a frame clock); no job runs through it.
package unnamed

import kotlin.coroutines.Continuation

open class FrameClock {
    var frames = 0L

    fun withFrame(callback: Any, continuation: Continuation<Any?>): Any? {
        frames++
        @Suppress("UNCHECKED_CAST")
        return (callback as? (Long) -> Any?)?.invoke(System.nanoTime()) ?: Unit
    }
}
