// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (a flow of back gesture events); no job runs through it.
package unnamed

import kotlin.coroutines.Continuation

open class BackEventFlow {
    val events = mutableListOf<Any?>()

    fun collect(collector: BackProgressCollector, continuation: Continuation<Any?>): Any? {
        events.forEach { collector.progress.setFloat(it as? Float ?: 0f) }
        return Unit
    }
}
