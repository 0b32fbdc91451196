package com.renvoto.brickblast.ui.screens

import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.renvoto.brickblast.R
import com.renvoto.brickblast.domain.model.BoardVisualTheme
import com.renvoto.brickblast.domain.model.UpgradeType
import com.renvoto.brickblast.navigation.UpgradeRoute
import com.renvoto.brickblast.ui.viewmodel.ShopViewModel
import unnamed.ThemeLocals
import unnamed.asColor

/** Colour packs (and the premium ones as board skins): buy with coins, select an owned one; a way to the upgrades. */
@Composable
fun ShopScreen(navController: NavController) {
    val vm: ShopViewModel = viewModel()
    val coins by vm.coins.collectAsState()
    val settings by vm.settings.collectAsState()
    val short by vm.notEnoughCoins.collectAsState()
    val packNames = packNames()
    ScreenFrame(stringResource(R.string.shop_title), { navController.popBackStack() }) {
        item { CoinLine(coins, short) }
        item { Button(onClick = { navController.navigate(UpgradeRoute.INSTANCE) }) { Text(stringResource(R.string.shop_upgrades)) } }
        for (premium in listOf(false, true)) {
            item { Text(stringResource(if (premium) R.string.shop_skins else R.string.shop_color_packs), color = ThemeLocals.LOCAL_THEME.current.colors.text.asColor()) }
            items(BoardVisualTheme.all.filter { it.isPremium == premium }, key = { it.id }) { pack ->
                val owned = pack.id in settings.ownedColorPackIds
                val selected = pack.id == settings.selectedColorPackId
                ItemRow(packNames[pack.id] ?: pack.id, stringResource(R.string.menu_coins, pack.price)) {
                    when {
                        selected -> Text(stringResource(R.string.shop_selected))
                        owned -> OutlinedButton(onClick = { vm.selectPack(pack) }) { Text(stringResource(R.string.shop_select)) }
                        else -> Button(onClick = { vm.buyPack(pack) }) { Text(stringResource(R.string.shop_buy, pack.price)) }
                    }
                }
            }
        }
    }
}

/** The four upgrades with level, effect and price, and the coin balance; buying raises the level. */
@Composable
fun UpgradeScreen(navController: NavController) {
    val vm: ShopViewModel = viewModel()
    val coins by vm.coins.collectAsState()
    val upgrades by vm.upgrades.collectAsState()
    val short by vm.notEnoughCoins.collectAsState()
    ScreenFrame(stringResource(R.string.upgrades_title), { navController.popBackStack() }) {
        item { CoinLine(coins, short) }
        items(UpgradeType.entries) { type ->
            val level = upgrades.levelOf(type)
            val (name, effect) = when (type) {
                UpgradeType.BALL_DAMAGE -> R.string.upgrade_ball_damage to stringResource(R.string.upgrade_effect_damage, upgrades.ballDamage())
                UpgradeType.STARTING_BALLS -> R.string.upgrade_starting_balls to stringResource(R.string.upgrade_effect_balls, upgrades.startingBalls())
                UpgradeType.COIN_MULTIPLIER -> R.string.upgrade_coin_multiplier to stringResource(R.string.upgrade_effect_coins, "%.1f".format(upgrades.coinMultiplier()))
                UpgradeType.CRITICAL_HIT -> R.string.upgrade_critical_hit to stringResource(R.string.upgrade_effect_critical, Math.round(upgrades.criticalHitChance() * 100))
            }
            ItemRow(stringResource(name), stringResource(R.string.upgrade_level, level) + " · " + effect) {
                Button(onClick = { vm.buyUpgrade(type) }) { Text(stringResource(R.string.upgrade_buy, upgrades.upgradeCost(type))) }
            }
        }
    }
}

@Composable
private fun CoinLine(coins: Long, short: Boolean) {
    val colors = ThemeLocals.LOCAL_THEME.current.colors
    Text(stringResource(R.string.menu_coins, coins.toInt()), color = colors.text.asColor())
    if (short) Text(stringResource(R.string.shop_not_enough_coins), color = colors.primaryAccent.asColor())
}

@Composable
private fun packNames() = mapOf(
    "classic" to stringResource(R.string.pack_classic),
    "neon" to stringResource(R.string.pack_neon),
    "ocean" to stringResource(R.string.pack_ocean),
    "voxel" to stringResource(R.string.pack_voxel),
    "ember" to stringResource(R.string.pack_ember)
)
