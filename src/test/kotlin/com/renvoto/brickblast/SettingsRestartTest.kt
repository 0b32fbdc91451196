/*
 * Checks that a settings switch survives an activity restart. The Sound switch is turned off and
 * the test waits until the stored setting reads false; then a new MainActivity opens Settings and
 * must show the switch off.
 */
package com.renvoto.brickblast

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.junit4.createAndroidComposeRule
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
    val rule = createAndroidComposeRule<MainActivity>()

    private fun openSettings() {
        // Allows up to 10 seconds for the splash to end and the menu's Play button to appear.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Play").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Settings").performScrollTo().performClick()
        rule.waitForIdle()
    }

    @Test
    fun aSwitchTurnedOffIsStillOffInANewActivity() {
        // The app's component gives the same settings repository that the activity writes through.
        val settings = (ApplicationProvider.getApplicationContext<BrickBlastApplication>().generatedComponent() as AppComponentImpl).settingsRepository
        openSettings()
        rule.onNodeWithContentDescription("Sound").performClick()
        // DataStore runs the edit on the caller's (main) thread, so the wait keeps the main looper going.
        rule.waitUntil(5_000) { rule.waitForIdle(); runBlocking { !settings.settings.first().soundEnabled } }
        // Closing the first scenario before launching a second means the switch state can only
        // come from stored settings.
        rule.activityRule.scenario.close()
        ActivityScenario.launch(MainActivity::class.java).use {
            openSettings()
            rule.onNodeWithContentDescription("Sound").assertIsOff()
        }
    }
}
