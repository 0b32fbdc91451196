package com.renvoto.brickblast.app

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.renvoto.brickblast.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * MainActivity started as a player starts it, tapped through its screens. The game screens are driven through
 * GameViewModel (game/GameViewModelTest): the board's frame loop reposts itself every vsync, and Compose's test
 * idling under Robolectric does not end while it runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppFlowTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun waitFor(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun tap(text: String) {
        waitFor(text)
        rule.onNodeWithText(text).performClick()
    }

    @Test
    fun startShowsSplashThenMenu() {
        rule.onNodeWithText("Break. Bounce. Blast.").assertExists()
        waitFor("Play")
        listOf("Challenge", "Time Attack", "Hardcore", "Shop", "Statistics", "Achievements", "Settings")
            .forEach { rule.onNodeWithText(it).assertExists() }
        assertTrue(rule.onAllNodesWithText("Continue").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun challengeListsLevelsWithTheFirstUnlocked() {
        tap("Challenge")
        waitFor("Challenge levels")
        rule.onNodeWithContentDescription("Level 2 locked").assertIsNotEnabled()
        rule.onNodeWithText("1").assertIsEnabled()
    }
}
