// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (through DragSession); no job runs through it.
package unnamed

class VelocityPair(val horizontal: Any = AxisVelocityTracker(), val vertical: Any = AxisVelocityTracker())
