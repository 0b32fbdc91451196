// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (a persistent insertion-ordered set); no job runs through it.
package unnamed

class OrderedLinkSet(val firstElement: Any?, val lastElement: Any?, val links: LinkMap) {
    fun isEmpty(): Boolean = firstElement === Sentinels.NONE
}
