package com.renvoto.brickblast.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvoto.brickblast.data.local.GameSaveSerializer
import com.renvoto.brickblast.data.local.entity.HighScoreEntity
import com.renvoto.brickblast.domain.model.Achievement
import com.renvoto.brickblast.domain.model.Brick
import com.renvoto.brickblast.domain.model.Collectable
import com.renvoto.brickblast.domain.model.AchievementSnapshot
import com.renvoto.brickblast.domain.model.GameMode
import com.renvoto.brickblast.domain.model.GamePhase
import com.renvoto.brickblast.domain.model.GameSaveState
import com.renvoto.brickblast.domain.model.PlayerStatistics
import com.renvoto.brickblast.domain.model.PowerUpType
import com.renvoto.brickblast.domain.model.SpeedBoostActivationResult
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.BrickGameEngine
import unnamed.ChallengeRepository
import unnamed.FreeBoostPolicy
import unnamed.GameStartLoader
import unnamed.RewardedAdProvider
import unnamed.copy
import unnamed.EventTracker
import unnamed.FeedbackPlayer
import unnamed.GameEvent
import unnamed.GameRepository
import unnamed.GameUiState
import unnamed.HighScoreRepository
import unnamed.PlayerDataRepository
import unnamed.SettingsRepository

/**
 * Coordinates the game engine with persistence, achievements and audio feedback.
 */
