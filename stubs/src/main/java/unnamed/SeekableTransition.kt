// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (a seekable transition state); no job runs through it.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation

/**
 * Unlike Compose's seekable transition state, which suspends and animates, this stub returns at
 * once: awaitNextFrame just stores nanoTime, and animateToTarget sets the fraction to 1 directly.
 */
open class SeekableTransition(initial: Any?) {
    val stateHolder: MutableState<Any?> = mutableStateOf(initial)
    val currentStateValue: MutableState<Any?> = mutableStateOf(initial)
    val fraction = MutableFloatValue()
    val mutex = SimpleMutex()
    var pendingTarget: Any? = null
    var lastFrameNanos: Long = Long.MIN_VALUE
    val frameCallback: (Long) -> Unit = { lastFrameNanos = it }
    var seekAnimation: SeekAnimation? = null
    var durationNanos: Long = 0L

    fun setFraction(value: Float) {
        fraction.setFloat(value)
    }

    fun applyState(value: Any?) {
        currentStateValue.value = value
    }

    fun awaitNextFrame(continuation: Continuation<Any?>): Any? {
        frameCallback(System.nanoTime())
        return Unit
    }

    companion object {
        val targetVector = FloatVector1(1f)
        val defaultVelocity = FloatVector1(0f)

        fun cancelAnimation(seekable: SeekableTransition) {
            seekable.seekAnimation = null
        }

        fun awaitComposition(seekable: SeekableTransition, continuation: Continuation<Any?>): Any? = Unit

        fun animateToTarget(seekable: SeekableTransition, continuation: Continuation<Any?>): Any? {
            seekable.setFraction(1f)
            return Unit
        }

        fun finishAnimation(seekable: SeekableTransition, continuation: Continuation<Any?>): Any? {
            seekable.seekAnimation = null
            return Unit
        }
    }
}
