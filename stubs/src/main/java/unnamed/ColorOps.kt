// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed

import androidx.compose.ui.graphics.Color

/** Color.copy(alpha), the channel getters and Color boxing, which Java cannot call under their mangled names. */
object ColorOps {
    @JvmStatic
    @JvmName("copy")
    fun copy(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

    @JvmStatic
    @JvmName("box")
    fun box(color: Color): Color? = color

    @JvmStatic
    @JvmName("red")
    fun red(color: Color): Float = color.red

    @JvmStatic
    @JvmName("green")
    fun green(color: Color): Float = color.green

    @JvmStatic
    @JvmName("blue")
    fun blue(color: Color): Float = color.blue
}
