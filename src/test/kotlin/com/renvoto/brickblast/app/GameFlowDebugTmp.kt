package com.renvoto.brickblast.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.renvoto.brickblast.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import unnamed.BoardView
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class GameFlowDebugTmp {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun findBoard(view: View): BoardView? = view as? BoardView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findBoard(group.getChildAt(it)) } }

    @Test
    fun debug() {
        val activity = rule.activity
        ShadowChoreographer.setPostFrameCallbackDelay(16)
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Play").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Play").performClick()
        println("DEBUG clicked")
        rule.waitUntil(10_000) { findBoard(activity.window.decorView) != null }
        val b = findBoard(activity.window.decorView)!!
        println("DEBUG board found")
        val looper = shadowOf(Looper.getMainLooper())
        for (i in 0 until 20) {
            println("DEBUG $i bricks=${b.viewModel.engine.bricks.size} free=${b.viewModel.uiState.value.freeSpeedBoostsRemaining} w=${b.viewModel.uiState.value.screenWidth} idle=${looper.isIdle} next=${looper.nextScheduledTaskTime}")
            if (b.viewModel.engine.bricks.isNotEmpty()) break
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(100)
        }
        b.choreographer.removeFrameCallback(b.frameCallback)
    }
}
