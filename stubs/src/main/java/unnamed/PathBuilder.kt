// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed

/**
 * Compose's vector PathBuilder; [buffer] is its node list, to which callers may add [ArcNode]s
 * directly. The constructor's kind is the merged class's role (2 is this path builder).
 */
class PathBuilder(@JvmField val kind: Int) {
    private val path = androidx.compose.ui.graphics.vector.PathBuilder()

    @JvmField
    val buffer: Any = path.nodes

    fun moveTo(x: Float, y: Float) { path.moveTo(x, y) }

    fun lineTo(x: Float, y: Float) { path.lineTo(x, y) }

    fun lineToRelative(dx: Float, dy: Float) { path.lineToRelative(dx, dy) }

    fun horizontalLineToRelative(dx: Float) { path.horizontalLineToRelative(dx) }

    fun verticalLineTo(y: Float) { path.verticalLineTo(y) }

    /** A relative arc with no rotation, the small arc and the given sweep. */
    fun arcToRelative(a: Float, b: Float, dx: Float, dy: Float, isPositiveArc: Boolean) {
        path.arcToRelative(a, b, 0f, false, isPositiveArc, dx, dy)
    }

    fun close() { path.close() }
}
