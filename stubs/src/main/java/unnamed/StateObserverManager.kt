// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (a state observer's manager); no job runs through it.
package unnamed

class StateObserverManager : ObserverManager {
    val observed = mutableSetOf<SignalChannel>()
    var disposed = false

    override fun stopObserving(channel: SignalChannel) {
        observed.remove(channel)
    }

    override fun dispose() {
        disposed = true
    }
}
