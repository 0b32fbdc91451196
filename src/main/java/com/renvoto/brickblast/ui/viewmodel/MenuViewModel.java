/*
 * Turns two repository flows into StateFlows for the main menu: whether a saved game exists and
 * the wallet's coin balance. Both are shared in viewModelScope, so collection ends when the
 * ViewModel is cleared, and each has a safe starting value so the UI can read it before the first
 * database emission arrives.
 */
package com.renvoto.brickblast.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.GameRepository;
import unnamed.PlayerDataRepository;

/**
 * Main-menu view model. Produces {@code hasSaveGame} and {@code coinBalance}.
 */
public final class MenuViewModel extends ViewModel {
    public final GameRepository gameRepository;
    public final StateFlow<Boolean> hasSaveGame;
    public final StateFlow<Long> coinBalance;

    public MenuViewModel(GameRepository gameRepository,
                         PlayerDataRepository repository) {
        this.gameRepository = gameRepository;

        // Re-queried whenever the game_save table changes.
        Flow<Boolean> saveTableFlow = gameRepository.getHasSaveGame();

        // WhileSubscribed(5000) keeps the upstream running for 5 seconds after the last collector
        // leaves, so a short configuration change does not restart the query. The replay expiry of
        // Long.MAX_VALUE keeps the last value instead of resetting to FALSE.
        hasSaveGame = FlowKt.stateIn(
                saveTableFlow,
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
                Boolean.FALSE);

        // This starts at 0 until the wallet flow emits, so a brief zero balance can show before
        // real data loads. It uses the same 5-second sharing policy as hasSaveGame.
        coinBalance = FlowKt.stateIn(
                repository.getWalletFlow(),
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
                Long.valueOf(0L));
    }
}
