/*
 * Maps DataStore preferences to AppSettings and back. settings and languageTag re-emit on every
 * preference change, and updateSettings rewrites the settings keys in one read-modify-write edit.
 * setLanguage is separate because it also switches the app locale. The language and dark-theme
 * keys lie outside AppSettings, so updateSettings never touches them.
 */
package unnamed

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.renvoto.brickblast.domain.model.AppSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The player's settings, stored in the app's preferences. */
class SettingsRepository(private val dataStore: DataStore<Preferences>) {
    /**
     * Emits a fresh AppSettings on every stored change, including changes to keys that AppSettings
     * does not hold.
     */
    val settings: Flow<AppSettings> = dataStore.data.map { it.toSettings() }

    /** The chosen language as a BCP 47 tag; blank follows the system. */
    val languageTag: Flow<String> = dataStore.data.map { it[LANGUAGE_KEY] ?: "" }

    /** Stores transform(current settings). */
    suspend fun updateSettings(transform: (AppSettings) -> AppSettings) {
        // Reading and writing inside one edit call lets DataStore serialise concurrent updates, so
        // two transforms cannot overwrite each other with stale values.
        dataStore.edit { prefs -> prefs.write(transform(prefs.toSettings())) }
    }

    /** Stores the language and applies it as the app's locale, as the Application does at start. */
    suspend fun setLanguage(tag: String) {
        // The tag is saved before it is applied. isBlank also treats a whitespace-only tag like an
        // empty one, and the empty locale list hands the choice back to the system.
        dataStore.edit { it[LANGUAGE_KEY] = tag }
        AppCompatDelegate.setApplicationLocales(
            if (tag.isBlank()) LocaleListCompat.getEmptyLocaleList() else LocaleListCompat.forLanguageTags(tag)
        )
    }

    private fun Preferences.toSettings(): AppSettings {
        // Every missing key falls back to the value in a default AppSettings, so a fresh install
        // or a newly added setting reads as its default.
        val defaults = AppSettings()
        return AppSettings(
            soundEnabled = this[SOUND_KEY] ?: defaults.soundEnabled,
            musicEnabled = this[MUSIC_KEY] ?: defaults.musicEnabled,
            particleEffects = this[PARTICLES_KEY] ?: defaults.particleEffects,
            richExplosions = this[RICH_EXPLOSIONS_KEY] ?: defaults.richExplosions,
            showTrajectory = this[TRAJECTORY_KEY] ?: defaults.showTrajectory,
            achievementAutoDismiss = this[AUTO_DISMISS_KEY] ?: defaults.achievementAutoDismiss,
            selectedSkin = this[SKIN_KEY] ?: defaults.selectedSkin,
            selectedColorPackId = this[COLOR_PACK_KEY] ?: defaults.selectedColorPackId,
            ownedColorPackIds = this[OWNED_PACKS_KEY] ?: defaults.ownedColorPackIds
        )
    }

    private fun MutablePreferences.write(settings: AppSettings) {
        // All nine settings keys are written on every update, even unchanged ones, so each key
        // exists after the first updateSettings.
        this[SOUND_KEY] = settings.soundEnabled
        this[MUSIC_KEY] = settings.musicEnabled
        this[PARTICLES_KEY] = settings.particleEffects
        this[RICH_EXPLOSIONS_KEY] = settings.richExplosions
        this[TRAJECTORY_KEY] = settings.showTrajectory
        this[AUTO_DISMISS_KEY] = settings.achievementAutoDismiss
        this[SKIN_KEY] = settings.selectedSkin
        this[COLOR_PACK_KEY] = settings.selectedColorPackId
        this[OWNED_PACKS_KEY] = settings.ownedColorPackIds
    }

    companion object {
        /**
         * These key strings are the names stored on disk. Renaming one orphans its stored value,
         * and that setting reverts to its default.
         */
        val SOUND_KEY = booleanPreferencesKey("sound_enabled")
        val MUSIC_KEY = booleanPreferencesKey("music_enabled")
        val PARTICLES_KEY = booleanPreferencesKey("particle_effects")
        val RICH_EXPLOSIONS_KEY = booleanPreferencesKey("rich_explosions")
        val TRAJECTORY_KEY = booleanPreferencesKey("show_trajectory")
        val AUTO_DISMISS_KEY = booleanPreferencesKey("achievement_auto_dismiss")
        val SKIN_KEY = stringPreferencesKey("selected_skin")
        val COLOR_PACK_KEY = stringPreferencesKey("selected_color_pack")
        val OWNED_PACKS_KEY = stringSetPreferencesKey("owned_color_packs")
        val LANGUAGE_KEY = stringPreferencesKey("language")
        /** Dark board and screens (default on); read at start-up by MainActivity through PreferenceReader. */
        val DARK_THEME_KEY = booleanPreferencesKey("dark_theme")
    }
}
