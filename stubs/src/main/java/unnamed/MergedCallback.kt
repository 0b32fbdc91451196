// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (a recomposer's snapshot apply observer); no job runs through it.
package unnamed

class MergedCallback(val kind: Int, val recomposer: ComposeRecomposer) : (Any?, Any?) -> Unit {
    override fun invoke(changed: Any?, snapshot: Any?) {
        recomposer.stateFlow.value = RecomposerPhase.PendingWork
    }
}
