// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (a state observer's manager); no job runs through it.
package unnamed

interface ObserverManager {
    fun stopObserving(channel: SignalChannel)

    fun dispose()
}
