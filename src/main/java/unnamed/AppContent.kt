/*
 * Root composition for MainActivity. AppContent stands in as a function of a composer and change
 * flags, and forwards both to a content lambda. That lambda provides the activity and the
 * dark-theme flag as composition locals. It wraps everything in BrickBlastTheme and a full-size
 * Surface and hosts navigation from the splash route.
 */
package unnamed

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.renvoto.brickblast.MainActivity
import com.renvoto.brickblast.navigation.SplashRoute

/** The dark-theme preference MainActivity reads at start (the board draws in it). */
val LocalDarkTheme = staticCompositionLocalOf { true }

/** Root content of [MainActivity]: the app theme around the navigation host, starting at the splash. */
class AppContent(private val activity: MainActivity, private val darkTheme: Boolean) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        val nav = rememberNavController()
        CompositionLocalProvider(LocalActivity provides activity, LocalDarkTheme provides darkTheme) {
            BrickBlastTheme {
                Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                    // safeDrawingPadding keeps every destination clear of system bars and display
                    // cutouts. NavGraphAction adds the destinations to this graph builder, using
                    // nav.
                    NavHost(nav, startDestination = SplashRoute.INSTANCE, modifier = Modifier.safeDrawingPadding()) {
                        NavGraphAction(nav, 1).invoke(this)
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
