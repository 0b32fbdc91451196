// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (a seekable transition's animation state); no job runs through it.
package unnamed

class SeekAnimation {
    var spec: VelocitySpec? = null
    var playTimeNanos: Long = 0L
    val startVector = FloatVector1()
    var initialVelocity: FloatVector1? = null
    var durationNanos: Long = 0L
    var finished: Boolean = false
    var startFraction: Float = 0f
    var remainingNanos: Long = 0L
}
