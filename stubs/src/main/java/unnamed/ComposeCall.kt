// Stand-in for a library internal used by the Compose hand-on classes; no job runs through it.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs a composable block with an explicit composer, for Java callers that hold one. */
@Suppress("UNCHECKED_CAST")
internal fun Composer.compose(block: @Composable () -> Unit) {
    (block as (Composer, Int) -> Unit).invoke(this, 0)
}
