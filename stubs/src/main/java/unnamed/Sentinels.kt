// Stand-in for a library internal used by MultiCaseSuspendLambda.kt; no job runs through it.
package unnamed

object Sentinels {
    val NONE = Any()
}
