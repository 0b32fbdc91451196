package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Either shows the target at once and finishes shortly after, or fades it in,
 * holds it and fades it out again; [onFinished] runs at the end in both cases.
 */
class ScreenTransitionSequence(
    val instant: Boolean,
    val animator: Animatable<Float, AnimationVector1D>,
    val onFinished: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (instant) {
            // Shows the target fully without animating, then waits 400 ms before finishing.
            this.animator.snapTo(1.0f)
            delay(400L)
        } else {
            // An 800 ms fade-in, 1500 ms hold and 500 ms fade-out add up to about 2.8 s.
            this.animator.animateTo(1.0f, tween(800))
            delay(1500L)
            this.animator.animateTo(0.0f, tween(500))
        }
        // Skipped if the coroutine is cancelled before this point.
        onFinished()
    }
}
