// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (a recomposer's state); no job runs through it.
package unnamed

enum class RecomposerPhase {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
