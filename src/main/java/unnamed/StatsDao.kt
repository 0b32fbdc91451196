/*
 * Declares a nullable flow and a one-shot read, both null until a row exists, plus an insert that
 * replaces the row.
 */
package unnamed

import com.renvoto.brickblast.data.local.entity.PlayerStatsEntity
import kotlinx.coroutines.flow.Flow

/** Lifetime statistics: a single row with id 1 in `player_stats`. */
interface StatsDao {
    fun observeStats(): Flow<PlayerStatsEntity?>

    suspend fun getStats(): PlayerStatsEntity?

    /** Inserts or replaces the statistics row. */
    suspend fun insert(stats: PlayerStatsEntity)
}
