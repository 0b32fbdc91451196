// Library name used by MultiCaseSuspendLambda.kt and CallbackSuspendLambda for kotlin's Function2 of a suspend lambda, with the create step kotlin's SuspendLambda declares.
package unnamed

import kotlin.coroutines.Continuation

interface TwoArgFunction : Function2<Any?, Any?, Any?> {
    fun create(value: Any?, continuation: Continuation<Any?>): Continuation<Any?>
}
