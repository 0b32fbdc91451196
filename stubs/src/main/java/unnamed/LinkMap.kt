// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (the persistent map of a linked set); no job runs through it.
package unnamed

class LinkMap(private val entries: Map<Any?, Any?> = emptyMap()) {
    fun containsKey(key: Any?): Boolean = entries.containsKey(key)

    operator fun get(key: Any?): Any? = entries[key]

    fun plusEntry(key: Any?, value: Any?): LinkMap = LinkMap(entries + (key to value))

    fun minusKey(key: Any?): LinkMap = LinkMap(entries - key)
}
