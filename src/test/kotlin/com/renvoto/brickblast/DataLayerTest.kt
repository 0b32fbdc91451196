/*
 * Robolectric tests of the Room layer against an in-memory BrickBlastDatabase that is closed after
 * each test. One test writes through every DAO and reads each value back, one checks that the
 * wallet's Flow emits again after an update, and one round-trips a board through
 * GameSaveSerializer's JSON into a BrickGameEngine and back.
 */
package com.renvoto.brickblast

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.renvoto.brickblast.data.local.BrickBlastDatabase
import com.renvoto.brickblast.data.local.GameSaveSerializer
import com.renvoto.brickblast.data.local.entity.AchievementEntity
import com.renvoto.brickblast.data.local.entity.GameSaveEntity
import com.renvoto.brickblast.data.local.entity.HighScoreEntity
import com.renvoto.brickblast.data.local.entity.PlayerStatsEntity
import com.renvoto.brickblast.data.local.entity.PlayerUpgradesEntity
import com.renvoto.brickblast.data.local.entity.PlayerWalletEntity
import com.renvoto.brickblast.domain.model.Brick
import com.renvoto.brickblast.domain.model.Collectable
import com.renvoto.brickblast.domain.model.PowerUpType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.BrickGameEngine

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    /**
     * JUnit builds a new test instance for each test, so every test starts with its own empty
     * database.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), BrickBlastDatabase::class.java).build()

    @After
    fun close() = db.close()

    @Test
    fun eachDaoReadsBackWhatItWrote() = runBlocking {
        db.playerWalletDao().updateWallet(PlayerWalletEntity(coins = 42L))
        assertEquals(42L, db.playerWalletDao().getBalance())

        val upgrades = PlayerUpgradesEntity(1, 2, 3, 4, 5)
        db.playerUpgradesDao().insert(upgrades)
        assertEquals(upgrades, db.playerUpgradesDao().getUpgrades())

        val stats = PlayerStatsEntity(1, 7, 100L, 200L, 3000L, 40L, 5)
        db.playerStatsDao().insert(stats)
        assertEquals(stats, db.playerStatsDao().getStats())

        val dao = db.achievementDao()
        dao.insertAll(listOf(AchievementEntity("a", "A", "first", 10L, 0L, false, null), AchievementEntity("b", "B", "second", 5L, 1L, false, null)))
        dao.updateProgress("a", 10L, true, 1234L)
        dao.deleteById("b")
        // Row a keeps its first four values and gains 10, true and 1234 from updateProgress, while
        // b is deleted, so the observed list holds exactly one row.
        assertEquals(listOf(AchievementEntity("a", "A", "first", 10L, 10L, true, 1234L)), dao.observe().first())

        db.highScoreDao().insert(HighScoreEntity(score = 900, round = 12, mode = "CLASSIC", achievedAt = 55L))
        // single() fails unless the one insert produced exactly one score row.
        val top = db.highScoreDao().observeTopScores().first().single()
        // The id is assigned on insert, so the expected entity copies top.id and compares the
        // other fields.
        assertEquals(HighScoreEntity(top.id, 900, 12, "CLASSIC", 55L), top)

        val save = GameSaveEntity("HARDCORE", 3, 150, 8, 12, "HARDCORE", 1, 0f, 120.5f, 300f, true, "[]", "[]", 99L, true)
        db.gameSaveDao().upsert(save)
        assertEquals(save, db.gameSaveDao().getSave("HARDCORE"))
        db.gameSaveDao().deleteSave("HARDCORE")
        assertNull(db.gameSaveDao().getSave("HARDCORE"))
    }

    @Test
    fun flowQueriesReEmitAfterAWrite() = runBlocking {
        val wallet = db.playerWalletDao().observeWallet()
        // With no wallet row yet, the first emission is null.
        assertNull(wallet.first())
        db.playerWalletDao().updateWallet(PlayerWalletEntity(coins = 7L))
        // first { it != null } keeps collecting until a write shows up; withTimeout turns a flow
        // that never re-emits into a failure after 5 seconds instead of a hang.
        assertEquals(7L, withTimeout(5_000) { wallet.first { it != null } }!!.coins)
    }

    @Test
    fun savedBoardRestoresEqual() {
        val bricks = listOf(Brick(4L, 10f, 20f, 90f, 60f, 3, 5), Brick(9L, 110f, 20f, 90f, 60f, 1, 1, 0.5f, true))
        val collectables = listOf(
            Collectable.ExtraBall(1L, 50f, 80f),
            Collectable.Coin(2L, 150f, 80f, amount = 3),
            Collectable.PowerUpCollectable(3L, 250f, 80f, collected = true, powerUpType = PowerUpType.BOMB)
        )
        // These strings are the reference: restoring them and encoding again must give identical
        // JSON.
        val bricksJson = GameSaveSerializer.encodeBricks(bricks)
        val collectablesJson = GameSaveSerializer.encodeCollectables(collectables)

        val engine = BrickGameEngine(ApplicationProvider.getApplicationContext())
        // Emptying both lists first means nothing the engine's constructor put there can appear in
        // the re-encoded output.
        engine.bricks.clear()
        engine.collectables.clear()
        GameSaveSerializer.restoreBoard(engine, bricksJson, collectablesJson)

        assertEquals(bricksJson, GameSaveSerializer.encodeBricks(engine.bricks))
        assertEquals(collectablesJson, GameSaveSerializer.encodeCollectables(engine.collectables))
        // New bricks and pickups get ids after the restored ones.
        assertEquals(10L, engine.nextBrickId)
        assertEquals(4L, engine.nextCollectableId)
    }
}
