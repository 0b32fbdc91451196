package unnamed;

import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModel;

public final class StatsViewModel extends ViewModel
{
    public final PlayerDataRepository game;
    public final StateFlow scoreState;

    public StatsViewModel(PlayerDataRepository game)
    {
        this.game = game;
        // scoreState holds InitialValues.empty until achievementsFlow emits.
        this.scoreState = FlowSharing.stateIn(game.achievementsFlow, ObjectsUtil.scopeOf(this), new SubscriptionPolicy(5000L, Long.MAX_VALUE), InitialValues.empty);
        // The load task starts as soon as the view model is constructed.
        CoroutineLauncher.launch(ObjectsUtil.scopeOf(this), null, new StatsLoadTask(this, null, 0), 3);
    }
}
