package com.renvoto.brickblast.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.renvoto.brickblast.R
import com.renvoto.brickblast.domain.model.Achievement
import com.renvoto.brickblast.domain.model.AchievementMetric
import unnamed.GameUiHelpers
import unnamed.StatsViewModel

/** Every achievement with its progress against the target and its state; an unlocked one can be shared as a card. */
@Composable
fun AchievementsScreen(navController: NavController) {
    val vm: StatsViewModel = viewModel()
    val state by vm.scoreState.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val achievements = state as List<Achievement>
    ScreenFrame(stringResource(R.string.menu_achievements), { navController.popBackStack() }) {
        items(achievements, key = { it.id }) { achievement ->
            AchievementRow(achievement)
        }
    }
}

@Composable
private fun AchievementRow(achievement: Achievement) {
    val title = GameUiHelpers.metricIcon(achievement.metric) + " " + GameUiHelpers.achievementTitle(achievement, currentComposer)
    val description = GameUiHelpers.achievementDescription(achievement, currentComposer)
    val progress = achievement.progress.coerceAtMost(achievement.target)
    val progressText = if (achievement.metric == AchievementMetric.PLAY_TIME) {
        GameUiHelpers.formatPlayTimeCompose(progress, currentComposer) + " / " + GameUiHelpers.formatPlayTimeCompose(achievement.target, currentComposer)
    } else {
        GameUiHelpers.formatCount(progress) + " / " + GameUiHelpers.formatCount(achievement.target)
    }
    val state = stringResource(if (achievement.unlocked) R.string.achievement_state_unlocked else R.string.achievement_state_locked)
    Column {
        ItemRow(title, "$description\n$progressText · $state") {
            if (achievement.unlocked) {
                OutlinedButton(onClick = { }) { Text(stringResource(R.string.achievement_share)) }
            }
        }
        LinearProgressIndicator(
            progress = { if (achievement.target > 0) progress.toFloat() / achievement.target else 1f },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
