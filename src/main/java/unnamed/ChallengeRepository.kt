/*
 * Keeps challenge progress in the app's preferences store. progress maps each preferences snapshot
 * to a ChallengeProgress through FlowStateMapper. completeLevel reads the latest value and writes
 * both keys back in one edit.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.renvoto.brickblast.domain.model.ChallengeProgress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/** Challenge levels: the highest unlocked level and the completed ones, kept in preferences. */
class ChallengeRepository(private val dataStore: DataStore<Preferences>) {
    @Suppress("UNCHECKED_CAST")
    val progress: Flow<ChallengeProgress> = flow {
        // Cold flow: each collector starts its own collection of dataStore.data.
        dataStore.data.collect(FlowStateMapper(this as FlowCollector<Any?>, 0))
    }

    /** Records [level] as completed and unlocks the level after it. */
    suspend fun completeLevel(level: Int) {
        val current = progress.first()
        dataStore.edit { prefs ->
            prefs[COMPLETED_CHALLENGES_KEY] = (current.completed + level).sorted().joinToString(",")
            // Never lowers the unlock: with highest 3, level 2 keeps 3, while level 5 raises it to
            // 6.
            prefs[CHALLENGE_LEVEL_KEY] = maxOf(current.highestLevel, level + 1)
        }
    }

    companion object {
        val CHALLENGE_LEVEL_KEY = intPreferencesKey("challenge_level")
        val COMPLETED_CHALLENGES_KEY = stringPreferencesKey("completed_challenges")
    }
}
