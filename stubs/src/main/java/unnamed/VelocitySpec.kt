// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (the animation spec of a seek animation); no job runs through it.
package unnamed

interface VelocitySpec {
    fun velocityAt(playTimeNanos: Long, start: FloatVector1, target: FloatVector1, initialVelocity: FloatVector1): Any
}
