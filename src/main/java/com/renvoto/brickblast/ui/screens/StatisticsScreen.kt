package com.renvoto.brickblast.ui.screens

import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.renvoto.brickblast.R
import com.renvoto.brickblast.ui.viewmodel.StatisticsViewModel
import unnamed.GameUiHelpers
import unnamed.ThemeLocals
import unnamed.asColor

/** Lifetime totals, the best score and the top ten scores. */
@Composable
fun StatisticsScreen(navController: NavController) {
    val vm: StatisticsViewModel = viewModel()
    val stats by vm.stats.collectAsState()
    val best by vm.bestScore.collectAsState()
    val top by vm.topScores.collectAsState()
    val playTime = GameUiHelpers.formatPlayTimeCompose(stats.totalPlayTimeMs, currentComposer)
    val totals = listOf(
        R.string.stats_best_score to best.toString(),
        R.string.stats_highest_round to stats.highestRound.toString(),
        R.string.stats_bricks to GameUiHelpers.formatCount(stats.totalBricksDestroyed),
        R.string.stats_balls to GameUiHelpers.formatCount(stats.totalBallsLaunched),
        R.string.stats_play_time to playTime,
        R.string.stats_coins to GameUiHelpers.formatCount(stats.totalCoinsEarned),
        R.string.stats_games to stats.totalGamesPlayed.toString()
    )
    val mutedText = ThemeLocals.LOCAL_THEME.current.colors.mutedText.asColor()
    ScreenFrame(stringResource(R.string.stats_title), { navController.popBackStack() }) {
        for ((label, value) in totals) item { ItemRow(stringResource(label), value) }
        item { Text(stringResource(R.string.stats_top_scores), color = mutedText) }
        if (top.isEmpty()) item { Text(stringResource(R.string.stats_no_scores), color = mutedText) }
        itemsIndexed(top) { index, (score, round, mode) ->
            val modeLabel = GameUiHelpers.getGameModeLabel(mode, currentComposer)
            ItemRow(stringResource(R.string.stats_top_score_row, index + 1, score), stringResource(R.string.stats_top_score_detail, round, modeLabel))
        }
    }
}
