/*
 * Runs as a suspend function over a scope. It waits for the first snapshot of the app's
 * preferences and returns the single value chosen by kind.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

/**
 * The blocking start-up reads of the app's preferences: [kind] 2 is the language tag (String?,
 * read by the Application), 8 the dark-theme flag (Boolean, read by MainActivity).
 */
class PreferenceReader(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val preferences = context.dataStore.data.first()
        // Any kind other than 2 returns the dark-theme flag, and a missing flag counts as true. A
        // missing language gives null rather than a blank tag.
        return when (kind) {
            2 -> preferences[SettingsRepository.LANGUAGE_KEY]
            else -> preferences[SettingsRepository.DARK_THEME_KEY] ?: true
        }
    }
}
