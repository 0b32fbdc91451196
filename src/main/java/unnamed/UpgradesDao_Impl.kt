/*
 * Backs UpgradesDao with Room. readUpgrades serves both the observing flow, which is re-run when
 * `player_upgrades` changes, and the one-shot read-only query. insert writes through the adapter
 * in a transaction. All four upgrade levels travel as integers: widened to Long when bound and
 * narrowed back with toInt when read.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.renvoto.brickblast.data.local.entity.PlayerUpgradesEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

class UpgradesDao_Impl(__db: RoomDatabase) : UpgradesDao {
    private val __db: RoomDatabase = __db

    @JvmField
    val adapter: EntityInsertAdapter<PlayerUpgradesEntity> = object : EntityInsertAdapter<PlayerUpgradesEntity>() {
        // Replacing by id keeps a single upgrades row, so changing one level means reinserting the
        // whole entity with every level set.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `player_upgrades` (`id`,`ballDamageLevel`,`startingBallsLevel`,`coinMultiplierLevel`,`criticalHitLevel`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: PlayerUpgradesEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.ballDamageLevel.toLong())
            statement.bindLong(3, entity.startingBallsLevel.toLong())
            statement.bindLong(4, entity.coinMultiplierLevel.toLong())
            statement.bindLong(5, entity.criticalHitLevel.toLong())
        }
    }

    override suspend fun insert(upgrades: PlayerUpgradesEntity) {
        performSuspending(__db, false, true, DispatchLambda(this, 26, upgrades))
    }

    override fun observeUpgrades(): Flow<PlayerUpgradesEntity?> =
        createFlow(__db, false, arrayOf("player_upgrades")) { _connection -> readUpgrades(_connection) }

    override suspend fun getUpgrades(): PlayerUpgradesEntity? =
        performSuspending(__db, true, false) { _connection -> readUpgrades(_connection) }

    private fun readUpgrades(_connection: SQLiteConnection): PlayerUpgradesEntity? {
        val _stmt = _connection.prepare("SELECT * FROM player_upgrades WHERE id = ?")
        try {
            // Only id 1 is queried, so a row stored under another id is never read back.
            _stmt.bindLong(1, 1L)
            // Index lookups come before step, so a table without one of these columns throws even
            // when it holds no row.
            val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfBallDamageLevel = getColumnIndexOrThrow(_stmt, "ballDamageLevel")
            val _columnIndexOfStartingBallsLevel = getColumnIndexOrThrow(_stmt, "startingBallsLevel")
            val _columnIndexOfCoinMultiplierLevel = getColumnIndexOrThrow(_stmt, "coinMultiplierLevel")
            val _columnIndexOfCriticalHitLevel = getColumnIndexOrThrow(_stmt, "criticalHitLevel")
            // Before any insert there is no row, and the result is null.
            if (!_stmt.step()) return null
            return PlayerUpgradesEntity(
                _stmt.getLong(_columnIndexOfId).toInt(),
                _stmt.getLong(_columnIndexOfBallDamageLevel).toInt(),
                _stmt.getLong(_columnIndexOfStartingBallsLevel).toInt(),
                _stmt.getLong(_columnIndexOfCoinMultiplierLevel).toInt(),
                _stmt.getLong(_columnIndexOfCriticalHitLevel).toInt()
            )
        } finally {
            // Closing in finally releases the statement on the null return, the normal return and
            // any failure alike.
            _stmt.close()
        }
    }

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
