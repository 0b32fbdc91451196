// Stand-in for a library internal used by MainMenuContent and GameUiHelpers; no job runs through it.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Arrangement.spacedBy(space.dp, alignment): children packed [space] dp apart, the group then
 * moved by [alignment] (free size, layout direction) -> offset when there is room left.
 */
class SpacedArrangement(space: Float, private val alignment: ((Int, LayoutDirection) -> Int)?) : Arrangement.HorizontalOrVertical {
    private val packed = Arrangement.spacedBy(space.dp)

    override val spacing = space.dp

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        with(packed) { this@arrange.arrange(totalSize, sizes, layoutDirection, outPositions) }
        align(totalSize, sizes, layoutDirection, outPositions)
    }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        with(packed) { this@arrange.arrange(totalSize, sizes, outPositions) }
        align(totalSize, sizes, LayoutDirection.Ltr, outPositions)
    }

    private fun align(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        if (alignment == null || sizes.isEmpty()) return
        val occupied = sizes.indices.maxOf { outPositions[it] + sizes[it] }
        if (occupied >= totalSize) return
        val shift = alignment.invoke(totalSize - occupied, layoutDirection)
        for (i in outPositions.indices) outPositions[i] += shift
    }
}
