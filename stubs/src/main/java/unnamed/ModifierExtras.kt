// Stand-in for a library internal used by MainMenuContent; no job runs through it.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

object ModifierExtras {
    /** Marks the element as a heading for accessibility services. */
    @JvmStatic
    fun decorate(modifier: Modifier): Modifier = modifier.semantics { heading() }
}
