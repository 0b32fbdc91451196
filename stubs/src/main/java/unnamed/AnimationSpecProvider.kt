// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable

/** infiniteRepeatable(animation, RepeatMode.Reverse): the value runs there and back. */
class AnimationSpecProvider(animation: DurationBasedAnimationSpec<Float>) {
    @JvmField
    val spec: InfiniteRepeatableSpec<Float> = infiniteRepeatable(animation, RepeatMode.Reverse)
}
