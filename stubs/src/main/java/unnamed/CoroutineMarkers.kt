// Library name used by MultiCaseSuspendLambda.kt for kotlin's COROUTINE_SUSPENDED marker; hands on to it.
package unnamed

object CoroutineMarkers {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
