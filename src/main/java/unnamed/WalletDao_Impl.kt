/*
 * Implements WalletDao over the RoomDatabase __db, with every read going through readWallet, which
 * fetches row 1 and maps its coins column. observeWallet re-runs that read whenever the
 * player_wallet table changes, getBalance runs it once, and updateWallet goes through
 * performSuspending as a write.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.renvoto.brickblast.data.local.entity.PlayerWalletEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

class WalletDao_Impl(__db: RoomDatabase) : WalletDao {
    private val __db: RoomDatabase = __db

    @JvmField
    val adapter: EntityInsertAdapter<PlayerWalletEntity> = object : EntityInsertAdapter<PlayerWalletEntity>() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `player_wallet` (`id`,`coins`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: PlayerWalletEntity) {
            // The wallet entity carries no id: it is always row 1.
            statement.bindLong(1, 1L)
            statement.bindLong(2, entity.coins)
        }
    }

    override suspend fun updateWallet(wallet: PlayerWalletEntity) {
        // Runs as a non-read-only call inside a transaction; the DispatchLambda is handed this DAO
        // and the wallet to be written.
        performSuspending(__db, false, true, DispatchLambda(this, 27, wallet))
    }

    /**
     * createFlow watches the player_wallet table, so the flow emits again after each write to it,
     * and emits null while row 1 is absent.
     */
    override fun observeWallet(): Flow<PlayerWalletEntity?> =
        createFlow(__db, false, arrayOf("player_wallet")) { _connection -> readWallet(_connection) }

    /**
     * Runs the same read once as a read-only call; null when no wallet row exists yet, otherwise
     * that row's coins.
     */
    override suspend fun getBalance(): Long? =
        performSuspending(__db, true, false) { _connection -> readWallet(_connection)?.coins }

    private fun readWallet(_connection: SQLiteConnection): PlayerWalletEntity? {
        val _stmt = _connection.prepare("SELECT * FROM player_wallet WHERE id = ?")
        try {
            _stmt.bindLong(1, 1L)
            val _columnIndexOfCoins = getColumnIndexOrThrow(_stmt, "coins")
            // Only the first result row is read; step() returning false means there is no row with
            // id 1, which gives null.
            return if (_stmt.step()) PlayerWalletEntity(_stmt.getLong(_columnIndexOfCoins)) else null
        } finally {
            // finally closes the statement on the normal return and on any exception from binding,
            // column lookup or stepping.
            _stmt.close()
        }
    }

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
