package com.renvoto.brickblast.share

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import com.renvoto.brickblast.BrickBlastApplication
import com.renvoto.brickblast.MainActivity
import com.renvoto.brickblast.domain.model.AchievementSnapshot
import com.renvoto.brickblast.ui.screens.GameResultScreen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.AppComponentImpl
import unnamed.BrickBlastTheme

/** Sharing a score or an achievement: a chooser over ACTION_SEND whose stream is a PNG the app's FileProvider serves. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SharingTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /** The SEND intent of the next chooser started, and the bytes its stream URI opens to. */
    private fun sharedImage(): Pair<Intent, ByteArray> {
        val app = shadowOf(rule.activity.application)
        var chooser: Intent? = null
        rule.waitUntil(10_000) { chooser = chooser ?: app.nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.renvoto.brickblast.fileprovider", uri.authority)
        return send to rule.activity.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
    }

    private fun assertPng(bytes: ByteArray) {
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), bytes.copyOf(4))
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertNotNull(bitmap)
        assertTrue(bitmap.width > 0 && bitmap.height > 0)
    }

    @Test
    fun shareScoreStartsChooserWithPng() {
        rule.runOnUiThread {
            rule.activity.setContent {
                BrickBlastTheme { GameResultScreen(rememberNavController(), false, 1234, 7, "CLASSIC", 1, 5) }
            }
        }
        rule.onNodeWithText("Share score").performClick()
        val (send, png) = sharedImage()
        assertEquals("I scored 1234 points and reached round 7 in Classic mode!", send.getStringExtra(Intent.EXTRA_TEXT))
        assertPng(png)
    }

    @Test
    fun shareUnlockedAchievementStartsChooserWithPngCard() {
        val component = (rule.activity.application as BrickBlastApplication).generatedComponent() as AppComponentImpl
        runBlocking { component.playerDataRepository.unlockAchievements(AchievementSnapshot(0, 0, 0, 0, 0, 1)) }
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Achievements").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Achievements").performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Share").fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodesWithText("Share").onFirst().performClick()
        val (send, png) = sharedImage()
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Achievement unlocked: "))
        assertPng(png)
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Play 1 games").fetchSemanticsNodes().size == 1 }
    }
}
