/*
 * View model for the stats screen. It exposes the repository's achievements as a StateFlow shared
 * in the view model's scope. On construction it also launches a load task in that same scope.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModel;

public final class StatsViewModel extends ViewModel
{
    public final PlayerDataRepository playerDataRepository;
    public final StateFlow achievements;

    public StatsViewModel(PlayerDataRepository playerDataRepository)
    {
        this.playerDataRepository = playerDataRepository;
        // achievements holds InitialValues.empty until achievementsFlow emits.
        this.achievements = FlowSharing.stateIn(playerDataRepository.achievementsFlow, ObjectsUtil.scopeOf(this), new SubscriptionPolicy(5000L, Long.MAX_VALUE), InitialValues.empty);
        // The load task is launched after achievements is assigned, so the field is already set
        // when the task starts.
        CoroutineLauncher.launch(ObjectsUtil.scopeOf(this), null, new StatsLoadTask(this, null, 0), 3);
    }
}
