// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** A solid colour brush built from a packed colour, which Java cannot construct directly. */
class SolidColor(@JvmField val value: Long) {
    val brush: Brush get() = androidx.compose.ui.graphics.SolidColor(Color(value.toULong()))
}
