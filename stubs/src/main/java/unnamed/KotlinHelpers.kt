// Stand-in for a library internal used by MultiCaseSuspendLambda.kt; no job runs through it.
package unnamed

object KotlinHelpers {
    fun createChannel(capacity: Int, defaultsMask: Int, onUndelivered: Any?): SignalChannel = SignalChannel(capacity)
}
