/*
 * End-to-end Robolectric tests that launch MainActivity and use the app's own component to seed or
 * inspect data, so what goes through the repositories is what the screens show. open waits for the
 * menu and taps a button; seek, waitForRow and waitFor find rows in lazily built lists.
 */
package com.renvoto.brickblast

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import com.renvoto.brickblast.domain.model.AchievementDefinitions
import com.renvoto.brickblast.domain.model.GameConfig
import com.renvoto.brickblast.domain.model.GameMode
import com.renvoto.brickblast.ui.viewmodel.GameViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppComponentImpl
import unnamed.BrickGameEngine

/** The shop, upgrade, statistics, achievements and settings screens, driven from MainActivity's menu. */
@RunWith(RobolectricTestRunner::class)
class MetaScreensTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val app = ApplicationProvider.getApplicationContext<BrickBlastApplication>()
    /**
     * A getter, so each use reads the application's current component; the cast reaches the
     * repositories the activity itself uses.
     */
    private val component get() = app.generatedComponent() as AppComponentImpl

    private fun open(menuButton: String) {
        // Allows up to 10 seconds for the splash to give way to the menu, which is recognised by
        // its Play button.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Play").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(menuButton).performScrollTo().performClick()
        rule.waitForIdle()
    }

    /** Scrolls the screen's list to the row showing [text]. */
    private fun seek(text: String) = rule.onNode(hasScrollToKeyAction()).performScrollToNode(hasText(text))

    /** Waits until the screen's list has a row showing [text], scrolled into view. */
    private fun waitForRow(text: String) = rule.waitUntil(5_000) { runCatching { seek(text) }.isSuccess }

    private fun waitFor(text: String) =
        rule.waitUntil(5_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun buyingPacksSpendsCoinsAndRefusesWhenShort() {
        // 600 coins cover the 500 pack and leave 100, which is short of the 800 pack further down
        // the list.
        runBlocking { component.playerDataRepository.addCoins(600) }
        open("Shop")
        waitFor("600 coins")
        rule.onNodeWithText("Buy for 500").performClick()
        waitFor("Select")
        rule.onNodeWithText("100 coins").assertExists()
        rule.onNodeWithText("Select").performClick()
        // Calling waitForIdle inside the condition keeps the main looper running so that the
        // settings write can finish.
        rule.waitUntil(5_000) { rule.waitForIdle(); runBlocking { component.settingsRepository.settings.first().selectedColorPackId == "neon" } }
        rule.onNodeWithText("Select").assertExists()
        seek("Buy for 800")
        rule.onNodeWithText("Buy for 800").performClick()
        waitForRow("Not enough coins")
        rule.onNodeWithText("100 coins").assertExists()
    }

    @Test
    fun buyingAnUpgradeRaisesItsLevelAndRefusesWhenShort() {
        // 150 covers the first 100-coin upgrade and leaves 50, which is short of the next 200-coin
        // level.
        runBlocking { component.playerDataRepository.addCoins(150) }
        open("Shop")
        rule.onNodeWithText("Upgrades").performClick()
        waitFor("150 coins")
        // More than one node can read Upgrade for 100, so the first one is tapped.
        rule.onAllNodesWithText("Upgrade for 100")[0].performClick()
        waitFor("Level 2 · 2 damage per hit")
        rule.onNodeWithText("50 coins").assertExists()
        rule.onNodeWithText("Upgrade for 200").performClick()
        waitFor("Not enough coins")
        rule.onNodeWithText("Level 2 · 2 damage per hit").assertExists()
    }

    @Test
    fun statisticsShowTheTotalsOfAFinishedRun() {
        val c = component
        val engine = BrickGameEngine(app).apply {
            config = GameConfig(GameMode.CLASSIC, 1, 0)
            score = 4321; round = 17; coins = 25; bricksDestroyed = 240L; ballsLaunched = 31L
        }
        // Built from the component's own repositories and services, so endGame writes to the same
        // stores that the Statistics screen reads.
        val game = GameViewModel(engine, c.playerDataRepository, c.gameRepository, c.highScoreRepository, c.eventTracker,
            c.challengeRepository, c.feedbackPlayer, c.settingsRepository, c.rewardedAdProvider, c.freeBoostPolicy)
        runBlocking { GameViewModel.endGame(game, false) }
        open("Statistics")
        waitFor("4321")
        // Each value set on the engine must appear in some row; seek fails the test when one is
        // missing.
        listOf("17", "240", "31", "25", "1", "Round 17, Classic").forEach { seek(it) }
    }

    @Test
    fun achievementsListEveryDefinitionWithProgress() {
        runBlocking {
            component.playerDataRepository.updatePlayerStatistics { copy(totalBricksDestroyed = 150L) }
            component.playerDataRepository.syncAchievements()
        }
        open("Achievements")
        // With 150 bricks destroyed, the 100-brick goal shows its target, not 150, as its
        // progress.
        waitForRow("Destroy 100 bricks in total\n100 / 100 · Unlocked")
        val list = rule.onNode(hasScrollToKeyAction())
        // performScrollToKey fails for an id that has no row, so every definition must be listed
        // under its id.
        AchievementDefinitions.ALL.forEach { list.performScrollToKey(it.id) }
        // The 1,000-brick goal uses the compact 1K form and still counts the 150 toward it.
        seek("Destroy 1K bricks in total\n150 / 1K · Locked")
    }

    @Test
    fun choosingALanguageAppliesAndSavesIt() {
        open("Settings")
        seek("فارسی")
        rule.onNodeWithContentDescription("فارسی").performClick()
        // The choice must reach both the app-wide locale list and the stored language tag.
        rule.waitUntil(5_000) { rule.waitForIdle(); AppCompatDelegate.getApplicationLocales().toLanguageTags() == "fa" }
        assertEquals("fa", runBlocking { component.settingsRepository.languageTag.first() })
        runBlocking { component.settingsRepository.setLanguage("") }
    }
}
