package com.renvoto.brickblast.ui.viewmodel;

import unnamed.AppContainer;
import unnamed.FlowExtensions;
import unnamed.MultiActionFunction;
import unnamed.ObjectsUtil;
import unnamed.PlayerDataRepository;
import unnamed.RoomQueries;
import unnamed.SharingPolicy;
import unnamed.StateFlowHolder;
import unnamed.TableFlow;
import unnamed.ViewModelBase;
import unnamed.WalletStateFlow;

/**
 * Main-menu view model. Produces {@code hasSaveGame} and {@code coinBalance}.
 */
public final class MenuViewModel extends ViewModelBase {
    public final AppContainer appContainer;
    public final StateFlowHolder hasSaveGame;
    public final StateFlowHolder coinBalance;

    /**
     * Each exposed value is a state flow with a fixed starting value, so readers never see null
     * before the sources emit.
     */
    public MenuViewModel(AppContainer appContainer,
                         PlayerDataRepository repository) {
        this.appContainer = appContainer;

        // Re-queried whenever the game_save table changes.
        TableFlow saveTableFlow = RoomQueries.observeTables(
                appContainer.database.roomDatabase,
                new String[]{"game_save"},
                new MultiActionFunction(13));

        // Holds false until the first game_save query result arrives. Collection is bound to this
        // view model's scope.
        hasSaveGame = FlowExtensions.stateIn(
                new WalletStateFlow(saveTableFlow, 0),
                ObjectsUtil.scopeOf(this),
                new SharingPolicy(5000L, Long.MAX_VALUE),
                Boolean.FALSE);

        // Holds zero until the wallet flow first emits. Like hasSaveGame, it is collected in this
        // view model's scope.
        coinBalance = FlowExtensions.stateIn(
                repository.walletFlow,
                ObjectsUtil.scopeOf(this),
                new SharingPolicy(5000L, Long.MAX_VALUE),
                Long.valueOf(0L));
    }
}
