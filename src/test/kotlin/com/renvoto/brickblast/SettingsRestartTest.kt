package com.renvoto.brickblast

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppComponentImpl

@RunWith(RobolectricTestRunner::class)
class SettingsRestartTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun openSettings() {
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Play").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Settings").performScrollTo().performClick()
        rule.waitForIdle()
    }

    @Test
    fun aSwitchTurnedOffIsStillOffInANewActivity() {
        val settings = (ApplicationProvider.getApplicationContext<BrickBlastApplication>().generatedComponent() as AppComponentImpl).settingsRepository
        ActivityScenario.launch(MainActivity::class.java).use {
            openSettings()
            rule.onNodeWithContentDescription("Sound").performClick()
            rule.onNodeWithContentDescription("Sound").assertIsOff()
            rule.waitUntil(5_000) { runBlocking { !settings.settings.first().soundEnabled } }
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            openSettings()
            rule.onNodeWithContentDescription("Sound").assertIsOff()
        }
    }
}
