// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (a drag in progress); no job runs through it.
package unnamed

open class DragSession(val axisLogic: AxisLogic) {
    val eventChannel = ArrayDeque<DragEvent>()
    val velocityTracker = VelocityPair()

    companion object {
        fun pollEvent(channel: ArrayDeque<DragEvent>): DragEvent? = channel.removeFirstOrNull()
    }
}
