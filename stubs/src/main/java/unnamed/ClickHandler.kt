// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

/** MutableInteractionSource(), under the name Java code creates it by. */
class ClickHandler : MutableInteractionSource by MutableInteractionSource()
