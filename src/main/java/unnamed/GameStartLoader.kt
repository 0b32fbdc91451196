/*
 * Prepares the game engine for a session by reading upgrades, wallet balance, high score and
 * settings from repositories, applying audio and theme, and then either restoring a saved board or
 * building fresh brick rows. The steps run in a fixed order: callbacks, config, board bounds and
 * brick size are set before any bricks are restored or spawned, and counters are reset before the
 * balls are spawned. A save is used only when resuming, and only if its mode matches the requested
 * mode. The result is published to the UI state flow, and the loop flag is set last.
 */
package unnamed

import com.renvoto.brickblast.data.local.GameSaveSerializer
import com.renvoto.brickblast.domain.model.AppSettings
import com.renvoto.brickblast.domain.model.Brick
import com.renvoto.brickblast.domain.model.BoardVisualTheme
import com.renvoto.brickblast.domain.model.GameConfig
import com.renvoto.brickblast.domain.model.GameMode
import com.renvoto.brickblast.domain.model.GamePhase
import com.renvoto.brickblast.domain.model.GameSaveState
import com.renvoto.brickblast.domain.model.PlayerUpgrades
import com.renvoto.brickblast.ui.viewmodel.GameViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlin.math.min

class GameStartLoader(
    private val viewModel: GameViewModel,
    private val resumeSaved: Boolean,
    private val startMode: GameMode,
    private val startLevel: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val upgrades: PlayerUpgrades = viewModel.playerDataRepository.getPlayerUpgrades()
        val totalCoins = viewModel.playerDataRepository.getWalletBalance()
        viewModel.engine.highScore = viewModel.highScoreRepository.getHighScore()
        // first() suspends until the settings flow emits once and uses only that snapshot; later
        // settings changes are not applied by this loader.
        val settings: AppSettings = viewModel.settingsRepository.settings.first()
        viewModel.feedbackPlayer.soundEnabled = settings.soundEnabled
        viewModel.feedbackPlayer.setMusicEnabled(settings.musicEnabled)
        viewModel.engine.theme = BoardVisualTheme.fromPackId(settings.selectedColorPackId)
        if (settings.musicEnabled) {
            viewModel.feedbackPlayer.startMusic()
        }

        // When not resuming, the stored save for this mode is cleared and the session starts
        // without one.
        var saved: GameSaveState? = if (resumeSaved) {
            viewModel.gameRepository.load(startMode)
        } else {
            viewModel.gameRepository.clearSaved(startMode)
            null
        }
        // A save from another mode is dropped, so every later use of saved refers to a save of
        // startMode.
        if (saved != null && saved.mode != startMode) {
            saved = null
        }

        // Challenge resumes at the saved challengeLevel; other modes, and challenge without a
        // save, use startLevel.
        val level = if (saved != null && startMode == GameMode.CHALLENGE) saved.challengeLevel else startLevel
        // Time attack gets a 60-second limit and other modes get 0; this value later becomes
        // timeRemaining.
        val config = GameConfig(
            startMode,
            level,
            if (startMode == GameMode.TIME_ATTACK) 60 else 0
        )

        viewModel.engine.onBrickHit = viewModel::onBrickHitEvent
        viewModel.engine.onCollected = viewModel::onCollectedEvent
        viewModel.engine.onRoundStart = viewModel::onRoundStartEvent
        viewModel.engine.onPowerUp = viewModel::onPowerUpEvent
        viewModel.engine.onLaunch = LaunchCallback { viewModel.onLaunchEvent() }

        // Screen size is read once from the current UI state, so it must already be set before
        // this runs.
        val screenWidth = viewModel.uiState.value.screenWidth
        val screenHeight = viewModel.uiState.value.screenHeight

        viewModel.engine.config = config
        viewModel.engine.upgrades = upgrades
        viewModel.engine.scoreMultiplier = upgrades.coinMultiplier()

        // The board spans 6% to 94% of the width and 5% to 90% of the height, e.g. a width of 1000
        // gives left 60 and right 940.
        val boardLeft = screenWidth * 0.06f
        val boardRight = screenWidth * 0.94f
        val boardTop = screenHeight * 0.05f
        val boardBottom = screenHeight * 0.9f

        // The last two values are offsets 64 below the top edge and 32 above the bottom edge.
        viewModel.engine.board = BoardBounds(
            boardLeft,
            boardTop,
            boardRight,
            boardBottom,
            boardTop + 64f,
            boardBottom - 32f
        )

        viewModel.engine.let {
            val columns = it.columns
            // The columns share the board width minus 8-unit gaps between neighbours; e.g. 880
            // wide with 7 columns gives (880 - 48) / 7 ≈ 118.9 wide and ≈ 85.6 high.
            it.brickWidth = (boardRight - boardLeft - ((columns - 1) * 8f)) / columns
            it.brickHeight = it.brickWidth * 0.72f
        }

        // Every collection and the brick id counter are reset, so nothing from an earlier session
        // carries over.
        viewModel.engine.bricks.clear()
        viewModel.engine.balls.clear()
        viewModel.engine.collectables.clear()
        viewModel.engine.floatingTexts.clear()
        viewModel.engine.activePowerUps.clear()
        viewModel.engine.particles.clear()
        viewModel.engine.nextBrickId = 1L
        viewModel.engine.baseDamage = upgrades.ballDamage()
        viewModel.engine.speedBoostActive = false

        // A full restore needs a non-blank brick snapshot; a save without one falls to the
        // fresh-board branch, which still keeps its round, score, balls and coins.
        if (saved != null && saved.mode == config.mode && saved.bricksJson.isNotBlank()) {
            viewModel.engine.round = saved.round
            viewModel.engine.score = saved.score
            viewModel.engine.ballCount = saved.totalBalls
            viewModel.engine.coins = saved.coinsThisSession
            // A launcher position of 0 or less counts as unset and falls back to the screen
            // centre.
            viewModel.engine.launchX = if (saved.launcherX > 0f) saved.launcherX else screenWidth / 2f
            viewModel.engine.floorY = viewModel.engine.board.launcherY
            viewModel.engine.altLaunchX = saved.nextLauncherX
            viewModel.engine.useSecondaryAnchor = saved.hasNextLauncher
            // The saved time is used only in time attack and only while some remains; otherwise
            // the full limit from config applies.
            viewModel.engine.timeRemaining = if (config.mode == GameMode.TIME_ATTACK && saved.timeAttackRemaining > 0f) {
                saved.timeAttackRemaining
            } else {
                config.timeLimitSeconds.toFloat()
            }

            GameSaveSerializer.restoreBoard(viewModel.engine, saved.bricksJson, saved.collectablesJson)
        } else {
            // In challenge mode the round equals the level; otherwise the saved round is used, or
            // 1 without a save.
            viewModel.engine.round = if (config.mode == GameMode.CHALLENGE) config.challengeLevel else saved?.round ?: 1
            viewModel.engine.score = saved?.score ?: 0
            // A saved ball count of 0 or less falls back to the upgrade's starting balls.
            viewModel.engine.ballCount = saved?.totalBalls?.takeIf { it > 0 } ?: upgrades.startingBalls()
            viewModel.engine.coins = saved?.coinsThisSession ?: 0
            viewModel.engine.launchX = screenWidth / 2f
            viewModel.engine.floorY = viewModel.engine.board.launcherY
            viewModel.engine.altLaunchX = screenWidth / 2f
            viewModel.engine.useSecondaryAnchor = false
            viewModel.engine.timeRemaining = config.timeLimitSeconds.toFloat()

            if (config.mode == GameMode.CHALLENGE) {
                // Challenge levels start with more rows as the level rises
                val filledRows = ((config.challengeLevel / 12) + 2).coerceIn(2, viewModel.engine.rowCapacity())
                // Rows grow by one every 12 levels, starting at 2: level 5 gives 2 rows and level
                // 30 gives 30 / 12 + 2 = 4, capped at rowCapacity.
                repeat(filledRows) {
                    // Each new row is spawned only after the bricks already placed have been
                    // shifted, the same pairing used in every branch below.
                    viewModel.engine.shiftBricksDown()
                    viewModel.engine.spawnRow()
                }
            } else {
                // Normal starting rows for other modes
                if ((saved?.round ?: 1) <= 1) {
                    // Start with 2 rows on a new game
                    repeat(2) {
                        viewModel.engine.shiftBricksDown()
                        viewModel.engine.spawnRow()
                    }
                } else {
                    // Start with up to 5 rows depending on the current round
                    repeat(min(saved?.round ?: 1, min(5, viewModel.engine.rowCapacity()))) {
                        // The row count follows the saved round, capped at 5 and at rowCapacity;
                        // e.g. round 3 gives 3 rows and round 9 gives 5.
                        viewModel.engine.shiftBricksDown()
                        viewModel.engine.spawnRow()
                    }
                }
            }
        }

        // Bricks whose lower edge reaches the bottom line are removed; if any were removed,
        // spawnBalls runs once here and again below.
        if (viewModel.engine.bricks.removeAll { (it as Brick).y + it.height >= viewModel.engine.getBottomLine() }) {
            viewModel.engine.spawnBalls()
        }

        // Effects stay off while the counters are reset and the balls are spawned, and are turned
        // on from settings only afterwards.
        viewModel.engine.effectsEnabled = false
        viewModel.engine.startTimeMillis = System.currentTimeMillis()
        viewModel.engine.ballsLaunched = 0L
        viewModel.engine.bricksDestroyed = 0L
        viewModel.engine.speedScale = 1f
        viewModel.engine.speedBoostActive = false
        viewModel.engine.spawnBalls()
        // Current and previous phase both start at AIMING, so the game opens waiting for the
        // player to aim.
        viewModel.engine.phase = GamePhase.AIMING
        viewModel.engine.previousPhase = GamePhase.AIMING
        viewModel.engine.effectsEnabled = settings.particleEffects
        viewModel.engine.glowEnabled = settings.richExplosions

        // Publish the initial engine state to the UI
        viewModel.uiStateFlow.update { state ->
            state.copy(
                score = viewModel.engine.score,
                round = viewModel.engine.round,
                totalBalls = viewModel.engine.ballCount,
                coins = viewModel.engine.coins,
                phase = viewModel.engine.phase,
                timeRemaining = if (startMode == GameMode.TIME_ATTACK) viewModel.engine.timeRemaining else null,
                showTrajectory = settings.showTrajectory,
                particleEffects = settings.particleEffects,
                achievementAutoDismiss = settings.achievementAutoDismiss,
                walletCoins = totalCoins,
                speedBoostActive = viewModel.engine.speedBoostActive
            )
        }
        // The loop is marked running only after the engine and the UI state are fully set up.
        viewModel.isLoopRunning = true
    }
}
