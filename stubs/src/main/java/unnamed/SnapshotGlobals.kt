// Stand-in for a library internal used by MultiCaseSuspendLambda.kt; no job runs through it.
package unnamed

object SnapshotGlobals {
    val lock = Any()
    val emptyObserver: (Any?) -> Unit = {}
    var applyObservers: List<Any?> = emptyList()

    fun advanceGlobal(observer: (Any?) -> Unit) {
        synchronized(lock) { observer(null) }
    }
}
