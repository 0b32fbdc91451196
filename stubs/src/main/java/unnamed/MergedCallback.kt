// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (a recomposer's snapshot apply observer); no job runs through it.
package unnamed

import androidx.compose.runtime.Recomposer

class MergedCallback(val kind: Int, val recomposer: ComposeRecomposer) : (Any?, Any?) -> Unit {
    override fun invoke(changed: Any?, snapshot: Any?) {
        recomposer.stateFlow.value = Recomposer.State.PendingWork
    }
}
