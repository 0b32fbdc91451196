// Stand-in for a library internal used by MultiCaseSuspendLambda.kt; no job runs through it.
package unnamed

import java.util.concurrent.atomic.AtomicReference

class AtomicStateRef(initial: Any?) {
    private val ref = AtomicReference(initial)

    val value: Any?
        get() = ref.get()

    fun compareAndSet(expected: Any?, updated: Any?): Boolean = ref.compareAndSet(expected, updated)
}
