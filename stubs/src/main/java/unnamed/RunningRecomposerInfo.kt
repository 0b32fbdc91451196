// Stand-in for a library internal used by MultiCaseSuspendLambda.kt; no job runs through it.
package unnamed

object RunningRecomposerInfo {
    /** Takes [info] out of the running set, relinking its neighbours. */
    fun removeRunning(info: Any) {
        val running = ComposeRecomposer.runningRecomposers
        while (true) {
            val current = running.value as OrderedLinkSet
            val node = current.links[info] as LinkNode? ?: return
            var links = current.links.minusKey(info)
            if (node.previous !== Sentinels.NONE) {
                val previous = links[node.previous] as LinkNode
                links = links.plusEntry(node.previous, LinkNode(previous.previous, node.next))
            }
            if (node.next !== Sentinels.NONE) {
                val next = links[node.next] as LinkNode
                links = links.plusEntry(node.next, LinkNode(node.previous, next.next))
            }
            val first = if (current.firstElement === info) node.next else current.firstElement
            val last = if (current.lastElement === info) node.previous else current.lastElement
            if (running.compareAndSet(current, OrderedLinkSet(first, last, links))) return
        }
    }
}
