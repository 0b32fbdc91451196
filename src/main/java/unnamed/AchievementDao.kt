package unnamed

import com.renvoto.brickblast.data.local.entity.AchievementEntity
import kotlinx.coroutines.flow.Flow

interface AchievementDao {
    fun observe(): Flow<List<AchievementEntity>>

    /** Inserts or replaces each row by id. */
    suspend fun insertAll(achievements: List<AchievementEntity>)

    suspend fun deleteById(id: String)

    suspend fun updateProgress(id: String, progress: Long, unlocked: Boolean, unlockedAt: Long?)
}
