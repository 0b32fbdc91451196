// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (a flow collector); no job runs through it.
package unnamed

import kotlin.coroutines.Continuation

open class ValueCollector {
    val emitted = mutableListOf<Any?>()

    fun emit(value: Any?, continuation: Continuation<Any?>): Any? {
        emitted.add(value)
        return Unit
    }
}
