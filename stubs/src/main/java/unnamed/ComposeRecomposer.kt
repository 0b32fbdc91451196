// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (a recomposer); no job runs through it.
package unnamed

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.flow.MutableStateFlow

open class ComposeRecomposer {
    val stateLock = Any()
    var closeCause: Throwable? = null
    val stateFlow = MutableStateFlow<Any?>(Recomposer.State.Inactive)
    var runnerJob: ParentJob? = null
    val recomposerInfo = Any()
    val compositions = mutableListOf<Any?>()

    /**
     * Always null in this stub, unlike Compose's Recomposer, which derives its state under the
     * lock and hands back its waiting work continuation when work is pending.
     */
    fun deriveContinuation(): Any? = null

    fun knownCompositions(): List<Any?> = compositions.toList()

    companion object {
        val runningRecomposers = AtomicStateRef(OrderedLinkSet(Sentinels.NONE, Sentinels.NONE, LinkMap()))
    }
}
