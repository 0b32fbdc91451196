// Stand-in for a library internal used by FileContentsSource.kt (DataStore's ReadScope); no job runs through it.
package unnamed

interface ContentSource {
    suspend fun readFile(): Any?

    fun close()
}
