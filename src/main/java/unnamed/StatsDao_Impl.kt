/*
 * Implements StatsDao on Room around one shared reader. observeStats and getStats both run
 * readStats: the first as a flow that is re-run when `player_stats` changes, the second as a
 * single read-only call. insert binds the entity through the adapter inside a write transaction.
 * The row exists only after the first insert, and until then reads give null.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.renvoto.brickblast.data.local.entity.PlayerStatsEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

class StatsDao_Impl(__db: RoomDatabase) : StatsDao {
    private val __db: RoomDatabase = __db

    @JvmField
    val adapter: EntityInsertAdapter<PlayerStatsEntity> = object : EntityInsertAdapter<PlayerStatsEntity>() {
        // OR REPLACE with the entity's id turns insert into an overwrite of the same row, which is
        // how the single statistics row is updated.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `player_stats` (`id`,`highestRound`,`totalBricksDestroyed`,`totalBallsLaunched`,`totalPlayTimeMs`,`totalCoinsEarned`,`totalGamesPlayed`) VALUES (?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: PlayerStatsEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.highestRound.toLong())
            // Count and time fields are already Long and bind as they are; only the Int fields go
            // through toLong.
            statement.bindLong(3, entity.totalBricksDestroyed)
            statement.bindLong(4, entity.totalBallsLaunched)
            statement.bindLong(5, entity.totalPlayTimeMs)
            statement.bindLong(6, entity.totalCoinsEarned)
            statement.bindLong(7, entity.totalGamesPlayed.toLong())
        }
    }

    override suspend fun insert(stats: PlayerStatsEntity) {
        performSuspending(__db, false, true, DispatchLambda(this, 25, stats))
    }

    override fun observeStats(): Flow<PlayerStatsEntity?> =
        createFlow(__db, false, arrayOf("player_stats")) { _connection -> readStats(_connection) }

    override suspend fun getStats(): PlayerStatsEntity? =
        performSuspending(__db, true, false) { _connection -> readStats(_connection) }

    private fun readStats(_connection: SQLiteConnection): PlayerStatsEntity? {
        // The id is bound as a parameter rather than written into the SQL text, and it is always
        // 1.
        val _stmt = _connection.prepare("SELECT * FROM player_stats WHERE id = ?")
        try {
            _stmt.bindLong(1, 1L)
            // Columns are looked up by name before stepping, so a missing column throws even when
            // the table is empty.
            val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfHighestRound = getColumnIndexOrThrow(_stmt, "highestRound")
            val _columnIndexOfTotalBricksDestroyed = getColumnIndexOrThrow(_stmt, "totalBricksDestroyed")
            val _columnIndexOfTotalBallsLaunched = getColumnIndexOrThrow(_stmt, "totalBallsLaunched")
            val _columnIndexOfTotalPlayTimeMs = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
            val _columnIndexOfTotalCoinsEarned = getColumnIndexOrThrow(_stmt, "totalCoinsEarned")
            val _columnIndexOfTotalGamesPlayed = getColumnIndexOrThrow(_stmt, "totalGamesPlayed")
            // When there is no row, as before the first insert, the result is null rather than an
            // exception.
            if (!_stmt.step()) return null
            // id, highestRound and totalGamesPlayed are narrowed with toInt, which wraps any value
            // above Int.MAX_VALUE.
            return PlayerStatsEntity(
                _stmt.getLong(_columnIndexOfId).toInt(),
                _stmt.getLong(_columnIndexOfHighestRound).toInt(),
                _stmt.getLong(_columnIndexOfTotalBricksDestroyed),
                _stmt.getLong(_columnIndexOfTotalBallsLaunched),
                _stmt.getLong(_columnIndexOfTotalPlayTimeMs),
                _stmt.getLong(_columnIndexOfTotalCoinsEarned),
                _stmt.getLong(_columnIndexOfTotalGamesPlayed).toInt()
            )
        } finally {
            // The finally block closes the statement on every exit, including the early null
            // return and any exception.
            _stmt.close()
        }
    }

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
