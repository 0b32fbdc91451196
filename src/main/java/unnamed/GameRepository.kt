/*
 * Turns game-state snapshots into save rows and back, keyed by mode name, and hands the DAO's
 * active-save stream to the menu. saveGameState writes, load and latestActiveSave read, and
 * clearSaved or recordSession delete. So a mode holds at most one save at a time, and deleting it
 * empties hasSaveGame once no other mode has a save.
 */
package unnamed

import com.renvoto.brickblast.data.local.entity.GameSaveEntity
import com.renvoto.brickblast.domain.model.GameMode
import com.renvoto.brickblast.domain.model.GameSaveState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Saved runs, one per game mode (the mode's name is the save key). */
class GameRepository(private val gameSaveDao: GameSaveDao) {
    /** Every active save, newest first. */
    val activeSaves: Flow<List<GameSaveEntity>> = gameSaveDao.observeActiveSaves()

    /** True while a run can be continued (the menu's Continue). */
    val hasSaveGame: Flow<Boolean> = activeSaves.map { it.isNotEmpty() }

    suspend fun saveGameState(state: GameSaveState) {
        // The mode name fills both the key and the mode column, and the active flag is always
        // true. Saving the same mode again therefore replaces its earlier row.
        gameSaveDao.upsert(
            GameSaveEntity(
                state.mode.name, state.round, state.score, state.totalBalls, state.coinsThisSession,
                state.mode.name, state.challengeLevel, state.timeAttackRemaining, state.launcherX,
                state.nextLauncherX, state.hasNextLauncher, state.bricksJson, state.collectablesJson,
                state.timestamp, true
            )
        )
    }

    suspend fun load(mode: GameMode): GameSaveState? = gameSaveDao.getSave(mode.name)?.toDomain()

    /** The newest active save of any mode, for the menu's Continue. */
    suspend fun latestActiveSave(): GameSaveState? = gameSaveDao.getActiveSave()?.toDomain()

    suspend fun clearSaved(mode: GameMode) {
        gameSaveDao.deleteSave(mode.name)
    }

    /** A run of this mode has ended: its save is no longer offered for Continue. */
    suspend fun recordSession(mode: GameMode) {
        clearSaved(mode)
    }

    /**
     * GameMode.valueOf throws IllegalArgumentException when a stored mode name matches no current
     * constant. The positional argument order must match GameSaveState's constructor.
     */
    private fun GameSaveEntity.toDomain(): GameSaveState = GameSaveState(
        round, score, totalBalls, coinsThisSession, GameMode.valueOf(mode), challengeLevel,
        timeAttackRemaining, launcherX, nextLauncherX, hasNextLauncher, bricksJson, collectablesJson, timestamp
    )
}
