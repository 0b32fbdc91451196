package com.renvoto.brickblast

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppComponentImpl

@RunWith(RobolectricTestRunner::class)
class ZzDebugTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun debug() {
        val settings = (ApplicationProvider.getApplicationContext<BrickBlastApplication>().generatedComponent() as AppComponentImpl).settingsRepository
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Play").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Settings").performScrollTo().performClick()
        rule.waitForIdle()
        println("DBG1 " + rule.onRoot().printToString(maxDepth = 20))
        rule.onNodeWithContentDescription("Sound").performClick()
        rule.waitForIdle()
        Thread.sleep(1000)
        rule.waitForIdle()
        println("DBG2 " + runBlocking { settings.settings.first() })
        println("DBG3 " + rule.onRoot().printToString(maxDepth = 20))
    }
}
