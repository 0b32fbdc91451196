/*
 * Captures a laid-out composable as a bitmap. Content that wears modifier has its root bounds
 * recorded after each layout. render then draws the whole host view into a bitmap sized and offset
 * to those bounds. rememberBitmapRenderer ties one renderer to the current view and theme
 * background.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt

/**
 * Renders the composable it is attached to into a bitmap for sharing: put [modifier] on that content, then
 * [render] draws the host view over [background] and keeps the content's bounds.
 */
class BitmapRenderer(private val view: View, private val background: Int) {
    private var bounds: Rect? = null

    /** Records where the content to capture sits in the host view. */
    val modifier: Modifier = Modifier.onGloballyPositioned { bounds = it.boundsInRoot() }

    fun render(): CapturedImage {
        val area = checkNotNull(bounds) { "The content to capture has not been laid out" }
        val width = area.width.roundToInt()
        val height = area.height.roundToInt()
        check(width > 0 && height > 0) { "The content to capture is empty" }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The background is filled first, so transparent parts of the content show the theme
        // background in the image.
        canvas.drawColor(background)
        // Shifts the view so the content's top-left lands at the bitmap origin. For bounds (10,
        // 200) to (310, 600) the bitmap is 300 by 400, and everything outside it is clipped.
        canvas.translate(-area.left, -area.top)
        view.draw(canvas)
        return CapturedImage(bitmap)
    }

    /** [render] for the achievement share, which passes its own continuation; the capture never suspends. */
    fun capture(continuation: Continuation<Any?>): Any? = render()
}

/** A [BitmapRenderer] for the current screen, drawing over the theme's background. */
@Composable
fun rememberBitmapRenderer(): BitmapRenderer {
    val view = LocalView.current
    val background = ThemeLocals.LOCAL_THEME.current.colors.background.asColor().toArgb()
    // A new renderer, with no recorded bounds, is made only when the view or the background
    // changes.
    return remember(view, background) { BitmapRenderer(view, background) }
}
