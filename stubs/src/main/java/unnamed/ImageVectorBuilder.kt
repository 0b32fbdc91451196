// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** ImageVector.Builder for a 24 dp icon on a 24 x 24 viewport. */
class ImageVectorBuilder(name: String, autoMirror: Boolean) {
    private val builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

    fun build(): ImageVector = builder.build()

    companion object {
        /** Adds a filled path; [ArcNode]s in the list become absolute arcs. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<*>, fill: SolidColor) {
            val pathData = nodes.map {
                if (it is ArcNode) PathNode.ArcTo(it.horizontalRadius, it.verticalRadius, 0f, false, it.isPositiveArc, it.x, it.y)
                else it as PathNode
            }
            builder.builder.addPath(pathData, fill = fill.brush)
        }
    }
}
