// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (a scroll scope); no job runs through it.
package unnamed

interface ScrollTarget {
    fun scrollBy(source: Int, offset: Long): Long
}
