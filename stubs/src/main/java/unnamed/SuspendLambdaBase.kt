// Library name used by the first commit's suspend lambdas (MultiCaseSuspendLambda.kt, CallbackSuspendLambda) for kotlin's SuspendLambda, which code outside the kotlin library cannot extend: a plain base that runs invokeSuspend on its dispatcher and completes its caller.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Runnable

abstract class SuspendLambdaBase(@JvmField val arity: Int, completion: Continuation<*>?) : Continuation<Any?> {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val completion: Continuation<Any?>? = completion as Continuation<Any?>?

    /** The body: [result] is the resumed value or a failure, as kotlin's own suspend lambdas receive it. */
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val raw = result.exceptionOrNull()?.let { CoroutineUtils.failureOf(it) } ?: result.getOrNull()
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        // This stub dispatches on its own when the dispatcher asks for it, while kotlin's
        // SuspendLambda runs invokeSuspend in place and leaves dispatch to its intercepted
        // continuation.
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { complete(raw) })
        } else {
            complete(raw)
        }
    }

    private fun complete(raw: Any?) {
        val outcome = try {
            val value = invokeSuspend(raw)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (failure: Throwable) {
            Result.failure(failure)
        }
        completion!!.resumeWith(outcome)
    }
}
