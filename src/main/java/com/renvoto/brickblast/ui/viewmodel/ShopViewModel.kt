package com.renvoto.brickblast.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvoto.brickblast.domain.model.AppSettings
import com.renvoto.brickblast.domain.model.BoardVisualTheme
import com.renvoto.brickblast.domain.model.PlayerUpgrades
import com.renvoto.brickblast.domain.model.UpgradeType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.DatabaseActionFunction
import unnamed.PlayerDataRepository
import unnamed.SettingsRepository

/** Shop and upgrades: the coin balance, owned and selected colour packs, upgrade levels and purchases. */
class ShopViewModel(
    private val playerDataRepository: PlayerDataRepository,
    private val settingsRepository: SettingsRepository
) : ViewModel() {
    val coins: StateFlow<Long> = playerDataRepository.walletFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0L)
    val settings: StateFlow<AppSettings> = settingsRepository.settings
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), AppSettings())
    val upgrades: StateFlow<PlayerUpgrades> = playerDataRepository.upgradesFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), PlayerUpgrades())

    /** True after a purchase was refused for lack of coins, until the next purchase succeeds. */
    val notEnoughCoins = MutableStateFlow(false)

    /** Spends the pack's price and adds it to the owned packs; refused when the coins are short. */
    fun buyPack(pack: BoardVisualTheme) = viewModelScope.launch {
        val bought = playerDataRepository.spendCoins(pack.price.toLong())
        if (bought) settingsRepository.updateSettings { apply(it, pack.id, 19) }
        notEnoughCoins.value = !bought
    }

    /** Makes an owned pack the board's colours and skin from the next game on. */
    fun selectPack(pack: BoardVisualTheme) = viewModelScope.launch {
        settingsRepository.updateSettings { apply(apply(it, pack.id, 18), pack.id, 17) }
    }

    /** Raises the upgrade one level for its price; refused when the coins are short. */
    fun buyUpgrade(type: UpgradeType) = viewModelScope.launch {
        notEnoughCoins.value = !playerDataRepository.purchaseUpgrade(type)
    }

    private fun apply(settings: AppSettings, id: String, kind: Int) =
        DatabaseActionFunction(id, kind).invoke(settings) as AppSettings
}
