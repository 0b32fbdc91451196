package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.renvoto.brickblast.data.local.entity.AchievementEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

class AchievementDao_Impl(__db: RoomDatabase) : AchievementDao {
    private val __db: RoomDatabase = __db

    @JvmField
    val insertAdapter: InsertAdapter<AchievementEntity> = object : InsertAdapter<AchievementEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `achievements` (`id`,`title`,`description`,`target`,`progress`,`unlocked`,`unlockedAt`) VALUES (?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: AchievementEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.title)
            statement.bindText(3, entity.description)
            statement.bindLong(4, entity.target)
            statement.bindLong(5, entity.progress)
            statement.bindLong(6, if (entity.unlocked) 1L else 0L)
            val _unlockedAt = entity.unlockedAt
            if (_unlockedAt == null) statement.bindNull(7) else statement.bindLong(7, _unlockedAt)
        }
    }

    override suspend fun insertAll(achievements: List<AchievementEntity>) {
        performSuspending(__db, false, true, DispatchLambda(this, 1, ArrayList(achievements)))
    }

    override suspend fun deleteById(id: String) {
        performSuspending(__db, false, true, DatabaseActionFunction(id, 1))
    }

    override suspend fun updateProgress(id: String, progress: Long, unlocked: Boolean, unlockedAt: Long?) {
        performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare("UPDATE achievements SET progress = ?, unlocked = ?, unlockedAt = ? WHERE id = ?")
            try {
                _stmt.bindLong(1, progress)
                _stmt.bindLong(2, if (unlocked) 1L else 0L)
                if (unlockedAt == null) _stmt.bindNull(3) else _stmt.bindLong(3, unlockedAt)
                _stmt.bindText(4, id)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observe(): Flow<List<AchievementEntity>> =
        createFlow(__db, false, arrayOf("achievements")) { _connection ->
            val _stmt = _connection.prepare("SELECT * FROM achievements")
            try {
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfDescription = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfTarget = getColumnIndexOrThrow(_stmt, "target")
                val _columnIndexOfProgress = getColumnIndexOrThrow(_stmt, "progress")
                val _columnIndexOfUnlocked = getColumnIndexOrThrow(_stmt, "unlocked")
                val _columnIndexOfUnlockedAt = getColumnIndexOrThrow(_stmt, "unlockedAt")
                val _result = mutableListOf<AchievementEntity>()
                while (_stmt.step()) {
                    _result.add(
                        AchievementEntity(
                            _stmt.getText(_columnIndexOfId),
                            _stmt.getText(_columnIndexOfTitle),
                            _stmt.getText(_columnIndexOfDescription),
                            _stmt.getLong(_columnIndexOfTarget),
                            _stmt.getLong(_columnIndexOfProgress),
                            _stmt.getLong(_columnIndexOfUnlocked) != 0L,
                            if (_stmt.isNull(_columnIndexOfUnlockedAt)) null else _stmt.getLong(_columnIndexOfUnlockedAt)
                        )
                    )
                }
                _result
            } finally {
                _stmt.close()
            }
        }

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
