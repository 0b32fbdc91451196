// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (a draggable's axis conversions); no job runs through it.
package unnamed

open class AxisLogic(val vertical: Boolean, val reversed: Boolean) {
    var lastResult = 0f

    fun offsetToDelta(offset: Long): Float =
        Float.fromBits(if (vertical) offset.toInt() else (offset shr 32).toInt())

    fun deltaToOffset(delta: Float): Long {
        val bits = delta.toRawBits().toLong() and 0xffffffffL
        return if (vertical) bits else bits shl 32
    }

    fun reverseDelta(delta: Float): Float = if (reversed) -delta else delta

    fun reverseOffset(offset: Long): Long = deltaToOffset(reverseDelta(offsetToDelta(offset)))

    fun adjustResult(delta: Float) {
        lastResult = delta
    }
}
