// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

object EffectHelpers {
    /** Closes the resource; a failure while closing after [cause] is added to it as suppressed. */
    @JvmStatic
    fun closeQuietly(resource: AutoCloseable?, cause: Throwable?) {
        if (resource == null) return
        if (cause == null) resource.close() else try {
            resource.close()
        } catch (closeFailure: Throwable) {
            cause.addSuppressed(closeFailure)
        }
    }

    /** LaunchedEffect(key1, key2) { block() }. */
    @JvmStatic
    fun runEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer) {
        composer.compose { LaunchedEffect(key1, key2, block) }
    }

    /** Modifier.clickable(interactionSource, indication, enabled, onClickLabel, onClick); the role is left out (mask bit 16). */
    @JvmStatic
    fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(interactionSource, indication, enabled, onClickLabel, null, onClick)
}
