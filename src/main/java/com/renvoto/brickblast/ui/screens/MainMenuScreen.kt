package com.renvoto.brickblast.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.renvoto.brickblast.R
import com.renvoto.brickblast.navigation.AchievementsRoute
import com.renvoto.brickblast.navigation.ChallengeSelectRoute
import com.renvoto.brickblast.navigation.GameRoute
import com.renvoto.brickblast.navigation.SettingsRoute
import com.renvoto.brickblast.navigation.ShopRoute
import com.renvoto.brickblast.navigation.StatisticsRoute
import com.renvoto.brickblast.ui.viewmodel.MenuViewModel
import kotlinx.coroutines.launch
import unnamed.MainMenuContent
import unnamed.ThemeLocals

/** The menu column with the coin balance above it; each button opens its screen or a new run. */
@Composable
fun MainMenuScreen(nav: NavHostController) {
    val viewModel: MenuViewModel = viewModel()
    val hasSave by viewModel.hasSaveGame.collectAsState()
    val coins by viewModel.coinBalance.collectAsState()
    val scope = rememberCoroutineScope()
    val colors = ThemeLocals.LOCAL_THEME.current.colors
    fun go(route: Any): () -> Unit = { nav.navigate(route) }
    // Continue resumes the newest saved run in its own mode.
    val onContinue: () -> Unit = {
        scope.launch {
            val save = viewModel.gameRepository.latestActiveSave() ?: return@launch
            nav.navigate(GameRoute(save.mode.name, save.challengeLevel, continueGame = true))
        }
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp)) {
        Text(stringResource(R.string.menu_coins, coins), Modifier.align(Alignment.End))
        MainMenuContent(
            colors.primaryAccent, hasSave, onContinue,
            go(GameRoute("CLASSIC")), go(ChallengeSelectRoute.INSTANCE), go(GameRoute("TIME_ATTACK")),
            go(GameRoute("HARDCORE")), go(ShopRoute.INSTANCE), go(StatisticsRoute.INSTANCE),
            go(AchievementsRoute.INSTANCE), go(SettingsRoute.INSTANCE)
        ).invoke(this, currentComposer, 0)
    }
}
