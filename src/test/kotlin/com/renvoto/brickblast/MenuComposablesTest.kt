/*
 * Compose UI tests of the main menu and the speed-boost button, each rendered alone in a plain
 * ComponentActivity. showMenu wires one recording callback per button and returns the labels
 * tapped; boost renders the button with frames frozen, checks its label, taps it and reports
 * whether onClick ran.
 */
package com.renvoto.brickblast

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.Assert.assertEquals
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.GameUiHelpers
import unnamed.MainMenuContent

@RunWith(RobolectricTestRunner::class)
class MenuComposablesTest {
    /**
     * Not a rule by itself: it runs inside chain, so the activity is registered before this rule
     * launches it.
     */
    val rule = createAndroidComposeRule<ComponentActivity>()

    /** The manifest declares only MainActivity; the plain host activity is registered for the test. */
    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Context>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(rule)

    /**
     * Order matters: callbacks are built in this order and passed by position, and the first test
     * expects taps recorded in exactly this sequence.
     */
    private val labels = listOf("Continue", "Play", "Challenge", "Time Attack", "Hardcore", "Shop", "Statistics", "Achievements", "Settings")

    private fun showMenu(hasActiveSave: Boolean): MutableList<String> {
        val clicked = mutableListOf<String>()
        // Each callback appends its own label, so the clicked list shows which button reached
        // which callback.
        val callbacks = labels.map { label -> { clicked.add(label) } }
        rule.setContent {
            // verticalScroll gives performScrollTo a scrollable parent, so buttons below the
            // visible area can still be reached and tapped.
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // The colour goes in as the packed value of Color.White; the returned lambda is
                // invoked inside the Column with the column as its receiver.
                MainMenuContent(Color.White.value.toLong(), hasActiveSave, callbacks[0], callbacks[1], callbacks[2], callbacks[3], callbacks[4],
                    callbacks[5], callbacks[6], callbacks[7], callbacks[8]).invoke(this, currentComposer, 0)
            }
        }
        return clicked
    }

    @Test
    fun menuWithSaveShowsContinueAndEveryButtonCallsBack() {
        val clicked = showMenu(true)
        rule.onNodeWithText("Brick Blast").assertIsDisplayed()
        rule.onNodeWithText("Break. Bounce. Blast.").assertExists()
        labels.forEach { rule.onNodeWithText(it).performScrollTo().performClick() }
        // Equal lists prove that every button is present and that each calls its own callback, in
        // order.
        assertEquals(labels, clicked)
    }

    @Test
    fun menuWithoutSaveHasNoContinue() {
        showMenu(false)
        rule.onNodeWithText("Play").assertExists()
        rule.onNodeWithText("Continue").assertDoesNotExist()
    }

    /** The label for (active, free uses, price), and whether a tap reached onClick. */
    private fun boost(active: Boolean, free: Int, playing: Boolean, coins: Int = 0): Pair<String, Boolean> {
        val state = mutableStateOf(false)
        // The pulse and glow run forever; frames advance only when the test asks.
        rule.mainClock.autoAdvance = false
        rule.setContent {
            GameUiHelpers.speedBoostButton(coins, free, 0L, 70, active, playing, { state.value = true }, Modifier, currentComposer, 0)
        }
        // active is checked first, so an active boost hides any free uses; otherwise free uses
        // outrank the 70-coin price.
        val label = when {
            active -> "Boost active"
            free > 0 -> "Free ($free)"
            else -> "70 coins"
        }
        rule.onNodeWithText(label).assertExists()
        rule.onNodeWithContentDescription(label).assertExists()
        // The tap lands on the x2 text, so onClick runs only if that text sits inside the
        // clickable button and the button accepts the tap.
        rule.onNodeWithText("x2").performClick()
        return label to state.value
    }

    @Test
    fun speedBoostActiveLabelAndNoClick() {
        assertEquals("Boost active" to false, boost(active = true, free = 2, playing = true))
    }

    @Test
    fun speedBoostFreeLabelAndClickWhilePlaying() {
        assertEquals("Free (2)" to true, boost(active = false, free = 2, playing = true))
    }

    @Test
    fun speedBoostCostLabelClickableEvenWhenShort() {
        // 10 coins is less than the 70 price, yet onClick still runs.
        assertEquals("70 coins" to true, boost(active = false, free = 0, playing = true, coins = 10))
    }

    @Test
    fun speedBoostNotPlayingIgnoresTap() {
        // Even with 500 coins, playing = false keeps the tap from reaching onClick.
        assertEquals("70 coins" to false, boost(active = false, free = 0, playing = false, coins = 500))
    }
}
