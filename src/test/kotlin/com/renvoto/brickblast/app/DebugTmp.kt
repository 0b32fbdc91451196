package com.renvoto.brickblast.app

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.renvoto.brickblast.MainActivity
import com.renvoto.brickblast.domain.model.GameMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppComponentImpl

@RunWith(RobolectricTestRunner::class)
class DebugTmp {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun debug() {
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Play").fetchSemanticsNodes().isNotEmpty() }
        val c = (rule.activity.application as com.renvoto.brickblast.BrickBlastApplication).generatedComponent() as AppComponentImpl
        fun step(name: String, f: suspend () -> Any?) {
            val r = runCatching { runBlocking { withTimeout(3000) { f() } } }
            println("DEBUG $name -> $r")
        }
        step("upgrades") { c.playerDataRepository.getPlayerUpgrades() }
        step("wallet") { c.playerDataRepository.getWalletBalance() }
        step("high") { c.highScoreRepository.getHighScore() }
        step("settings") { c.settingsRepository.settings.first() }
        step("clear") { c.gameRepository.clearSaved(GameMode.CLASSIC) }
        step("load") { c.gameRepository.load(GameMode.CLASSIC) }
    }
}
