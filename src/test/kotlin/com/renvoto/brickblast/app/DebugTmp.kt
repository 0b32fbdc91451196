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
import unnamed.BoardView
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DebugTmp {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun findBoard(view: View): BoardView? = view as? BoardView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findBoard(group.getChildAt(it)) } }

    @Test
    fun debug() {
        val activity = rule.activity
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Play").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Play").performClick()
        rule.waitUntil(10_000) { findBoard(activity.window.decorView) != null }
        val b = findBoard(activity.window.decorView)!!
        println("DEBUG A state=${b.viewModel.uiState.value.screenWidth} bricks=${b.viewModel.engine.bricks.size} queue=${shadowOf(Looper.getMainLooper()).isIdle}")
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        println("DEBUG B bricks=${b.viewModel.engine.bricks.size} wallet=${b.viewModel.uiState.value.walletCoins} loop=${b.viewModel.isLoopRunning}")
        b.choreographer.removeFrameCallback(b.frameCallback)
    }
}
