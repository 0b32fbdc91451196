/*
 * Registers every type-safe route with the screen that draws it. Each screen goes through Screen,
 * which makes viewModel() calls inside it resolve from the back-stack entry's store through Hilt's
 * activity-level factory. As a result, a screen's view models live as long as its entry.
 * handleSelection starts a challenge game. Route arguments reach the screens through toRoute.
 */
package com.renvoto.brickblast.navigation

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.renvoto.brickblast.ui.screens.AchievementsScreen
import com.renvoto.brickblast.ui.screens.ChallengeSelectScreen
import com.renvoto.brickblast.ui.screens.GameResultScreen
import com.renvoto.brickblast.ui.screens.GameScreen
import com.renvoto.brickblast.ui.screens.MainMenuScreen
import com.renvoto.brickblast.ui.screens.PauseScreen
import com.renvoto.brickblast.ui.screens.SettingsScreen
import com.renvoto.brickblast.ui.screens.ShopScreen
import com.renvoto.brickblast.ui.screens.SplashScreen
import com.renvoto.brickblast.ui.screens.StatisticsScreen
import com.renvoto.brickblast.ui.screens.UpgradeScreen
import unnamed.NavGraphAction

/** Registers every route with its screen. Each screen gets its view models from the app component. */
fun buildGraph(nav: NavHostController, builder: NavGraphBuilder) {
    // Inside each composable lambda, it is the NavBackStackEntry. Screen binds the view models to
    // that entry.
    builder.composable<SplashRoute> { Screen(it) { SplashScreen(nav) } }
    builder.composable<MainMenuRoute> { Screen(it) { MainMenuScreen(nav) } }
    // Screen's content lambda takes no parameter, so it here still names the back-stack entry and
    // toRoute decodes the GameRoute from it.
    builder.composable<GameRoute> { Screen(it) { GameScreen(nav, it.toRoute()) } }
    builder.composable<PauseRoute> { Screen(it) { PauseScreen(nav) } }
    // The arguments are decoded outside Screen, and the content lambda then captures them.
    builder.composable<GameOverRoute> {
        val route = it.toRoute<GameOverRoute>()
        Screen(it) { GameResultScreen(nav, false, route.score, route.round, route.mode, route.challengeLevel, route.coinsEarned) }
    }
    // Same screen as GameOverRoute; only the won flag differs, which changes the title and allows
    // going on to the next challenge level.
    builder.composable<VictoryRoute> {
        val route = it.toRoute<VictoryRoute>()
        Screen(it) { GameResultScreen(nav, true, route.score, route.round, route.mode, route.challengeLevel, route.coinsEarned) }
    }
    // ChallengeSelectScreen receives its onSelect callback as a NavGraphAction built from nav.
    builder.composable<ChallengeSelectRoute> { Screen(it) { ChallengeSelectScreen(nav, NavGraphAction(nav, 0)) } }
    builder.composable<ShopRoute> { Screen(it) { ShopScreen(nav) } }
    builder.composable<UpgradeRoute> { Screen(it) { UpgradeScreen(nav) } }
    builder.composable<StatisticsRoute> { Screen(it) { StatisticsScreen(nav) } }
    builder.composable<AchievementsRoute> { Screen(it) { AchievementsScreen(nav) } }
    builder.composable<SettingsRoute> { Screen(it) { SettingsScreen(nav) } }
}

/** Starts the chosen challenge level. */
fun handleSelection(nav: NavHostController, level: Int) {
    // The mode string must match a GameMode name, because GameScreen parses it with
    // GameMode.valueOf.
    nav.navigate(GameRoute(mode = "CHALLENGE", challengeLevel = level))
}

/**
 * Gives the screen of [entry] view models built by the app component (Hilt's activity factory),
 * kept in the entry's store, so `viewModel()` inside a screen works.
 */
@Composable
private fun Screen(entry: NavBackStackEntry, content: @Composable () -> Unit) {
    // Needs a ComponentActivity host; the as cast throws for any other activity or a null one.
    val activity = LocalActivity.current as ComponentActivity
    // Keyed on the entry, so recomposition reuses one owner and a different entry gets a new one.
    val owner = remember(entry) { EntryViewModelOwner(entry, activity) }
    // Inside content, viewModel() now looks up the entry's store and factory instead of the
    // activity's.
    CompositionLocalProvider(LocalViewModelStoreOwner provides owner, content = content)
}

/** The store of [entry] with the app component's view-model factory. */
class EntryViewModelOwner(val entry: NavBackStackEntry, activity: ComponentActivity) :
    ViewModelStoreOwner by entry, HasDefaultViewModelProviderFactory {
    /**
     * Built once per owner. Hilt's activity-level factory is given the entry's own factory as its
     * fallback, so Hilt view models get their injected dependencies.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory =
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(activity, entry.defaultViewModelProviderFactory)
    /**
     * Taking the extras from the entry gives each view model the entry's saved state and route
     * arguments.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = entry.defaultViewModelCreationExtras
}
