package com.renvoto.brickblast.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.renvoto.brickblast.data.local.GameSaveSerializer
import com.renvoto.brickblast.data.local.entity.HighScoreEntity
import com.renvoto.brickblast.domain.model.Achievement
import com.renvoto.brickblast.domain.model.AchievementSnapshot
import com.renvoto.brickblast.domain.model.GameMode
import com.renvoto.brickblast.domain.model.GamePhase
import com.renvoto.brickblast.domain.model.GameSaveState
import com.renvoto.brickblast.domain.model.PlayerStatistics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import unnamed.BrickGameEngine
import unnamed.ChallengeRepository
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
    private val playerDataRepository: PlayerDataRepository,
    private val gameRepository: GameRepository,
    private val highScoreRepository: HighScoreRepository,
    private val analyticsTracker: EventTracker,
    private val challengeRepository: ChallengeRepository,
    private val audioController: FeedbackPlayer,
    settingsRepository: SettingsRepository
) : ViewModel() {

    private var isGameActive: Boolean = false

    @Volatile
    private var isLoopRunning: Boolean = false

    // Guards against finishing the same game twice
    private var isGameEnded: Boolean = false

    // Session tracking
    private var sessionStartMs: Long = 0L
    private var sessionCoins: Long = 0L
    private var sessionBricks: Long = 0L
    private var sessionMaxCombo: Long = 0
    private var sessionPlayTimeMs: Long = 0L

    private val _uiState = MutableStateFlow(GameUiState())
    val uiState: StateFlow<GameUiState> = _uiState.asStateFlow()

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
            maxOf(statistics.highestRound.toLong(), engine.round.toLong()),
            statistics.totalCoinsEarned + engine.coins,
            engine.ballCount,
            statistics.totalPlayTimeMs + (System.currentTimeMillis() - engine.sessionStartTime),
            statistics.totalGamesPlayed
        )
    }

    /**
     * The achievement sound plays only when the repository reports newly unlocked achievements.
     */
    suspend fun checkAchievements() {
        val repository = playerDataRepository
        val snapshot = buildAchievementSnapshot()
        val unlocked: List<Achievement> = repository.checkAndUnlockAchievements(snapshot)
        if (unlocked.isNotEmpty()) {
            audioController.play(GameEvent.ACHIEVEMENT)
            // Append newly unlocked achievements, keeping each id only once
            _uiState.update { state ->
                state.copy(
                    unlockedAchievements = (state.unlockedAchievements + unlocked).distinctBy { it.id }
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
        // Every call counts one more game played, so this should run once per finished game.
        playerDataRepository.updatePlayerStatistics {
            totalGamesPlayed += 1
            totalCoinsEarned += coins
            highestRound = maxOf(highestRound, coreEngine.round)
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
                engine.phase = engine.phaseBeforePause
            }
            isLoopRunning = true
            _uiState.update {
                it.copy(phase = coreEngine.phase, isFastForward = coreEngine.isFastForward)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        isLoopRunning = false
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
                timeAttackRemaining = engine.targetFps,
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
                vm.audioController.play(GameEvent.GAME_OVER)
            }
            val engine = vm.coreEngine
            // Captured before commitPendingProgress, which zeroes engine.coins; it becomes
            // coinsEarnedThisRun below.
            val finalCoins = engine.coins
            vm.commitPendingProgress()
            
            val highScore = HighScoreEntity(
                score = engine.score,
                round = engine.round,
                mode = engine.config.mode.name,
                achievedAt = System.currentTimeMillis()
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
            vm._uiState.update { state ->
                state.copy(
                    score = engine.score,
                    round = engine.round,
                    coins = 0,
                    phase = if (won) GamePhase.VICTORY else GamePhase.GAME_OVER,
                    coinsEarnedThisRun = finalCoins
                )
            }
        }

        suspend fun flushPendingRewards(vm: GameViewModel) {
            val engine = vm.coreEngine
            val coins = engine.coins.toLong()
            // With no coins nothing is written, and no achievement check runs. Unlike
            // commitPendingProgress, this does not count a game played.
            if (coins > 0L) {
                vm.playerDataRepository.addCoins(coins)
                vm.playerDataRepository.updatePlayerStatistics {
                    totalCoinsEarned += coins
                }
                engine.coins = 0
                vm._uiState.update { it.copy(coins = 0) }
                vm.checkAchievements()
            }
        }
    }
}
