// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (the producer of a snapshot flow); no job runs through it.
package unnamed

interface ValueProducer {
    fun produce(): Any?
}
