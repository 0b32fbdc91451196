// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (a one-axis velocity tracker); no job runs through it.
package unnamed

class AxisVelocityTracker {
    val points = mutableListOf<Pair<Float, Long>>()

    fun addPoint(value: Float, timeMillis: Long) {
        points.add(value to timeMillis)
    }
}
