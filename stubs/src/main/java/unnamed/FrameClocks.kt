// Stand-in for a library internal used by MultiCaseSuspendLambda.kt; no job runs through it.
package unnamed

import kotlin.coroutines.CoroutineContext

object FrameClocks {
    private val clock = FrameClock()

    fun clockOf(context: CoroutineContext): FrameClock = clock
}
