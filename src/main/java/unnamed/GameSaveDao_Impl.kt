/*
 * Runs GameSaveDao's operations on the Room database. Writes go through the insert adapter inside
 * a writable transaction, single-row reads run read-only without a transaction, and the
 * active-saves list is a flow over `game_save`. The adapter's column list, its placeholders and
 * its bind order must stay in step with each other and with the table.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.renvoto.brickblast.data.local.entity.GameSaveEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

class GameSaveDao_Impl(__db: RoomDatabase) : GameSaveDao {
    private val __db: RoomDatabase = __db

    @JvmField
    val adapter: EntityInsertAdapter<GameSaveEntity> = object : EntityInsertAdapter<GameSaveEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `game_save` (`saveKey`,`round`,`score`,`totalBalls`,`coinsThisSession`,`mode`,`challengeLevel`,`timeAttackRemaining`,`launcherX`,`nextLauncherX`,`hasNextLauncher`,`bricksJson`,`collectablesJson`,`timestamp`,`hasActiveSave`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Parameters are 1-based and follow the column list. Booleans become 1 or 0, and floats
        // are widened to double, so 0.1f is stored as 0.10000000149011612.
        override fun bind(statement: SQLiteStatement, entity: GameSaveEntity) {
            statement.bindText(1, entity.saveKey)
            statement.bindLong(2, entity.round.toLong())
            statement.bindLong(3, entity.score.toLong())
            statement.bindLong(4, entity.totalBalls.toLong())
            statement.bindLong(5, entity.coinsThisSession.toLong())
            statement.bindText(6, entity.mode)
            statement.bindLong(7, entity.challengeLevel.toLong())
            statement.bindDouble(8, entity.timeAttackRemaining.toDouble())
            statement.bindDouble(9, entity.launcherX.toDouble())
            statement.bindDouble(10, entity.nextLauncherX.toDouble())
            statement.bindLong(11, if (entity.hasNextLauncher) 1L else 0L)
            statement.bindText(12, entity.bricksJson)
            statement.bindText(13, entity.collectablesJson)
            statement.bindLong(14, entity.timestamp)
            statement.bindLong(15, if (entity.hasActiveSave) 1L else 0L)
        }
    }

    override suspend fun upsert(save: GameSaveEntity) {
        // Not read-only and inside a transaction, so the replace is committed as one unit.
        performSuspending(__db, false, true, DispatchLambda(this, 12, save))
    }

    /**
     * Read-only and outside a transaction. The untyped result is cast to the nullable entity, so a
     * missing row gives null.
     */
    override suspend fun getActiveSave(): GameSaveEntity? =
        performSuspending(__db, true, false, MultiActionFunction(12)) as GameSaveEntity?

    @Suppress("UNCHECKED_CAST")
    override fun observeActiveSaves(): Flow<List<GameSaveEntity>> =
        createFlow(__db, false, arrayOf("game_save"), MultiActionFunction(13)) as Flow<List<GameSaveEntity>>

    override suspend fun getSave(saveKey: String): GameSaveEntity? =
        performSuspending(__db, true, false, DatabaseActionFunction(saveKey, 10)) as GameSaveEntity?

    override suspend fun deleteSave(saveKey: String) {
        performSuspending(__db, false, true, DatabaseActionFunction(saveKey, 9))
    }

    companion object {
        /**
         * No type converters are needed, since every column binds directly as text, integer or
         * real.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
