// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (a drag event); no job runs through it.
package unnamed

class DragEvent(val position: Long, val timeMillis: Long, val isLast: Boolean) {
    fun mergeWith(other: DragEvent): DragEvent {
        val x = Float.fromBits((position shr 32).toInt()) + Float.fromBits((other.position shr 32).toInt())
        val y = Float.fromBits(position.toInt()) + Float.fromBits(other.position.toInt())
        val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        return DragEvent(packed, other.timeMillis, other.isLast)
    }
}
