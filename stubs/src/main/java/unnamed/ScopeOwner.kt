// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (the owner of a recompose scope); no job runs through it.
package unnamed

interface ScopeOwner {
    fun invalidate(scope: ScopeEntry, instance: Any?): Any?
}
