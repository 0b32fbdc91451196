// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (a coroutine mutex); no job runs through it.
package unnamed

import kotlin.coroutines.Continuation

class SimpleMutex {
    var owner: Any? = null
    var locked = false

    /**
     * Never waits, even when already locked, unlike kotlinx.coroutines Mutex.lock, which suspends
     * until the holder unlocks.
     */
    fun lock(continuation: Continuation<Any?>): Any? {
        locked = true
        return Unit
    }

    fun unlock(owner: Any?) {
        locked = false
    }
}
