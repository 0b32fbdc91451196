/*
 * Declares the high-score table operations used by HighScoreRepository: an insert, a maximum
 * lookup, and a ranking flow that re-emits on change.
 */
package unnamed

import com.renvoto.brickblast.data.local.entity.HighScoreEntity
import kotlinx.coroutines.flow.Flow

interface HighScoreDao {
    /** Inserts a row; an id of 0 gets the next generated id. */
    suspend fun insert(highScore: HighScoreEntity)

    /** The best score, or 0 when there is none. */
    suspend fun getHighestScore(): Int

    /** The ten best scores, highest first. */
    fun observeTopScores(): Flow<List<HighScoreEntity>>
}
