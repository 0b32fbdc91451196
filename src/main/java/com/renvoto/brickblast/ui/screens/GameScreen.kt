/*
 * Hosts a game run. One LaunchedEffect starts the game once from the route's mode, level and
 * continue flag. A second one waits until the view model reports the run recorded and its queue of
 * new achievements is empty, then replaces the game with a Victory or GameOver route. Above the
 * board, a HUD row shows the score, round, balls, coins, clock and boost, with pause and recall.
 * The BoardView inside AndroidView gets the view model and display flags on every update.
 * Achievement notices are shown one at a time from the head of the queue in uiState. Dismissing
 * one drops it through uiStateFlow.
 */
package com.renvoto.brickblast.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.renvoto.brickblast.R
import com.renvoto.brickblast.domain.model.Achievement
import com.renvoto.brickblast.domain.model.GameMode
import com.renvoto.brickblast.domain.model.GamePhase
import com.renvoto.brickblast.navigation.GameOverRoute
import com.renvoto.brickblast.navigation.GameRoute
import com.renvoto.brickblast.navigation.PauseRoute
import com.renvoto.brickblast.navigation.VictoryRoute
import com.renvoto.brickblast.ui.viewmodel.GameViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import unnamed.BoardView
import unnamed.CanvasSizeCallback
import unnamed.GameUiHelpers
import unnamed.LocalDarkTheme
import unnamed.MultiActionFunction
import unnamed.copy

/** Price of a speed boost in coins when no free boost is left. */
private const val SPEED_BOOST_PRICE = 70

/**
 * The board (BoardView, driven by the game view model) under a HUD: score, round, balls, coins,
 * the time-attack clock, speed boost, pause and recall. A finished run moves on to its result once
 * its achievement notices are gone.
 */
