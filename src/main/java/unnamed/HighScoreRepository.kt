/*
 * Passes high-score reads and writes straight through to HighScoreDao, with no caching or
 * filtering. topScores is the DAO's own flow object.
 */
package unnamed

import com.renvoto.brickblast.data.local.entity.HighScoreEntity
import kotlinx.coroutines.flow.Flow

class HighScoreRepository(private val highScoreDao: HighScoreDao) {
    /** The ten best scores, highest first. */
    val topScores: Flow<List<HighScoreEntity>> = highScoreDao.observeTopScores()

    suspend fun insertHighScore(highScore: HighScoreEntity) {
        highScoreDao.insert(highScore)
    }

    /** The best score so far, 0 when none is recorded. */
    suspend fun getHighScore(): Int = highScoreDao.getHighestScore()
}
