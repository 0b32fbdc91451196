/*
 * Drives the real app through Compose test nodes. Taps are found by visible text, waits last up to
 * ten seconds for text or a board to appear, and checks read the running GameViewModel and its
 * engine. The activity is fetched once before each test, and a global-layout listener removes the
 * board's frame callback whenever the view tree lays out, so a board never keeps the looper busy
 * on its own. Board lookups walk the window's view tree. game() then idles the main looper until
 * the engine has bricks and reports its loop running, so every test that reads engine state calls
 * it first.
 */
package com.renvoto.brickblast.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.renvoto.brickblast.MainActivity
import com.renvoto.brickblast.domain.model.Brick
import com.renvoto.brickblast.domain.model.GameMode
import com.renvoto.brickblast.domain.model.GamePhase
import com.renvoto.brickblast.ui.viewmodel.GameViewModel
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.BoardView

/**
 * MainActivity started as a player starts it, tapped through its screens. Robolectric delivers each vsync ahead of
 * the other main-looper messages and the board's frame loop reposts itself every vsync, so while a board is on
 * screen the tests take its loop off the choreographer once it is laid out, and run its frames themselves. Effects run on a standard
 * test dispatcher, so a menu coroutine that resumes from a database thread goes on on the main thread, as it does
 * on a device.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppFlowTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>(StandardTestDispatcher())

    private lateinit var activity: MainActivity

    /** Taken once: the rule's activity getter drains the main looper, which does not end while a board runs. */
    @Before
    fun takeActivityAndStopBoardFrames() {
        activity = rule.activity
        // Fires on every layout pass, so a board added by a later screen is also caught; while no
        // board is in the tree, board() is null and nothing happens.
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            board()?.let { it.choreographer.removeFrameCallback(it.frameCallback) }
        }
    }

    /**
     * Polls the semantics tree for at least one node with the text, exact or as a substring, and
     * fails the test after ten seconds.
     */
    private fun waitFor(text: String, substring: Boolean = false) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Waits first because screens appear after navigation or coroutine work; onNodeWithText then
     * needs exactly one match, so a text shown twice fails the click.
     */
    private fun tap(text: String) {
        waitFor(text)
        rule.onNodeWithText(text).performClick()
    }

    /**
     * Depth-first search: the view itself if it is a BoardView, otherwise the first match among
     * its children in order, or null when the tree has none.
     */
    private fun board(view: View = activity.window.decorView): BoardView? = view as? BoardView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { board(group.getChildAt(it)) } }

    /** The board on screen, once a view model other than [other] drives it. */
    private fun shownBoard(other: GameViewModel? = null): BoardView {
        // Compares by identity, so after a quit and continue it waits until a new view model is
        // attached, not the old one still referenced.
        rule.waitUntil(10_000) { board()?.viewModel.let { it != null && it !== other } }
        return board()!!
    }

    /** The running game's view model, once its board is set up. */
    private fun game(other: GameViewModel? = null): GameViewModel {
        val game = shownBoard(other).viewModel
        rule.waitUntil(10_000) {
            // The board's frames are off the choreographer, so each poll idles the looper by hand
            // to let the view model's setup messages run.
            shadowOf(Looper.getMainLooper()).idle()
            game.engine.bricks.isNotEmpty() && game.isLoopRunning
        }
        return game
    }

    @Test
    fun startShowsSplashThenMenu() {
        // Checked before any wait, while the splash is still showing.
        rule.onNodeWithText("Break. Bounce. Blast.").assertExists()
        waitFor("Play")
        listOf("Challenge", "Time Attack", "Hardcore", "Shop", "Statistics", "Achievements", "Settings")
            .forEach { rule.onNodeWithText(it).assertExists() }
        // A fresh install has no saved run, so no Continue entry is offered.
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
        shownBoard()
        waitFor("Recall balls")
        assertNotEquals(GamePhase.PAUSED, game.engine.phase)
        assertTrue(game.isLoopRunning)
    }

    @Test
    fun endedRunShowsItsUnlockThenReachesGameOverWithItsScore() {
        tap("Play")
        val game = game()
        // Engine fields are written on the UI thread, where the board's frame loop also reads
        // them.
        rule.runOnUiThread {
            game.engine.score = 42
            game.engine.coins = 500
            game.engine.phase = GamePhase.GAME_OVER
            // Two frames of the board's loop: the first starts its clock, the second sees the run end.
            val board = board()!!
            val now = System.nanoTime()
            board.frameCallback.doFrame(now)
            board.frameCallback.doFrame(now + 16_000_000L)
            // Running doFrame reposts the callback, so it is removed again to keep the main looper
            // able to drain.
            board.choreographer.removeFrameCallback(board.frameCallback)
        }
        tap("Give up")
        // The "500 coins" notice stays on the game screen until it goes by itself (auto-dismiss is on by default).
        waitFor("Achievement unlocked", substring = true)
        // One second later on the Compose clock, the unlock notice is still up and Game Over has
        // not replaced it, so the notice holds off the result screen.
        rule.mainClock.advanceTimeBy(1_000)
        rule.onNodeWithText("Achievement unlocked", substring = true).assertExists()
        assertTrue(rule.onAllNodesWithText("Game Over").fetchSemanticsNodes().isEmpty())
        // The result screen follows once the notice has gone, showing the score and mode set
        // above.
        waitFor("Game Over")
        listOf("Score: 42", "Mode: Classic", "Play again", "Share score").forEach { rule.onNodeWithText(it).assertExists() }
        tap("Main menu")
        waitFor("Play")
        // An ended run leaves nothing to continue, unlike the quit run in the last test.
        assertTrue(rule.onAllNodesWithText("Continue").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun challengeListsLevelsAndStartsLevelOne() {
        tap("Challenge")
        waitFor("Challenge levels")
        // On fresh data only level 1 is open; level 2's tile is found by its content description
        // and cannot be clicked.
        rule.onNodeWithContentDescription("Level 2 locked").assertIsNotEnabled()
        rule.onNodeWithText("1").assertIsEnabled().performClick()
        val game = game()
        assertEquals(GameMode.CHALLENGE, game.engine.config.mode)
        assertEquals(1, game.engine.config.challengeLevel)
    }

    @Test
    fun quitThenContinueRestoresTheRun() {
        tap("Time Attack")
        val first = game()
        // Brick hit points in list order, compared after the restore; the elements are cast to
        // Brick to read hp.
        val bricks = first.engine.bricks.map { (it as Brick).hp }
        // Set on the UI thread before quitting, so the changed score is part of the run that
        // Continue brings back.
        rule.runOnUiThread { first.engine.score = 37 }
        tap("Pause")
        tap("Quit to menu")
        tap("Continue")
        // Passing the first view model makes game() wait for the new one rather than return the
        // old board's model.
        val restored = game(first)
        assertEquals(GameMode.TIME_ATTACK, restored.engine.config.mode)
        assertEquals(37, restored.engine.score)
        assertEquals(bricks, restored.engine.bricks.map { (it as Brick).hp })
    }
}
