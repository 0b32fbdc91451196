/*
 * Turns an achievement into a shareable image. shareAchievement runs the share work through
 * MultiCaseSuspendLambda in the caller's coroutine scope. AchievementShareCard is the layout that
 * gets drawn into the picture: a centred column on the theme surface colour, with the title and
 * description text taken from GameUiHelpers.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvoto.brickblast.domain.model.Achievement
import kotlinx.coroutines.CoroutineScope

/**
 * Shares the achievement in [pending] as a PNG card that [capturer] captures, then clears [pending]:
 * the achievement share of [MultiCaseSuspendLambda] (case 0). Nothing happens while [pending] is null.
 */
suspend fun CoroutineScope.shareAchievement(context: Context, pending: MutableState<Any?>, capturer: ImageCapturer) {
    // The cast lets the lambda be called as a suspending extension on this scope. The call is
    // awaited, so shareAchievement returns only once the share work has finished or thrown.
    @Suppress("UNCHECKED_CAST")
    val share = MultiCaseSuspendLambda(context, pending, capturer, null, 0) as suspend CoroutineScope.() -> Unit
    share()
}

/** The card an achievement is shared as: icon and title over its description. */
@Composable
fun AchievementShareCard(achievement: Achievement, modifier: Modifier = Modifier) {
    val colors = ThemeLocals.LOCAL_THEME.current.colors
    Column(
        modifier.background(colors.surface.asColor()).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The metric icon is a string drawn as text, so its size is set in sp like the title below
        // it.
        Text(GameUiHelpers.metricIcon(achievement.metric), fontSize = 40.sp)
        Text(
            GameUiHelpers.achievementTitle(achievement, currentComposer),
            color = colors.text.asColor(),
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold
        )
        Text(GameUiHelpers.achievementDescription(achievement, currentComposer), color = colors.mutedText.asColor())
    }
}
