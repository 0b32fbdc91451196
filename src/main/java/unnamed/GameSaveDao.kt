/*
 * Declares the save-table operations that GameRepository calls. Single-row reads return null when
 * no row matches, and the list flow re-queries whenever the table changes.
 */
package unnamed

import com.renvoto.brickblast.data.local.entity.GameSaveEntity
import kotlinx.coroutines.flow.Flow

/** Saved runs in `game_save`, one row per save key. */
interface GameSaveDao {
    /** Inserts or replaces the row with the same save key. */
    suspend fun upsert(save: GameSaveEntity)

    /** The newest save that is still active, or null. */
    suspend fun getActiveSave(): GameSaveEntity?

    /** Every active save, newest first; re-emits when `game_save` changes. */
    fun observeActiveSaves(): Flow<List<GameSaveEntity>>

    /**
     * Looks up one save by its key, or null when absent.
     */
    suspend fun getSave(saveKey: String): GameSaveEntity?

    suspend fun deleteSave(saveKey: String)
}
