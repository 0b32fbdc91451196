// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (the await-next-drag-event block); no job runs through it.
package unnamed

class MergedSuspendTask(val events: Any, val continuation: Any?, val kind: Int)
