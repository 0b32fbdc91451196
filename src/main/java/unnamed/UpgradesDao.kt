/*
 * Follows the same single-row pattern as StatsDao: a nullable flow, a one-shot read, and an insert
 * that replaces the row.
 */
package unnamed

import com.renvoto.brickblast.data.local.entity.PlayerUpgradesEntity
import kotlinx.coroutines.flow.Flow

/** Purchased upgrade levels: a single row with id 1 in `player_upgrades`. */
interface UpgradesDao {
    fun observeUpgrades(): Flow<PlayerUpgradesEntity?>

    suspend fun getUpgrades(): PlayerUpgradesEntity?

    /** Inserts or replaces the upgrades row. */
    suspend fun insert(upgrades: PlayerUpgradesEntity)
}
