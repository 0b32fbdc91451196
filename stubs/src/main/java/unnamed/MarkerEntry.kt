// Stand-in for a library internal used by MultiCaseSuspendLambda.kt; no job runs through it.
package unnamed

class MarkerEntry(val kind: Int, val value: Any?)