class GameViewModel(
    private val coreEngine: BrickGameEngine,
    val playerDataRepository: PlayerDataRepository,
    val gameRepository: GameRepository,
    val highScoreRepository: HighScoreRepository,
    private val analyticsTracker: EventTracker,
    private val challengeRepository: ChallengeRepository,
    val feedbackPlayer: FeedbackPlayer,
    val settingsRepository: SettingsRepository,
    private val rewardedAdProvider: RewardedAdProvider,
    private val freeBoostPolicy: FreeBoostPolicy
) : ViewModel() {

    /** The engine of this view model's game, read by the board view and the frame loop. */
    @JvmField
    val gameState: BrickGameEngine = coreEngine

    val engine: BrickGameEngine get() = coreEngine

    @JvmField
    var isGameActive: Boolean = false

    /** The frame loop steps the engine only while this is set. */
    @JvmField
    @Volatile
    var isLoopRunning: Boolean = false

    // Guards against finishing the same game twice
    @JvmField
    var isGameEnded: Boolean = false

    /** System.nanoTime of the frame loop's last HUD publish. */
    @JvmField
    var lastHudPublishNanos: Long = 0L

    private var gameStarted = false
    private var continueUsed = false

    // Session tracking
    private var sessionStartMs: Long = 0L
    private var sessionCoins: Long = 0L
    private var sessionBricks: Long = 0L
    private var sessionMaxCombo: Long = 0
    private var sessionPlayTimeMs: Long = 0L

    @JvmField
    val uiStateFlow = MutableStateFlow(GameUiState())
    val uiState: StateFlow<GameUiState> = uiStateFlow.asStateFlow()

    /** Set once endGame has recorded the run, so the screen can show the result. */
    val runRecorded = MutableStateFlow(false)

    /**
     * Adds the current run's engine counters to the stored totals, e.g. 100 stored bricks plus 12
     * destroyed this run gives 112. The round takes the larger of stored best and current round
     * instead of a sum.
     */
    suspend fun buildAchievementSnapshot(): AchievementSnapshot {
        val statistics: PlayerStatistics = playerDataRepository.getPlayerStatistics()
        val engine = coreEngine
        return AchievementSnapshot(
            statistics.totalBricksDestroyed + engine.bricksDestroyed,
            maxOf(statistics.highestRound, engine.round),
            statistics.totalCoinsEarned + engine.coins,
            engine.ballCount.toLong(),
            statistics.totalPlayTimeMs + (System.currentTimeMillis() - engine.startTimeMillis),
            statistics.totalGamesPlayed
        )
    }

    /**
     * The achievement sound plays only when the repository reports newly unlocked achievements.
     */
    suspend fun checkAchievements() {
        val repository = playerDataRepository
        val snapshot = buildAchievementSnapshot()
        val unlocked: List<Achievement> = repository.unlockAchievements(snapshot)
        if (unlocked.isNotEmpty()) {
            feedbackPlayer.play(GameEvent.ACHIEVEMENT)
            // Append newly unlocked achievements, keeping each id only once
            uiStateFlow.update { state ->
                state.copy(
                    newAchievements = (state.newAchievements.filterIsInstance<Achievement>() + unlocked).distinctBy { it.id }
                )
            }
        }
    }

    suspend fun commitPendingProgress() {
        val engine = coreEngine
        val coins = engine.coins.toLong()
        if (coins > 0L) {
            playerDataRepository.addCoins(coins)
        }
        // Zeroing the engine's coins keeps flushPendingRewards from crediting the same coins
        // again. The stats update below uses the captured value, not the zeroed field.
        engine.coins = 0
        // The run's bricks, balls and play time go into the totals and restart from zero, so the
        // achievement snapshot below does not add them a second time.
        val bricks = engine.bricksDestroyed
        val balls = engine.ballsLaunched
        val now = System.currentTimeMillis()
        val playTime = now - engine.startTimeMillis
        engine.bricksDestroyed = 0L
        engine.ballsLaunched = 0L
        engine.startTimeMillis = now
        // Every call counts one more game played, so this should run once per finished game.
        playerDataRepository.updatePlayerStatistics {
            copy(
                totalGamesPlayed = totalGamesPlayed + 1,
                totalCoinsEarned = totalCoinsEarned + coins,
                highestRound = maxOf(highestRound, coreEngine.round),
                totalBricksDestroyed = totalBricksDestroyed + bricks,
                totalBallsLaunched = totalBallsLaunched + balls,
                totalPlayTimeMs = totalPlayTimeMs + playTime
            )
        }
        checkAchievements()
    }

    /**
     * Resume from paused state.
     */
    fun resumeGame() {
        // Ignored after endGame has cleared isGameActive, so a finished game cannot be resumed.
        if (isGameActive) {
            val engine = coreEngine
            // The engine goes back to whatever phase it had before pausing, not a fixed playing
            // phase.
            if (engine.phase == GamePhase.PAUSED) {
                engine.phase = engine.previousPhase
            }
            isLoopRunning = true
            uiStateFlow.update {
                it.copy(phase = coreEngine.phase, speedBoostActive = coreEngine.speedBoostActive)
            }
        }
    }

    /**
     * Starts the game screen's run once: a new game of [mode] (and challenge [level]), or the
     * saved run of that mode when [continueGame]. The board is built once the view has reported
     * its size.
     */
    fun startGame(mode: GameMode, level: Int, continueGame: Boolean) {
        if (gameStarted) return
        gameStarted = true
        isGameEnded = false
        isGameActive = true
        viewModelScope.launch {
            uiStateFlow.first { it.screenWidth > 0f && it.screenHeight > 0f }
            GameStartLoader(this@GameViewModel, continueGame, mode, level)(this)
            uiStateFlow.update { it.copy(freeSpeedBoostsRemaining = freeBoostPolicy.remainingFreeBoosts()) }
        }
    }

    /** The board view's size in pixels, which the board is laid out in. */
    fun onCanvasSizeChanged(width: Int, height: Int) {
        uiStateFlow.update { it.copy(screenWidth = width.toFloat(), screenHeight = height.toFloat()) }
    }

    fun onLaunchEvent() {
        feedbackPlayer.play(GameEvent.LAUNCH)
    }

    /** A brick broke. */
    fun onBrickHitEvent(brick: Brick) {
        feedbackPlayer.play(GameEvent.BRICK)
    }

    /** An extra ball or a coin was picked up; power-ups have their own event. */
    fun onCollectedEvent(collectable: Collectable) {
        when (collectable) {
            is Collectable.Coin -> feedbackPlayer.play(GameEvent.COIN)
            is Collectable.ExtraBall -> feedbackPlayer.play(GameEvent.BALL_PICKUP)
            else -> Unit
        }
    }

    /** A new round began after the rows moved down: the run is saved. */
    fun onRoundStartEvent(round: Int) {
        feedbackPlayer.play(GameEvent.ROUND)
        viewModelScope.launch { saveGameState(this@GameViewModel) }
    }

    fun onPowerUpEvent(type: PowerUpType) {
        feedbackPlayer.play(GameEvent.POWER_UP)
        analyticsTracker.track("power_up:${type.name}")
    }

    /** Pauses the run: the loop stops, the phase is kept for resume, and the run is saved. */
    fun pauseGame() {
        val engine = coreEngine
        if (!isGameActive || engine.phase == GamePhase.PAUSED || engine.phase == GamePhase.GAME_OVER ||
            engine.phase == GamePhase.VICTORY
        ) return
        isLoopRunning = false
        engine.previousPhase = engine.phase
        engine.phase = GamePhase.PAUSED
        uiStateFlow.update { it.copy(phase = GamePhase.PAUSED) }
        viewModelScope.launch { saveGameState(this@GameViewModel) }
    }

    /** Brings the balls in flight back to the launcher; the turn ends when they arrive. */
    fun recallBalls() {
        val engine = coreEngine
        if (engine.phase == GamePhase.LAUNCHING || engine.phase == GamePhase.SIMULATING) {
            engine.phase = GamePhase.RECALLING
        }
    }

    /**
     * Doubles the game speed until the round ends: a free boost when one is left, else 70 coins,
     * taken from this run's coins first and then from the wallet. Refused when both are short.
     */
    fun activateSpeedBoost() {
        val engine = coreEngine
        if (engine.speedBoostActive || !(engine.phase == GamePhase.AIMING || engine.phase == GamePhase.LAUNCHING ||
                engine.phase == GamePhase.SIMULATING)
        ) return
        viewModelScope.launch {
            val outcome = playerDataRepository.activateSpeedBoost(engine.coins)
            if (outcome.result == SpeedBoostActivationResult.InsufficientCoins) {
                uiStateFlow.update { it.copy(speedBoostDenied = true) }
                return@launch
            }
            if (outcome.result == SpeedBoostActivationResult.ActivatedFree) {
                freeBoostPolicy.consumeFreeBoost()
            }
            engine.coins -= outcome.spentFreeCoins
            engine.speedBoostActive = true
            engine.speedScale = 2f
            val wallet = playerDataRepository.getWalletBalance()
            uiStateFlow.update {
                it.copy(
                    coins = engine.coins,
                    walletCoins = wallet,
                    freeSpeedBoostsRemaining = freeBoostPolicy.remainingFreeBoosts(),
                    speedBoostActive = true,
                    speedBoostDenied = false
                )
            }
        }
    }

    /** The frame loop saw GAME_OVER: the continue offer once per run when an ad is ready, else the end. */
    fun onGameOverDetected() {
        viewModelScope.launch {
            if (!continueUsed) {
                rewardedAdProvider.load()
            }
            if (!continueUsed && rewardedAdProvider.isLoaded) {
                uiStateFlow.update { it.copy(phase = GamePhase.GAME_OVER, showContinueOffer = true) }
            } else {
                endGame(this@GameViewModel, false)
            }
        }
    }

    /** The frame loop saw VICTORY (time attack ran out, or a challenge board was cleared). */
    fun onVictoryDetected() {
        viewModelScope.launch { endGame(this@GameViewModel, true) }
    }

    /**
     * Plays the rewarded ad; with the reward the bricks on the three lowest rows are cleared and
     * the run goes on from aiming, otherwise it ends.
     */
    fun acceptContinue() {
        if (!uiState.value.showContinueOffer) return
        continueUsed = true
        uiStateFlow.update { it.copy(continueAdLoading = true) }
        val rewarded = rewardedAdProvider.show {
            val engine = coreEngine
            val clearLine = engine.getBottomLine() - 3 * (engine.brickHeight + 8f)
            engine.bricks.removeAll { (it as Brick).y + it.height >= clearLine }
            engine.invalidateBrickGrid()
            engine.spawnBalls()
            engine.phase = GamePhase.AIMING
            uiStateFlow.update {
                it.copy(showContinueOffer = false, continueAdLoading = false, phase = GamePhase.AIMING, totalBalls = engine.ballCount)
            }
            isLoopRunning = true
        }
        if (!rewarded) declineContinue()
    }

    fun declineContinue() {
        uiStateFlow.update { it.copy(showContinueOffer = false, continueAdLoading = false) }
        viewModelScope.launch { endGame(this@GameViewModel, false) }
    }

    /** Leaving the run for the menu: its coins are banked and it stays saved for Continue. */
    fun quitGame() {
        isLoopRunning = false
        viewModelScope.launch(NonCancellable) {
            flushPendingRewards(this@GameViewModel)
            saveGameState(this@GameViewModel)
        }
    }

    override fun onCleared() {
        super.onCleared()
        isLoopRunning = false
        feedbackPlayer.stopMusic()
    }

    companion object {
        suspend fun saveGameState(vm: GameViewModel) {
            val engine = vm.coreEngine
            // A finished game is not saved, so it cannot be offered for resume.
            if (engine.phase == GamePhase.GAME_OVER || engine.phase == GamePhase.VICTORY) return
            
            val snapshot = GameSaveState(
                round = engine.round,
                score = engine.score,
                totalBalls = engine.ballCount,
                coinsThisSession = engine.coins,
                mode = engine.config.mode,
                challengeLevel = engine.config.challengeLevel,
                timeAttackRemaining = engine.timeRemaining,
                launcherX = engine.launchX,
                nextLauncherX = engine.altLaunchX,
                hasNextLauncher = engine.useSecondaryAnchor,
                bricksJson = GameSaveSerializer.encodeBricks(engine.bricks),
                collectablesJson = GameSaveSerializer.encodeCollectables(engine.collectables),
                timestamp = System.currentTimeMillis()
            )
            
            vm.gameRepository.saveGameState(snapshot)
        }

        suspend fun endGame(vm: GameViewModel, won: Boolean) {
            if (vm.isGameEnded) return
            // Set before the first suspending call, so a second endGame issued while this one is
            // suspended returns at the guard.
            vm.isGameEnded = true
            vm.isLoopRunning = false
            vm.isGameActive = false
            if (!won) {
                vm.feedbackPlayer.play(GameEvent.GAME_OVER)
            }
            val engine = vm.coreEngine
            // Captured before commitPendingProgress, which zeroes engine.coins; it becomes
            // coinsEarnedThisRun below.
            val finalCoins = engine.coins
            vm.commitPendingProgress()
            
            val highScore = HighScoreEntity(
                0L,
                engine.score,
                engine.round,
                engine.config.mode.name,
                System.currentTimeMillis()
            )
            vm.highScoreRepository.insertHighScore(highScore)
            vm.gameRepository.recordSession(engine.config.mode)
            
            // Only a won challenge marks its level complete. Other modes only record the score and
            // the session.
            if (won && engine.config.mode == GameMode.CHALLENGE) {
                vm.challengeRepository.completeLevel(engine.config.challengeLevel)
            }

            // The engine coins are zero by now, so the UI shows 0 coins and reports the run's
            // total separately.
            vm.uiStateFlow.update { state ->
                state.copy(
                    showContinueOffer = false,
                    continueAdLoading = false,
                    score = engine.score,
                    round = engine.round,
                    coins = 0,
                    phase = if (won) GamePhase.VICTORY else GamePhase.GAME_OVER,
                    coinsEarnedThisRun = finalCoins
                )
            }
            vm.runRecorded.value = true
        }

        suspend fun flushPendingRewards(vm: GameViewModel) {
            val engine = vm.coreEngine
            val coins = engine.coins.toLong()
            // With no coins nothing is written, and no achievement check runs. Unlike
            // commitPendingProgress, this does not count a game played.
            if (coins > 0L) {
                vm.playerDataRepository.addCoins(coins)
                vm.playerDataRepository.updatePlayerStatistics {
                    copy(totalCoinsEarned = totalCoinsEarned + coins)
                }
                engine.coins = 0
                vm.uiStateFlow.update { it.copy(coins = 0) }
                vm.checkAchievements()
            }
        }
    }
}
