package com.renvoto.brickblast.app

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.renvoto.brickblast.MainActivity
import com.renvoto.brickblast.domain.model.GameMode
import com.renvoto.brickblast.domain.model.GamePhase
import com.renvoto.brickblast.ui.viewmodel.GameViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import unnamed.BoardView

/** MainActivity started as a player starts it, tapped through its screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppFlowTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * The activity, taken before a board is shown: the board's frame loop reposts itself every
     * vsync, so draining the main looper (as the rule's activity getter does) would not end.
     */
    private lateinit var activity: MainActivity

    @Before
    fun takeActivity() {
        activity = rule.activity
        // Vsyncs as delayed messages: a perpetual frame loop then waits for time to pass instead
        // of running ahead of every other message on the main looper.
        ShadowChoreographer.setPostFrameCallbackDelay(16)
    }

    /** Lets the board's frame loop run for a while. */
    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /** Stops a board's frame loop before the rule closes the activity (which drains the looper). */
    @After
    fun stopBoardLoop() {
        findBoard(activity.window.decorView)?.let { it.choreographer.removeFrameCallback(it.frameCallback) }
    }

    private fun waitFor(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun tap(text: String) {
        waitFor(text)
        rule.onNodeWithText(text).performClick()
    }

    private fun findBoard(view: View): BoardView? = view as? BoardView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findBoard(group.getChildAt(it)) } }

    /** The running game's view model, once its board is laid out. */
    private fun game(): GameViewModel {
        rule.waitUntil(10_000) { findBoard(activity.window.decorView) != null }
        val bb = findBoard(activity.window.decorView)!!
        for (i in 0 until 30) { println("DEBUG $i bricks=${bb.viewModel.engine.bricks.size} wallet=${bb.viewModel.uiState.value.freeSpeedBoostsRemaining} idle=${shadowOf(Looper.getMainLooper()).isIdle} next=${shadowOf(Looper.getMainLooper()).nextScheduledTaskTime}"); if (bb.viewModel.engine.bricks.isNotEmpty()) break; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }
        rule.waitUntil(10_000) { findBoard(activity.window.decorView)?.viewModel?.engine?.bricks?.isNotEmpty() == true }
        return findBoard(activity.window.decorView)!!.viewModel
    }

    /** Plays a classic run and ends it: the continue offer is declined, the game-over screen follows. */
    private fun loseRun(score: Int): GameViewModel {
        tap("Play")
        val game = game()
        rule.runOnUiThread {
            game.engine.score = score
            game.engine.phase = GamePhase.GAME_OVER
        }
        frames()
        tap("Give up")
        waitFor("Game Over")
        return game
    }

    @Test
    fun startShowsSplashThenMenu() {
        rule.onNodeWithText("Break. Bounce. Blast.").assertExists()
        waitFor("Play")
        listOf("Challenge", "Time Attack", "Hardcore", "Shop", "Statistics", "Achievements", "Settings")
            .forEach { rule.onNodeWithText(it).assertExists() }
        assertTrue(rule.onAllNodesWithText("Continue").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun playOpensTheGameWithItsHud() {
        tap("Play")
        val game = game()
        assertEquals(GameMode.CLASSIC, game.engine.config.mode)
        listOf("Score 0", "Round 1", "Pause", "Recall balls").forEach { rule.onNodeWithText(it).assertExists() }
    }

    @Test
    fun pauseAndResume() {
        tap("Play")
        val game = game()
        tap("Pause")
        waitFor("Paused")
        assertEquals(GamePhase.PAUSED, game.engine.phase)
        tap("Resume")
        waitFor("Recall balls")
        assertNotEquals(GamePhase.PAUSED, game.engine.phase)
        assertTrue(game.isLoopRunning)
    }

    @Test
    fun quitThenContinueRestoresTheRun() {
        tap("Time Attack")
        val first = game()
        val bricks = first.engine.bricks.size
        rule.runOnUiThread { first.engine.score = 37 }
        tap("Pause")
        tap("Quit to menu")
        tap("Continue")
        rule.waitUntil(10_000) { findBoard(activity.window.decorView)?.viewModel.let { it != null && it !== first } }
        val restored = game()
        assertEquals(GameMode.TIME_ATTACK, restored.engine.config.mode)
        assertEquals(37, restored.engine.score)
        assertEquals(bricks, restored.engine.bricks.size)
    }

    @Test
    fun challengeListsLevelsAndStartsLevelOne() {
        tap("Challenge")
        waitFor("Challenge levels")
        rule.onNodeWithContentDescription("Level 2 locked").assertIsNotEnabled()
        rule.onNodeWithText("1").assertIsEnabled().performClick()
        val game = game()
        assertEquals(GameMode.CHALLENGE, game.engine.config.mode)
        assertEquals(1, game.engine.config.challengeLevel)
    }

    @Test
    fun gameOverShowsTheScoreAndItsActions() {
        loseRun(42)
        listOf("Score: 42", "Mode: Classic", "Play again", "Main menu").forEach { rule.onNodeWithText(it).assertExists() }
        tap("Main menu")
        waitFor("Play")
        assertTrue(rule.onAllNodesWithText("Continue").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun shareScoreStartsAChooser() {
        loseRun(42)
        tap("Share score")
        val shadow = shadowOf(activity)
        var started: Intent? = null
        rule.waitUntil(10_000) { started = started ?: shadow.nextStartedActivity; started != null }
        assertEquals(Intent.ACTION_CHOOSER, started!!.action)
        @Suppress("DEPRECATION")
        val share = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", share.type)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("42"))
    }
}
