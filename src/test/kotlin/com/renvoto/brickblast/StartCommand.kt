/*
 * Walks the running app rather than checking it. board() finds the game's BoardView so its frame
 * callback can be removed, and printScreen dumps the semantics tree as an indented outline after
 * the menu appears and after each requested tap.
 */
package com.renvoto.brickblast

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.BoardView

/**
 * The start command (see README): starts MainActivity under Robolectric, waits for the main menu after the
 * splash and prints what the screen shows; `-Dtaps=Shop,Upgrades` taps those labels in order, printing each screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartCommand {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        // The board's frame loop reposts itself every vsync, which Compose's test idling would wait on for ever:
        // it is taken off the choreographer once laid out, so the game screen shows its first state.
        val root = rule.activity.window.decorView
        // The listener runs on every layout pass, so the callback is removed again whenever a
        // later screen lays out a board.
        root.viewTreeObserver.addOnGlobalLayoutListener { board(root)?.let { it.choreographer.removeFrameCallback(it.frameCallback) } }
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Play").fetchSemanticsNodes().isNotEmpty() }
        printScreen("main menu")
        // Labels are trimmed and blanks are dropped; with no taps property set, only the main menu
        // is printed.
        System.getProperty("taps").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }.forEach { label ->
            rule.onNodeWithText(label).performClick()
            rule.waitForIdle()
            printScreen("after tapping $label")
        }
    }

    /**
     * Depth-first: the view itself is checked before its children, and the first BoardView found
     * is returned, or null if there is none.
     */
    private fun board(view: View): BoardView? = view as? BoardView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { board(group.getChildAt(it)) } }

    private fun printScreen(title: String) {
        println("=== $title")
        fun walk(node: SemanticsNode, depth: Int) {
            // Text is preferred; the content description is the fallback for nodes that have no
            // text.
            val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
                ?: node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
            val clickable = node.config.getOrNull(SemanticsActions.OnClick) != null
            // Only nodes with text or a click action are printed, indented two spaces per level; a
            // clickable node without text prints just its [button] tag.
            if (text != null || clickable) println("  ".repeat(depth) + (if (clickable) "[button] " else "") + (text ?: ""))
            node.children.forEach { walk(it, depth + 1) }
        }
        walk(rule.onRoot().fetchSemanticsNode(), 0)
    }
}
