// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed

import androidx.compose.ui.graphics.Color

/** Color.copy(alpha) and Color boxing, which Java cannot call under their mangled names. */
object ColorOps {
    @JvmStatic
    @JvmName("copy")
    fun copy(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

    @JvmStatic
    @JvmName("box")
    fun box(color: Color): Color? = color
}
