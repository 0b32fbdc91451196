/*
 * Exercises GameViewModel end to end. newGame builds one on a fresh BrickGameEngine with the
 * repositories and services of a single AppComponentImpl, sizes its canvas and starts a run, and
 * boardOf attaches it to a BoardView in a bare activity. Because the choreographer is paused,
 * frames() advances the game by calling a FrameTickCallback with a clock the test owns, and
 * waitUntil idles the main looper so the view model's coroutines can publish to uiState and the
 * repositories. Touch input goes through BoardView.onTouchEvent, so launches follow the same down,
 * move and up path as a finger. Because the repositories are shared, a second view model sees what
 * a first one saved.
 */
package com.renvoto.brickblast.game

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import com.renvoto.brickblast.domain.model.Brick
import com.renvoto.brickblast.domain.model.Collectable
import com.renvoto.brickblast.domain.model.GameMode
import com.renvoto.brickblast.domain.model.GamePhase
import com.renvoto.brickblast.ui.viewmodel.GameViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import unnamed.AppComponentImpl
import unnamed.BoardView
import unnamed.BrickGameEngine
import unnamed.FeedbackPlayer
import unnamed.FrameTickCallback
import unnamed.GameEvent
import java.io.File
import java.time.Duration

/** Whole runs through GameViewModel, its loader and the frame loop, on a 1080×1920 board. */
@RunWith(RobolectricTestRunner::class)
class GameViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * One component per test; its repositories are shared by every view model the test builds.
     */
    private val c = AppComponentImpl(app)
    /**
     * Frame timestamps in nanoseconds, starting at one second and only moving forward; they are
     * kept across frames() calls so later frames never go back in time.
     */
    private var frameTime = 1_000_000_000L

    /** Frames run only when a test calls them, not on every idle of the main looper. */
    @Before
    fun pauseChoreographer() {
        ShadowChoreographer.setPaused(true)
    }

    /**
     * Polls the condition, idling the main looper and sleeping 5 ms between tries, and fails with
     * the description after ten seconds of wall time.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun newGame(mode: GameMode = GameMode.CLASSIC, continueGame: Boolean = false): GameViewModel {
        val vm = GameViewModel(
            BrickGameEngine(app), c.playerDataRepository, c.gameRepository, c.highScoreRepository, c.eventTracker,
            c.challengeRepository, c.feedbackPlayer, c.settingsRepository, c.rewardedAdProvider, c.freeBoostPolicy
        )
        // Sized before startGame, so the rows it builds fit the 1080 by 1920 board the assertions
        // expect.
        vm.onCanvasSizeChanged(1080, 1920)
        vm.startGame(mode, 1, continueGame)
        // Returns only once the view model reports its loop running, idling the main looper
        // meanwhile.
        waitUntil("the board") { vm.isLoopRunning }
        return vm
    }

    private fun boardOf(vm: GameViewModel): BoardView {
        // A plain Activity is enough to host the view; setup() takes it through create, start and
        // resume.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return BoardView(activity).also {
            it.viewModel = vm
            activity.setContentView(it)
            // One frame lays the view out and attaches it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /** Runs 60 fps frames until [done] or [max] frames; the first frame only starts the clock. */
    private fun frames(view: BoardView, max: Int = 3000, done: () -> Boolean = { false }) {
        // Created for each call and invoked by hand, since the paused choreographer delivers no
        // frames.
        val tick = FrameTickCallback(view)
        var n = 0
        // At 60 fps, the default 3000 frames is fifty seconds of game time; the condition is
        // checked before each frame.
        while (n++ < max && !done()) {
            tick.doFrame(frameTime)
            frameTime += 16_666_667L
        }
    }

    private fun touch(view: BoardView, action: Int, x: Float, y: Float) {
        view.onTouchEvent(MotionEvent.obtain(0L, 0L, action, x, y, 0))
    }

    /** Drags from the launcher towards the lowest brick and releases. */
    private fun launch(view: BoardView, e: BrickGameEngine) {
        // Aims at the brick with the largest y, the lowest on the board, pressing 40 units above
        // the floor at the launch x and releasing at that brick's centre.
        val target = e.bricks.maxBy { (it as Brick).y } as Brick
        touch(view, MotionEvent.ACTION_DOWN, e.launchX, e.floorY - 40f)
        touch(view, MotionEvent.ACTION_MOVE, target.x + target.width / 2, target.y + target.height / 2)
        touch(view, MotionEvent.ACTION_UP, target.x + target.width / 2, target.y + target.height / 2)
    }

    @Test
    fun classicStartBuildsTwoRowsAtRoundOne() {
        val e = newGame().gameState
        assertEquals(1, e.round)
        assertEquals(GamePhase.AIMING, e.phase)
        // The top row's bricks start at board.top, so its pickups sit half a brick lower; the
        // second row is one brick height plus the 8-unit gap further down.
        val rowY = e.board.top + e.brickHeight / 2
        val pickupRows = e.collectables.filterIsInstance<Collectable.ExtraBall>().map { it.y }.toSet()
        assertEquals(setOf(rowY, rowY + (e.brickHeight + 8f)), pickupRows)
        assertTrue(e.bricks.isNotEmpty())
        assertTrue(e.bricks.all { (it as Brick).y == e.board.top || it.y == e.board.top + (e.brickHeight + 8f) })
    }

    /** The selected pack's background drifts with the wall clock, at a present-day epoch time. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun selectedPackBackgroundMovesWithTheClock() {
        // The pack is chosen before the board is built, so the view draws with it.
        runBlocking { c.settingsRepository.updateSettings { it.copy(selectedColorPackId = "voxel") } }
        val view = boardOf(newGame())
        fun drawn() = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        // Two wall-clock times one second apart; the same view drawn at each must differ in some
        // pixel.
        SystemClock.setCurrentTimeMillis(1_800_000_000_000L)
        val before = drawn()
        SystemClock.setCurrentTimeMillis(1_800_000_001_000L)
        assertFalse(before.sameAs(drawn()))
    }

    @Test
    fun launchBreaksBricksScoresAndAdvancesRound() {
        val vm = newGame()
        val e = vm.gameState
        // Every brick at 1 hp breaks on the first hit.
        e.bricks.forEach { (it as Brick).hp = 1 }
        val view = boardOf(vm)
        launch(view, e)
        assertEquals(GamePhase.LAUNCHING, e.phase)
        // Runs frames until the turn ends and round 2 begins.
        frames(view) { e.round == 2 }
        assertTrue(e.bricksDestroyed >= 1)
        assertTrue(e.score > 0)
        assertEquals(GamePhase.AIMING, e.phase)
        // The new top row comes with CLASSIC's extra-ball pickup.
        assertTrue(e.collectables.any { it is Collectable.ExtraBall && !it.collected && it.y == e.board.top + e.brickHeight / 2 })
        // The engine changes first; uiState catches up only after the main looper runs the view
        // model's update.
        waitUntil("the HUD") { vm.uiState.value.round == 2 }
    }

    @Test
    fun cancelledTouchDoesNotLaunch() {
        val vm = newGame()
        val view = boardOf(vm)
        touch(view, MotionEvent.ACTION_DOWN, 300f, 300f)
        // Cancel ends the gesture without a release, so nothing is fired and aiming is cleared.
        touch(view, MotionEvent.ACTION_CANCEL, 300f, 300f)
        assertEquals(GamePhase.AIMING, vm.gameState.phase)
        assertFalse(vm.gameState.isAiming)
    }

    @Test
    fun recallEndsTheTurn() {
        val vm = newGame()
        val e = vm.gameState
        val view = boardOf(vm)
        launch(view, e)
        // The first frame only starts the clock, so three frames move the balls twice.
        frames(view, max = 3)
        vm.recallBalls()
        assertEquals(GamePhase.RECALLING, e.phase)
        // Frames run until aiming returns; the recalled turn still counts, so round becomes 2.
        frames(view) { e.phase == GamePhase.AIMING }
        assertEquals(2, e.round)
    }

    @Test
    fun pauseAndResumeKeepThePhase() {
        val vm = newGame()
        val e = vm.gameState
        val view = boardOf(vm)
        launch(view, e)
        frames(view, max = 3)
        // The in-flight phase, which resume must restore.
        val phase = e.phase
        vm.pauseGame()
        assertEquals(GamePhase.PAUSED, e.phase)
        assertFalse(vm.isLoopRunning)
        // Frames called during the pause leave the phase unchanged.
        frames(view, max = 5)
        assertEquals(GamePhase.PAUSED, e.phase)
        vm.resumeGame()
        assertEquals(phase, e.phase)
        assertTrue(vm.isLoopRunning)
    }

    @Test
    fun savedRunContinuesWithTheSameBricks() {
        val first = newGame()
        // Pausing saves the run; the save lands asynchronously, so the test polls the repository
        // for it.
        first.pauseGame()
        waitUntil("the save") { runBlocking { c.gameRepository.load(GameMode.CLASSIC) } != null }
        fun layout(vm: GameViewModel) = vm.gameState.bricks.map { (it as Brick).let { b -> Triple(b.x, b.y, b.hp) } }
        // Same repositories, so continueGame loads what the first view model saved.
        val resumed = newGame(continueGame = true)
        assertEquals(layout(first), layout(resumed))
        assertEquals(1, resumed.gameState.round)
    }

    @Test
    fun timeAttackCountsDownToVictory() {
        val vm = newGame(GameMode.TIME_ATTACK)
        assertEquals(60f, vm.uiState.value.timeRemaining)
        // A tenth of a second runs out within a few 60 fps frames.
        vm.gameState.timeRemaining = 0.1f
        frames(boardOf(vm)) { vm.gameState.phase == GamePhase.VICTORY }
        waitUntil("the victory") { vm.isGameEnded && vm.uiState.value.phase == GamePhase.VICTORY }
    }

    @Test
    fun brickAtBottomEndsGameAndRecordsTheRun() {
        val vm = newGame()
        val e = vm.gameState
        val view = boardOf(vm)
        e.coins = 25
        e.score = 500
        (e.bricks[0] as Brick).y = e.getBottomLine()
        e.advanceRound()
        frames(view, max = 2)
        waitUntil("the continue offer") { vm.uiState.value.showContinueOffer }
        // Declining lets the view model finish the run and record it.
        vm.declineContinue()
        // The final state is published last, with the run's coins.
        waitUntil("the end") { vm.uiState.value.coinsEarnedThisRun == 25 }
        assertEquals(GamePhase.GAME_OVER, vm.uiState.value.phase)
        runBlocking {
            assertEquals(500, c.highScoreRepository.getHighScore())
            assertEquals(25L, c.playerDataRepository.getWalletBalance())
            val stats = c.playerDataRepository.getPlayerStatistics()
            assertEquals(1, stats.totalGamesPlayed)
            assertEquals(25L, stats.totalCoinsEarned)
            // The finished run's save is deleted, so nothing is left to continue.
            assertNull(c.gameRepository.load(GameMode.CLASSIC))
        }
    }

    @Test
    fun acceptedContinueClearsTheBottomRowsAndPlaysOn() {
        val vm = newGame()
        val e = vm.gameState
        val view = boardOf(vm)
        (e.bricks[0] as Brick).y = e.getBottomLine()
        e.advanceRound()
        frames(view, max = 2)
        waitUntil("the continue offer") { vm.uiState.value.showContinueOffer }
        vm.acceptContinue()
        // The provider records one granted reward.
        assertEquals(1, c.rewardedAdProvider.rewardsGranted)
        assertEquals(GamePhase.AIMING, e.phase)
        assertTrue(vm.isLoopRunning)
        // The rows that reached the bottom are cleared, so the board no longer meets the game-over
        // check.
        assertFalse(e.checkGameOver())
    }

    @Test
    fun speedBoostIsFreeFirstThenCostsSeventyCoins() {
        val vm = newGame()
        val e = vm.gameState
        vm.activateSpeedBoost()
        waitUntil("the free boost") { vm.uiState.value.speedBoostActive }
        // An active boost runs at twice the speed, and the free count drops by one, leaving 2.
        assertEquals(2f, e.speedScale)
        assertEquals(2, vm.uiState.value.freeSpeedBoostsRemaining)

        // Using two more free boosts leaves none, so the next boost must be paid for.
        repeat(2) { c.freeBoostPolicy.consumeFreeBoost() }
        e.speedBoostActive = false
        e.coins = 100
        vm.activateSpeedBoost()
        // 100 - 70 = 30 coins left after paying.
        waitUntil("the paid boost") { vm.uiState.value.coins == 30 }
        assertTrue(e.speedBoostActive)

        e.speedBoostActive = false
        // With no coins the boost is refused and stays off.
        e.coins = 0
        vm.activateSpeedBoost()
        waitUntil("the refusal") { vm.uiState.value.speedBoostDenied }
        assertFalse(e.speedBoostActive)
    }

    @Test
    fun soundPlaysOnlyWhenEnabled() {
        val player = FeedbackPlayer(app)
        player.play(GameEvent.BRICK)
        // The player writes the tone to the cache directory; more than 44 bytes means samples
        // follow the WAV header.
        val tone = File(app.cacheDir, "tone_brick.wav")
        assertTrue(tone.length() > 44)
        // The SoundPool is a private field, read by reflection so its shadow can report what was
        // played.
        val pool = FeedbackPlayer::class.java.getDeclaredField("pool").apply { isAccessible = true }.get(player)
        assertNotNull(pool)
        assertTrue(shadowOf(pool as android.media.SoundPool).wasPathPlayed(tone.path))
        // Cleared so the next check sees only plays made after sound is turned off.
        shadowOf(pool).clearPlayed()
        player.soundEnabled = false
        player.play(GameEvent.BRICK)
        assertFalse(shadowOf(pool).wasPathPlayed(tone.path))
    }
}
