// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (a change-signal channel); no job runs through it.
package unnamed

import kotlin.coroutines.Continuation

class SignalChannel(val capacity: Int) {
    val signals = ArrayDeque<Any?>()

    fun send(signal: Any?) {
        signals.addLast(signal)
    }

    /**
     * An empty queue gives Unit at once, unlike a kotlinx.coroutines Channel, whose receive
     * suspends until something is sent.
     */
    fun receive(continuation: Continuation<Any?>): Any? = signals.removeFirstOrNull() ?: Unit
}
