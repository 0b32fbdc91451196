// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (a recompose scope in a slot table); no job runs through it.
package unnamed

open class ScopeEntry(val owner: ScopeOwner?)
