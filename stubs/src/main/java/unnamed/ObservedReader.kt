// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (reads a producer while observing the states it reads); no job runs through it.
package unnamed

class ObservedReader(val kind: Int, val nested: Boolean) {
    var manager: Any? = null

    fun readObserved(channel: SignalChannel, producer: ValueProducer): Any? {
        (manager as? StateObserverManager)?.observed?.add(channel)
        return producer.produce()
    }
}
