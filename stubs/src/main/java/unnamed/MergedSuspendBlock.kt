// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (the recompose-and-apply loop block); no job runs through it.
package unnamed

class MergedSuspendBlock(val block: RecomposeBlock, val clock: ParentFrameClock, val continuation: Any?, val kind: Int)