@Composable
fun GameScreen(nav: NavHostController, route: GameRoute) {
    // Scoped to this back-stack entry through Screen in NavGraph, so it survives recomposition but
    // not leaving the route.
    val viewModel: GameViewModel = viewModel()
    val state by viewModel.uiState.collectAsState()
    val darkTheme = LocalDarkTheme.current
    // The board is told whether the first locale's language is "fa".
    val persianUi = LocalConfiguration.current.locales[0].language == "fa"
    // Keyed on Unit, so it runs once per entry into composition. GameMode.valueOf throws if the
    // route's mode is not a GameMode name.
    LaunchedEffect(Unit) {
        viewModel.startGame(GameMode.valueOf(route.mode), route.challengeLevel, route.continueGame)
    }
    // Order matters: first the recorded run, then an empty notice queue. That way the result
    // screen never appears while an achievement notice is still waiting.
    LaunchedEffect(Unit) {
        viewModel.runRecorded.first { it }
        // first returns at once if the queue is already empty; otherwise it suspends until the
        // last notice is dropped.
        viewModel.uiState.first { it.newAchievements.isEmpty() }
        val end = viewModel.uiState.value
        // The mode and level come from the engine's config, not from the route.
        val mode = viewModel.engine.config.mode.name
        val level = viewModel.engine.config.challengeLevel
        // Only the VICTORY phase leads to the victory screen; every other phase goes to game over.
        val result: Any = if (end.phase == GamePhase.VICTORY) {
            VictoryRoute(end.score, end.round, mode, level, end.coinsEarnedThisRun)
        } else {
            GameOverRoute(end.score, end.round, mode, level, end.coinsEarnedThisRun)
        }
        // Removes the GameRoute and everything above it, so pressing back on the result screen
        // cannot return to the finished game.
        nav.navigate(result) { popUpTo<GameRoute> { inclusive = true } }
    }
    // Navigates only if the engine is PAUSED after pauseGame, so a call that leaves the phase
    // unchanged opens no pause screen.
    val pause = {
        viewModel.pauseGame()
        if (viewModel.engine.phase == GamePhase.PAUSED) nav.navigate(PauseRoute.INSTANCE)
    }
    // The system back button pauses the game instead of leaving it.
    BackHandler { pause() }
    // RECALLING, ROUND_END and later phases do not count as play; the speed-boost button receives
    // this flag.
    val playing = state.phase == GamePhase.AIMING || state.phase == GamePhase.LAUNCHING ||
        state.phase == GamePhase.SIMULATING
    Column(Modifier.fillMaxSize()) {
        Row(
            Modifier.fillMaxWidth().padding(8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                Text(stringResource(R.string.hud_score, state.score))
                Text(stringResource(R.string.hud_round, state.round))
            }
            Column {
                Text(stringResource(R.string.hud_balls, state.totalBalls))
                Text(stringResource(R.string.hud_coins, state.coins))
                // A null timeRemaining hides the clock. Otherwise it shows whole seconds,
                // truncated: 12.7 shows 12.
                state.timeRemaining?.let { Text(stringResource(R.string.hud_time, it.toInt())) }
            }
            // Receives the session coins, the free boosts left, the wallet coins, the fixed
            // 70-coin price, whether a boost is active, and the playing flag; pressing it calls
            // activateSpeedBoost.
            GameUiHelpers.speedBoostButton(
                state.coins, state.freeSpeedBoostsRemaining, state.walletCoins, SPEED_BOOST_PRICE,
                state.speedBoostActive, playing, { viewModel.activateSpeedBoost() }, Modifier,
                currentComposer, 0
            )
            Column {
                TextButton(onClick = pause) { Text(stringResource(R.string.hud_pause)) }
                // Recall is enabled only while balls are being launched or are in flight.
                TextButton(
                    onClick = { viewModel.recallBalls() },
                    enabled = state.phase == GamePhase.LAUNCHING || state.phase == GamePhase.SIMULATING
                ) { Text(stringResource(R.string.hud_recall)) }
            }
        }
        // weight(1f) gives the board all the height left below the HUD row.
        Box(Modifier.fillMaxWidth().weight(1f)) {
            // factory runs once to build the BoardView through MultiActionFunction(14), casting
            // the result. update runs again after each recomposition that reads changed state,
            // pushing the view model, the settings and the canvas-size callback onto the same
            // view.
            AndroidView(
                factory = { context -> MultiActionFunction(14).invoke(context) as BoardView },
                modifier = Modifier.fillMaxSize(),
                update = { board ->
                    board.viewModel = viewModel
                    board.showTrajectory = state.showTrajectory
                    board.darkTheme = darkTheme
                    board.persianUi = persianUi
                    board.onCanvasSizeChanged = CanvasSizeCallback { w, h -> viewModel.onCanvasSizeChanged(w, h) }
                }
            )
            // Only the head of the queue is shown; dropping it brings up the next one.
            val unlocked = state.newAchievements.firstOrNull() as Achievement?
            if (unlocked != null) {
                AchievementNotice(unlocked, state.achievementAutoDismiss) {
                    // update replaces the state atomically, removing only the first notice even if
                    // other writes race with it.
                    viewModel.uiStateFlow.update { it.copy(newAchievements = it.newAchievements.drop(1)) }
                }
            }
        }
    }
    // The dialog stays until a button is pressed, because onDismissRequest does nothing. Both
    // buttons are disabled while the continue ad loads.
    if (state.showContinueOffer) {
        AlertDialog(
            onDismissRequest = {},
            title = { Text(stringResource(R.string.continue_offer_title)) },
            text = { Text(stringResource(R.string.continue_offer_text)) },
            confirmButton = {
                TextButton(onClick = { viewModel.acceptContinue() }, enabled = !state.continueAdLoading) {
                    Text(stringResource(R.string.continue_offer_watch_ad))
                }
            },
            dismissButton = {
                TextButton(onClick = { viewModel.declineContinue() }, enabled = !state.continueAdLoading) {
                    Text(stringResource(R.string.continue_offer_give_up))
                }
            }
        )
    }
}

/** The newest unlocked achievement; it goes away by itself after a few seconds when [autoDismiss]. */
@Composable
private fun AchievementNotice(achievement: Achievement, autoDismiss: Boolean, onDismiss: () -> Unit) {
    // Without autoDismiss, only a tap on the card removes the notice.
    if (autoDismiss) {
        // Keyed on the achievement id, so the next notice in the queue starts a fresh timer.
        LaunchedEffect(achievement.id) {
            // 3000 ms, that is three seconds on screen.
            delay(3000)
            onDismiss()
        }
    }
    // Tapping the card dismisses the notice at once, whether or not autoDismiss is on.
    Card(onClick = onDismiss, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(
            stringResource(R.string.achievement_unlocked, GameUiHelpers.achievementTitle(achievement, currentComposer)),
            Modifier.padding(16.dp)
        )
    }
}
