// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (kotlin's ObjectRef); no job runs through it.
package unnamed

class ValueRef(var current: Any? = null)
