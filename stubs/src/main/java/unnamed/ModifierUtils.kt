// Stand-in for a library internal used by MainMenuContent; no job runs through it.
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ModifierUtils {
    @JvmStatic
    fun materialize(modifier: Modifier, composer: Composer): Modifier = Materializer.materialize(modifier, composer)

    /** padding(start, top, end, bottom) in dp; end is always left out, and mask bits 1, 2 and 4 leave start, top and end at 0. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
        start = if (mask and 1 != 0) 0.dp else start.dp,
        top = if (mask and 2 != 0) 0.dp else top.dp,
        bottom = bottom.dp
    )
}
