// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

object EffectHelpers {
    /** Modifier.clickable(interactionSource, indication, enabled, onClickLabel, onClick); the role is left out (mask bit 16). */
    @JvmStatic
    fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(interactionSource, indication, enabled, onClickLabel, null, onClick)
}
