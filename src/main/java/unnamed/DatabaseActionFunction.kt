/*
 * Applies one of several fixed actions to a single argument chosen by the integer kind, with the
 * string arg as the only other input. Most kinds cast the argument to SemanticsReceiver and write
 * arg as a description or state description. Kinds 1, 9 and 10 run parameterized SQL on an
 * SQLiteConnection, and 17 to 19 return a changed copy of AppSettings. Semantics and delete kinds
 * return Unit, kind 10 returns a GameSaveEntity or null, and any kind outside 0 to 21 takes the
 * else branch.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import com.renvoto.brickblast.data.local.entity.GameSaveEntity
import com.renvoto.brickblast.domain.model.AppSettings

// One function object per action; `kind` selects which action runs on the argument.
class DatabaseActionFunction(val arg: String, val kind: Int) : (Any?) -> Any? {

    /**
     * Nothing ties kind to the argument type at construction, so the caller must pair them; for
     * example kind 1 given a SemanticsReceiver fails at the cast with ClassCastException before
     * any SQL is prepared.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Sets the description and then live region 0, unlike kind 4 and the else branch,
                // which use live region 1.
                val semantics = p1 as SemanticsReceiver
                SemanticsSetters.setDescription(semantics, arg)
                SemanticsSetters.setLiveRegion(semantics, 0)
                Unit
            }
            1 -> {
                val conn = p1 as SQLiteConnection
                val id = arg
                // The id is bound as parameter 1 rather than spliced into the SQL text, so quotes
                // or other characters in arg are matched literally; an id with no row deletes
                // nothing.
                val sql = "DELETE FROM achievements WHERE id = ?"
                val stmt = conn.prepare(sql)
                try {
                    stmt.bindText(1, id)
                    stmt.step()
                } finally {
                    // Closing in finally releases the prepared statement even when binding or
                    // stepping throws.
                    stmt.close()
                }
                Unit
            }
            2 -> {
                val semantics = p1 as SemanticsReceiver
                // Kinds 2, 3, 5, 11, 12, 13, 15, 16 and 21 all do only this: set the description
                // from arg.
                SemanticsSetters.setDescription(semantics, arg)
                Unit
            }
            3 -> {
                val semantics = p1 as SemanticsReceiver
                SemanticsSetters.setDescription(semantics, arg)
                Unit
            }
            4 -> {
                val semantics = p1 as SemanticsReceiver
                // Kind 4 performs the same steps as the else branch, so changing one without the
                // other makes them diverge.
                SemanticsSetters.setLiveRegion(semantics, 1)
                val key = Keys.stateDescription
                // The state description is written through the receiver's indexed setter under a
                // key, not through SemanticsSetters.
                semantics[key] = arg
                Unit
            }
            5 -> {
                val semantics = p1 as SemanticsReceiver
                val param = arg
                SemanticsSetters.setDescription(semantics, param)
                Unit
            }
            6 -> {
                val semantics = p1 as SemanticsReceiver
                val key = Keys.stateDescription
                semantics[key] = arg
                val prop = Keys.traversalIndex
                // Alongside the state description, kind 6 writes 0f to traversalIndex and leaves
                // the live region untouched.
                semantics[prop] = 0f
                Unit
            }
            7 -> {
                val semantics = p1 as SemanticsReceiver
                val param = arg
                // Kinds 7, 8 and 20 run the same two steps, setting the role before the
                // description.
                SemanticsSetters.setRole(semantics, 0)
                SemanticsSetters.setDescription(semantics, param)
                Unit
            }
            8 -> {
                val semantics = p1 as SemanticsReceiver
                val param2 = arg
                SemanticsSetters.setRole(semantics, 0)
                SemanticsSetters.setDescription(semantics, param2)
                Unit
            }
            9 -> {
                val conn = p1 as SQLiteConnection
                val key = arg
                // Removes only the save row whose saveKey equals arg; rows with other keys are
                // untouched.
                val sql = "DELETE FROM game_save WHERE saveKey = ?"
                val stmt = conn.prepare(sql)
                try {
                    stmt.bindText(1, key)
                    stmt.step()
                } finally {
                    stmt.close()
                }
                Unit
            }
            10 -> {
                val conn = p1 as SQLiteConnection
                val key = arg
                val sql = "SELECT * FROM game_save WHERE saveKey = ?"
                val stmt = conn.prepare(sql)
                try {
                    stmt.bindText(1, key)
                    // Indices are resolved by column name once before stepping, so the field
                    // mapping below does not rely on the column order that SELECT * produces.
                    val index0 = StatementColumns.getColumnIndexOrThrow(stmt, "saveKey")
                    val index1 = StatementColumns.getColumnIndexOrThrow(stmt, "round")
                    val index2 = StatementColumns.getColumnIndexOrThrow(stmt, "score")
                    val index3 = StatementColumns.getColumnIndexOrThrow(stmt, "totalBalls")
                    val index4 = StatementColumns.getColumnIndexOrThrow(stmt, "coinsThisSession")
                    val index5 = StatementColumns.getColumnIndexOrThrow(stmt, "mode")
                    val index6 = StatementColumns.getColumnIndexOrThrow(stmt, "challengeLevel")
                    val index7 = StatementColumns.getColumnIndexOrThrow(stmt, "timeAttackRemaining")
                    val index8 = StatementColumns.getColumnIndexOrThrow(stmt, "launcherX")
                    val index9 = StatementColumns.getColumnIndexOrThrow(stmt, "nextLauncherX")
                    val index10 = StatementColumns.getColumnIndexOrThrow(stmt, "hasNextLauncher")
                    val index11 = StatementColumns.getColumnIndexOrThrow(stmt, "bricksJson")
                    val index12 = StatementColumns.getColumnIndexOrThrow(stmt, "collectablesJson")
                    val index13 = StatementColumns.getColumnIndexOrThrow(stmt, "timestamp")
                    val index14 = StatementColumns.getColumnIndexOrThrow(stmt, "hasActiveSave")
                    // Only the first matching row is read; any further rows are ignored.
                    if (stmt.step()) {
                        // SQLite integers arrive as Long and are narrowed with toInt, REAL values
                        // arrive as Double and narrow to Float, and the two flag columns become
                        // true for any nonzero value, so a stored 2 reads as true and 0 as false.
                        GameSaveEntity(
                            stmt.getText(index0),
                            stmt.getLong(index1).toInt(),
                            stmt.getLong(index2).toInt(),
                            stmt.getLong(index3).toInt(),
                            stmt.getLong(index4).toInt(),
                            stmt.getText(index5),
                            stmt.getLong(index6).toInt(),
                            stmt.getDouble(index7).toFloat(),
                            stmt.getDouble(index8).toFloat(),
                            stmt.getDouble(index9).toFloat(),
                            stmt.getLong(index10).toInt() != 0,
                            stmt.getText(index11),
                            stmt.getText(index12),
                            stmt.getLong(index13),
                            stmt.getLong(index14).toInt() != 0
                        )
                    } else {
                        // No row for the key yields null rather than an exception.
                        null
                    }
                } finally {
                    // The entity is fully built from the statement before this close runs, so no
                    // column is read after release.
                    stmt.close()
                }
            }
            11 -> {
                val semantics = p1 as SemanticsReceiver
                SemanticsSetters.setDescription(semantics, arg)
                Unit
            }
            12 -> {
                val semantics = p1 as SemanticsReceiver
                SemanticsSetters.setDescription(semantics, arg)
                Unit
            }
            13 -> {
                val semantics = p1 as SemanticsReceiver
                SemanticsSetters.setDescription(semantics, arg)
                Unit
            }
            14 -> {
                val semantics = p1 as SemanticsReceiver
                val param = arg
                SemanticsSetters.setDescription(semantics, param)
                // Here the description is set before role 5, the reverse of the order used by
                // kinds 7, 8 and 20.
                SemanticsSetters.setRole(semantics, 5)
                Unit
            }
            15 -> {
                val semantics = p1 as SemanticsReceiver
                SemanticsSetters.setDescription(semantics, arg)
                Unit
            }
            16 -> {
                val semantics = p1 as SemanticsReceiver
                SemanticsSetters.setDescription(semantics, arg)
                Unit
            }
            17 -> {
                val settings = p1 as AppSettings
                // Returns the copy instead of Unit, so the caller must use the result for the new
                // skin to take effect.
                settings.copy(selectedSkin = arg)
            }
            18 -> {
                val settings = p1 as AppSettings
                settings.copy(selectedColorPackId = arg)
            }
            19 -> {
                val settings2 = p1 as AppSettings
                // The new owned list comes from ColorPacks.withPack applied to the current list
                // and arg, while every other setting carries over from the copy.
                settings2.copy(
                    ownedColorPackIds = ColorPacks.withPack(settings2.ownedColorPackIds, arg)
                )
            }
            20 -> {
                val semantics = p1 as SemanticsReceiver
                val param = arg
                SemanticsSetters.setRole(semantics, 0)
                SemanticsSetters.setDescription(semantics, param)
                Unit
            }
            21 -> {
                val semantics = p1 as SemanticsReceiver
                SemanticsSetters.setDescription(semantics, arg)
                Unit
            }
            else -> {
                // Any kind not matched above lands here, so an unexpected kind still runs the
                // live-region and state-description write.
                val semantics = p1 as SemanticsReceiver
                SemanticsSetters.setLiveRegion(semantics, 1)
                val key = Keys.stateDescription
                semantics[key] = arg
                Unit
            }
        }
    }
}
