// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

/** Brush.linearGradient(colors, start, end) with the offsets given packed as Java holds them. */
class LinearGradientBrush(colors: List<Color>, start: Long, end: Long) : ShaderBrush() {
    private val gradient = Brush.linearGradient(colors, unpack(start), unpack(end)) as ShaderBrush

    override fun createShader(size: Size): Shader = gradient.createShader(size)

    private companion object {
        fun unpack(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}
