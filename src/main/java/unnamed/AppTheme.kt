/*
 * Defines one dark palette as packed colour longs and a static composition local that exposes it.
 * BrickBlastTheme builds a Material dark colour scheme from the same palette and provides both the
 * scheme and the theme to its content.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The app's own colours, on top of the Material colour scheme (packed ARGB longs, as Java reads them). */
class AppColors(
    @JvmField val background: Long,
    @JvmField val surface: Long,
    @JvmField val primaryAccent: Long,
    @JvmField val text: Long,
    @JvmField val mutedText: Long,
    @JvmField val onSurfaceVariant: Long
)

/** The app theme that [ThemeLocals.LOCAL_THEME] provides. */
class AppTheme(@JvmField val colors: AppColors) {
    companion object {
        @JvmField
        val DARK = AppTheme(
            AppColors(
                background = Color(0xFF101828).value.toLong(),
                surface = Color(0xFF1D2939).value.toLong(),
                primaryAccent = Color(0xFF00B8D4).value.toLong(),
                text = Color(0xFFF2F4F7).value.toLong(),
                mutedText = Color(0xFF98A2B3).value.toLong(),
                onSurfaceVariant = Color(0xFFD0D5DD).value.toLong()
            )
        )
    }
}

object ThemeLocals {
    @JvmField
    val LOCAL_THEME = staticCompositionLocalOf { AppTheme.DARK }
}

/** Colour of a packed ARGB long from [AppColors]. */
fun Long.asColor(): Color = Color(toULong())

/** The Material theme in the app's colours, with [ThemeLocals.LOCAL_THEME] provided. */
@Composable
fun BrickBlastTheme(content: @Composable () -> Unit) {
    val colors = AppTheme.DARK.colors
    // Material roles not set here keep darkColorScheme's defaults.
    val scheme = darkColorScheme(
        primary = colors.primaryAccent.asColor(),
        background = colors.background.asColor(),
        surface = colors.surface.asColor(),
        onBackground = colors.text.asColor(),
        onSurface = colors.text.asColor(),
        onSurfaceVariant = colors.onSurfaceVariant.asColor()
    )
    CompositionLocalProvider(ThemeLocals.LOCAL_THEME provides AppTheme.DARK) {
        MaterialTheme(colorScheme = scheme, content = content)
    }
}
