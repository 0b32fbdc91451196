// Stand-in for a library internal used by MultiCaseSuspendLambda.kt; no job runs through it.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

object CoroutineHelpers {
    fun jobOf(context: CoroutineContext): ParentJob = ParentJob(context[Job])

    fun runInScope(block: Any, continuation: Continuation<Any?>): Any? = Unit
}
