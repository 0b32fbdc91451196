/*
 * Parses a file's contents through ContentParser until closed. readFile checks the flag, then
 * parses; on FileNotFoundException it retries if the file now exists, otherwise returns
 * ContentData(true).
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class FileContentsSource(val file: File) : ContentSource {
    /**
     * AtomicBoolean makes a close on one thread visible to readFile on another.
     */
    val closed = AtomicBoolean(false)

    override suspend fun readFile(): Any? {
        if (closed.get()) {
            Errors.throwIllegalState("This scope has already been closed.")
            return null
        }
        return try {
            FileInputStream(file).use { input -> ContentParser.parse(input) }
        } catch (e: FileNotFoundException) {
            // The file may have been created meanwhile; otherwise fall back to empty contents.
            if (file.exists()) {
                FileInputStream(file).use { input -> ContentParser.parse(input) }
            } else ContentData(true)
        }
    }

    final override fun close() {
        closed.set(true)
    }
}
