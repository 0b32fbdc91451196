// Stand-in for a library internal used by MultiCaseSuspendLambda.kt; no job runs through it.
package unnamed

object ComposeErrors {
    fun runtimeError(message: String) {
        throw IllegalStateException("Compose Runtime internal error. $message")
    }
}
