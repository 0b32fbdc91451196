/*
 * Verifies that both share paths end in the same kind of intent: a chooser wrapping ACTION_SEND
 * with the share text and an image/png stream URI under the app's FileProvider authority.
 * sharedImage waits for the next activity Robolectric records as started, unwraps the send intent
 * and reads the image back through the content resolver. assertPng then checks that the bytes are
 * a decodable PNG. The score test replaces MainActivity's content with the result screen alone,
 * while the achievement test unlocks an achievement through the app's own component and reaches
 * the share button from the menu.
 */
package com.renvoto.brickblast.share

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.FileInputStream
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.core.content.FileProvider
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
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
import org.junit.Before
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

    /** FileProvider keeps each authority's roots in a static cache; every test has its own data dir. */
    @Before
    fun forgetCachedProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** The SEND intent of the next chooser started, and the bytes its stream URI opens to. */
    private fun sharedImage(): Pair<Intent, ByteArray> {
        // Robolectric's application shadow records each startActivity call.
        val app = shadowOf(rule.activity.application)
        var chooser: Intent? = null
        // nextStartedActivity removes the intent it returns, so the first one found is kept rather
        // than asked for again.
        rule.waitUntil(10_000) { chooser = chooser ?: app.nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        // The chooser carries the actual send intent as EXTRA_INTENT.
        val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.renvoto.brickblast.fileprovider", uri.authority)
        // Read through the descriptor the provider opens; FileInputStream closes it (Robolectric cannot close a
        // ParcelFileDescriptor on this JDK).
        val descriptor = rule.activity.contentResolver.openFileDescriptor(uri, "r")!!
        return send to FileInputStream(descriptor.fileDescriptor).use { it.readBytes() }
    }

    private fun assertPng(bytes: ByteArray) {
        // The first four bytes of the PNG file signature: 0x89, then the letters P, N and G.
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), bytes.copyOf(4))
        // Decoding must also succeed and give a non-empty image.
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertNotNull(bitmap)
        assertTrue(bitmap.width > 0 && bitmap.height > 0)
    }

    @Test
    fun shareScoreStartsChooserWithPng() {
        rule.runOnUiThread {
            // The result screen alone, with score 1234, round 7 and mode CLASSIC, as the expected
            // share text reads them.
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
        // The app's own component, so the achievement lands in the same store the Achievements
        // screen reads.
        val component = (rule.activity.application as BrickBlastApplication).generatedComponent() as AppComponentImpl
        // Unlocks the round-10 achievement that the expected share text names.
        runBlocking { component.playerDataRepository.unlockAchievements(AchievementSnapshot(0, 10, 0, 0, 0, 0)) }
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Achievements").fetchSemanticsNodes().isNotEmpty() }
        // The menu button may sit below the small test screen, so its click action is invoked directly.
        rule.onNodeWithText("Achievements").performSemanticsAction(SemanticsActions.OnClick)
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Share").fetchSemanticsNodes().isNotEmpty() }
        // onFirst picks one button when more than one Share node is shown.
        rule.onAllNodesWithText("Share").onFirst().performClick()
        val (send, png) = sharedImage()
        assertEquals("Achievement unlocked: Reach round 10. Reach round 10 in one run", send.getStringExtra(Intent.EXTRA_TEXT))
        assertPng(png)
        // The card shown for the capture goes away once it is shared.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Reach round 10 in one run").fetchSemanticsNodes().isEmpty() }
    }
}
