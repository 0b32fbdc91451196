/*
 * Tests of the repositories on real storage: an in-memory Room database for player, game and score
 * data, and a preferences DataStore in a temporary file for challenges and settings. Each test
 * drives a repository through its public calls and checks results by a direct read and, where one
 * exists, through its Flow.
 */
package com.renvoto.brickblast

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.renvoto.brickblast.data.local.BrickBlastDatabase
import com.renvoto.brickblast.data.local.entity.AchievementEntity
import com.renvoto.brickblast.data.local.entity.HighScoreEntity
import com.renvoto.brickblast.domain.model.AchievementDefinitions
import com.renvoto.brickblast.domain.model.AchievementSnapshot
import com.renvoto.brickblast.domain.model.ChallengeProgress
import com.renvoto.brickblast.domain.model.GameMode
import com.renvoto.brickblast.domain.model.GameSaveState
import com.renvoto.brickblast.domain.model.UpgradeType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ChallengeRepository
import unnamed.FreeBoostPolicy
import unnamed.GameRepository
import unnamed.HighScoreRepository
import unnamed.PlayerDataRepository
import unnamed.PreferenceReader
import unnamed.SettingsRepository
import unnamed.dataStore

@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), BrickBlastDatabase::class.java).build()
    private val player = PlayerDataRepository(
        db.playerWalletDao(), db.playerUpgradesDao(), db.playerStatsDao(), db.achievementDao(), FreeBoostPolicy()
    )
    /**
     * The store's own scope: IO keeps file work off the test thread, SupervisorJob keeps one
     * failed child from cancelling the rest, and close cancels the scope.
     */
    private val storeScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * lazy delays creation until a test first uses the store, by which time the TemporaryFolder
     * rule has made its root.
     */
    private val store by lazy {
        PreferenceDataStoreFactory.create(scope = storeScope) { folder.root.resolve("test.preferences_pb") }
    }

    @After
    fun close() {
        storeScope.cancel()
        db.close()
    }

    @Test
    fun coinsAddAndSpendAndRefuseAnOverdraft() = runBlocking {
        player.addCoins(100)
        assertTrue(player.spendCoins(30))
        // 71 is more than the 70 left, so the spend is refused and nothing is taken.
        assertFalse(player.spendCoins(71))
        assertEquals(70L, player.getWalletBalance())
        assertEquals(70L, player.walletFlow.first())
    }

    @Test
    fun upgradePurchaseSpendsItsCostAndRaisesTheLevel() = runBlocking {
        // The price is read from the repository, then 5 extra coins are added so the leftover is
        // known exactly.
        val cost = player.getPlayerUpgrades().upgradeCost(UpgradeType.BALL_DAMAGE).toLong()
        player.addCoins(cost + 5)
        assertTrue(player.purchaseUpgrade(UpgradeType.BALL_DAMAGE))
        assertEquals(5L, player.getWalletBalance())
        // One purchase moves the level from 1 to 2.
        assertEquals(2, player.getPlayerUpgrades().ballDamageLevel)
        // Too few coins left: nothing is bought.
        assertFalse(player.purchaseUpgrade(UpgradeType.BALL_DAMAGE))
        assertEquals(2, player.upgradesFlow.first().ballDamageLevel)
    }

    @Test
    fun saveIsFoundByModeAndGoneAfterClearSaved() = runBlocking {
        val games = GameRepository(db.gameSaveDao())
        val classic = GameSaveState(4, 300, 6, 9, GameMode.CLASSIC, 1, 0f, 200f, 250f, true, "[]", "[]", 10L)
        games.saveGameState(classic)
        // Saves are kept per mode, so this adds a TIME_ATTACK save with the later timestamp (20
        // against 10) beside the classic one.
        games.saveGameState(classic.copy(mode = GameMode.TIME_ATTACK, timeAttackRemaining = 33f, timestamp = 20L))

        assertEquals(classic, games.load(GameMode.CLASSIC))
        assertNull(games.load(GameMode.HARDCORE))
        // The TIME_ATTACK save is both the later write and the later timestamp, and it is the one
        // reported.
        assertEquals(GameMode.TIME_ATTACK, games.latestActiveSave()?.mode)
        assertTrue(games.hasSaveGame.first())

        // This leaves only the TIME_ATTACK save, so once recordSession runs for that mode no save
        // is left to offer.
        games.clearSaved(GameMode.CLASSIC)
        assertNull(games.load(GameMode.CLASSIC))
        // A finished run is not offered for Continue.
        games.recordSession(GameMode.TIME_ATTACK)
        assertFalse(games.hasSaveGame.first())
    }

    @Test
    fun bestScoreAndTopTenComeBackOrdered() = runBlocking {
        val scores = HighScoreRepository(db.highScoreDao())
        // An empty table gives 0.
        assertEquals(0, scores.getHighScore())
        listOf(50, 700, 20, 300, 90, 10, 60, 400, 80, 30, 1000, 5).forEach {
            scores.insertHighScore(HighScoreEntity(score = it, round = 1, mode = "CLASSIC", achievedAt = 0L))
        }
        assertEquals(1000, scores.getHighScore())
        // Twelve scores go in and ten come out in descending order; the two lowest, 10 and 5, are
        // left out.
        assertEquals(listOf(1000, 700, 400, 300, 90, 80, 60, 50, 30, 20), scores.topScores.first().map { it.score })
    }

    @Test
    fun completingAChallengeLevelUnlocksTheNext() = runBlocking {
        val challenges = ChallengeRepository(store)
        assertEquals(ChallengeProgress(1, emptySet()), challenges.progress.first())
        challenges.completeLevel(1)
        challenges.completeLevel(2)
        // Completing 1 and then 2 unlocks level 3 and records both levels as completed.
        assertEquals(ChallengeProgress(3, setOf(1, 2)), challenges.progress.first())
        // Replaying an earlier level keeps the highest unlock.
        challenges.completeLevel(1)
        assertEquals(3, challenges.progress.first().highestLevel)
    }

    @Test
    fun settingsChangeIsReadBackThroughANewRepository() = runBlocking {
        SettingsRepository(store).updateSettings { it.copy(soundEnabled = false, selectedColorPackId = "neon", ownedColorPackIds = it.ownedColorPackIds + "neon") }
        // A second repository over the same store shows that the change was persisted and not just
        // held by the first repository.
        val settings = SettingsRepository(store).settings.first()
        assertFalse(settings.soundEnabled)
        assertEquals("neon", settings.selectedColorPackId)
        assertEquals(setOf("classic", "neon"), settings.ownedColorPackIds)
    }

    @Test
    fun startUpReadSeesTheChosenLanguage() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Writes to the app-wide context.dataStore, not the temporary store, then reads the value
        // back through PreferenceReader invoked in this coroutine scope.
        SettingsRepository(context.dataStore).setLanguage("fr")
        assertEquals("fr", PreferenceReader(context, null, 2).invoke(this))
    }

    @Test
    fun achievementsAreSeededMigratedAndUnlocked() = runBlocking {
        // Before migration the table has an old id holding 60 progress and an id that no
        // definition uses.
        db.achievementDao().insertAll(
            listOf(
                AchievementEntity("destroy_100_bricks", "Old", "old", 100L, 60L, false, null),
                AchievementEntity("retired_id", "Gone", "gone", 1L, 0L, false, null)
            )
        )
        player.migrateAchievements()
        val rows = db.achievementDao().observe().first().associateBy { it.id }
        // Afterwards the ids match the definitions exactly: the unknown row is gone and missing
        // rows were added.
        assertEquals(AchievementDefinitions.ALL.map { it.id }.toSet(), rows.keys)
        // The 60 progress has moved from destroy_100_bricks to bricks_100.
        assertEquals(60L, rows.getValue("bricks_100").progress)

        val snapshot = AchievementSnapshot(120L, 12, 0L, 0L, 0L, 0)
        // This snapshot unlocks exactly these two achievements, and each unlock stores a time.
        val unlocked = player.unlockAchievements(snapshot).map { it.id }.toSet()
        assertEquals(setOf("bricks_100", "round_10"), unlocked)
        assertTrue(player.achievementsFlow.first().single { it.id == "round_10" }.let { it.unlocked && it.unlockedAt != null })
        // Only the change from locked to unlocked is reported.
        assertTrue(player.unlockAchievements(snapshot).isEmpty())
    }
}
