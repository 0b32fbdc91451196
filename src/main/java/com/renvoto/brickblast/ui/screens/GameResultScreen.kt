/*
 * Shows the end of a run and offers to play again, return to the menu or share the score. Sharing
 * sets a flag. The LaunchedEffect keyed on it then runs ShareScoreAction with the score details,
 * the flag and a renderer whose modifier sits on the summary column. Play again replaces this
 * screen with a new GameRoute in the same mode.
 */
package com.renvoto.brickblast.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.renvoto.brickblast.R
import com.renvoto.brickblast.navigation.GameRoute
import com.renvoto.brickblast.navigation.MainMenuRoute
import unnamed.GameUiHelpers
import unnamed.ShareScoreAction
import unnamed.rememberBitmapRenderer

/**
 * The end of a run ([won] for victory): score, round, mode and coins earned; play again (a won
 * challenge goes on to the next level), back to the menu, or share the score.
 */
@Composable
fun GameResultScreen(
    nav: NavHostController,
    won: Boolean,
    score: Int,
    round: Int,
    mode: String,
    challengeLevel: Int,
    coinsEarned: Int
) {
    val context = LocalContext.current
    // true while a share is underway; while it is set, the share button stays disabled.
    val sharing = remember { mutableStateOf(false) }
    val renderer = rememberBitmapRenderer()
    // Runs once with false when the screen opens and again each time the flag changes.
    LaunchedEffect(sharing.value) {
        ShareScoreAction(context, score, round, mode, sharing, renderer).invoke()
    }
    // Converts the mode name string into a localized label.
    val modeLabel = GameUiHelpers.getGameModeLabel(mode, currentComposer)
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only this summary column carries the renderer's modifier; the buttons are outside it.
        Column(renderer.modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(if (won) R.string.victory_title else R.string.game_over_title), fontSize = 34.sp)
            Text(stringResource(R.string.result_score, score), fontSize = 22.sp)
            Text(stringResource(R.string.result_round, round))
            Text(stringResource(R.string.result_mode, modeLabel))
            Text(stringResource(R.string.result_coins_earned, coinsEarned))
        }
        // The mode is compared as the GameMode name string, so only a won challenge moves on.
        val nextLevel = won && mode == "CHALLENGE"
        // Pops the result first, so the new game does not sit above it. Example: winning level 125
        // gives minOf(126, 125) = 125, so the last level is replayed.
        Button(onClick = {
            nav.popBackStack()
            nav.navigate(GameRoute(mode, if (nextLevel) minOf(challengeLevel + 1, CHALLENGE_LEVELS) else challengeLevel))
        }) {
            Text(stringResource(if (nextLevel) R.string.result_next_level else R.string.result_play_again))
        }
        // Pops back to the main menu, which stays on the stack because inclusive is false.
        OutlinedButton(onClick = { nav.popBackStack(MainMenuRoute.INSTANCE, inclusive = false) }) {
            Text(stringResource(R.string.result_main_menu))
        }
        // Disabled while sharing is true; it becomes pressable again only once the flag returns to
        // false.
        OutlinedButton(onClick = { sharing.value = true }, enabled = !sharing.value) {
            Text(stringResource(R.string.result_share_score))
        }
    }
}
