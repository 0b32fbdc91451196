/*
 * Shows every achievement with a progress bar from StatsViewModel, with sharing for unlocked ones.
 * A share tap stores the achievement in sharing. That draws AchievementShareCard over the list,
 * sized by the renderer's modifier. The LaunchedEffect keyed on sharing then runs shareAchievement
 * with the context, the state holder and the renderer. The flow goes through that single sharing
 * state; null means nothing is being shared.
 */
package com.renvoto.brickblast.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.renvoto.brickblast.R
import com.renvoto.brickblast.domain.model.Achievement
import com.renvoto.brickblast.domain.model.AchievementMetric
import unnamed.AchievementShareCard
import unnamed.GameUiHelpers
import unnamed.StatsViewModel
import unnamed.rememberBitmapRenderer
import unnamed.shareAchievement

/** Every achievement with its progress against the target and its state; an unlocked one can be shared as a card. */
@Composable
fun AchievementsScreen(navController: NavController) {
    // Resolved from the back-stack entry's store that Screen provides in NavGraph, so it lives as
    // long as this screen's entry.
    val vm: StatsViewModel = viewModel()
    val state by vm.achievements.collectAsState()
    // The cast is unchecked, so an element of another type fails only when a row reads it.
    @Suppress("UNCHECKED_CAST")
    val achievements = state as List<Achievement>
    // Sharing shows the achievement's card over the list until it is captured and shared.
    val context = LocalContext.current
    val capturer = rememberBitmapRenderer()
    // Typed Any? and read back with a cast to Achievement?; null hides the share card.
    val sharing = remember { mutableStateOf<Any?>(null) }
    // Restarts whenever a different value is set or it is cleared, and also runs once with null
    // when the screen opens.
    LaunchedEffect(sharing.value) { shareAchievement(context, sharing, capturer) }
    Box {
        // The back action pops this screen off the stack.
        ScreenFrame(stringResource(R.string.menu_achievements), { navController.popBackStack() }) {
            // Rows are keyed by achievement id so they keep their identity when the list changes;
            // duplicate ids make the lazy list throw.
            items(achievements, key = { it.id }) { achievement ->
                AchievementRow(achievement) { sharing.value = achievement }
            }
        }
        (sharing.value as Achievement?)?.let { AchievementShareCard(it, capturer.modifier.align(Alignment.Center)) }
    }
}

@Composable
private fun AchievementRow(achievement: Achievement, onShare: () -> Unit) {
    // The title is built from the metric's icon followed by the localized title.
    val title = GameUiHelpers.metricIcon(achievement.metric) + " " + GameUiHelpers.achievementTitle(achievement, currentComposer)
    val description = GameUiHelpers.achievementDescription(achievement, currentComposer)
    // Clamped so that the text and the bar never pass the target: 1,500 of 1,000 bricks shows the
    // target over itself.
    val progress = achievement.progress.coerceAtMost(achievement.target)
    // Play time is formatted as durations on both sides; every other metric is shown as plain
    // counts.
    val progressText = if (achievement.metric == AchievementMetric.PLAY_TIME) {
        GameUiHelpers.formatPlayTimeCompose(progress, currentComposer) + " / " + GameUiHelpers.formatPlayTimeCompose(achievement.target, currentComposer)
    } else {
        GameUiHelpers.formatCount(progress) + " / " + GameUiHelpers.formatCount(achievement.target)
    }
    val state = stringResource(if (achievement.unlocked) R.string.achievement_state_unlocked else R.string.achievement_state_locked)
    Column {
        // The description and the progress line are joined with a newline, and the locked or
        // unlocked label follows after a dot.
        ItemRow(title, "$description\n$progressText · $state") {
            // Only unlocked achievements get a share button.
            if (achievement.unlocked) {
                OutlinedButton(onClick = onShare) { Text(stringResource(R.string.achievement_share)) }
            }
        }
        // Example: 40 of 50 gives 0.8. A target of 0 shows a full bar instead of dividing by zero.
        LinearProgressIndicator(
            progress = { if (achievement.target > 0) progress.toFloat() / achievement.target else 1f },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
