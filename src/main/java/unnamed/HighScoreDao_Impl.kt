/*
 * Implements HighScoreDao against Room. Inserts bind through the adapter inside a write
 * transaction, the best score is a read-only query, and the top list is a flow that is re-run when
 * `high_scores` changes.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.renvoto.brickblast.data.local.entity.HighScoreEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

class HighScoreDao_Impl(__db: RoomDatabase) : HighScoreDao {
    private val __db: RoomDatabase = __db

    @JvmField
    val adapter: EntityInsertAdapter<HighScoreEntity> = object : EntityInsertAdapter<HighScoreEntity>() {
        // nullif turns a bound id of 0 into NULL, so SQLite assigns the next id. A nonzero id such
        // as 5 is used as given, and OR ABORT fails the insert if 5 already exists.
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `high_scores` (`id`,`score`,`round`,`mode`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: HighScoreEntity) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.score.toLong())
            statement.bindLong(3, entity.round.toLong())
            statement.bindText(4, entity.mode)
            statement.bindLong(5, entity.timestamp)
        }
    }

    override suspend fun insert(highScore: HighScoreEntity) {
        performSuspending(__db, false, true, DispatchLambda(this, 14, highScore))
    }

    /**
     * The untyped result is cast straight to a non-null Int.
     */
    override suspend fun getHighestScore(): Int =
        performSuspending(__db, true, false, MultiActionFunction(17)) as Int

    @Suppress("UNCHECKED_CAST")
    override fun observeTopScores(): Flow<List<HighScoreEntity>> =
        createFlow(__db, false, arrayOf("high_scores"), MultiActionFunction(18)) as Flow<List<HighScoreEntity>>

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
