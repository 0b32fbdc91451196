/*
 * Suspension frame for GameViewModel.checkAchievements. It carries the resume label, the result
 * the call resumes with, a PlayerDataRepository slot and the view model.
 */
package unnamed;

import com.renvoto.brickblast.ui.viewmodel.GameViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckAchievementsContinuation extends ContinuationImpl {
    public PlayerDataRepository repository;
    public Object result;
    public int label;
    public final GameViewModel viewModel;

    public CheckAchievementsContinuation(GameViewModel gameViewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = gameViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is left in the frame for checkAchievements to pick up.
        result = obj;
        // Setting the sign bit of label marks that the coroutine state machine is resuming, not
        // starting fresh.
        label |= Integer.MIN_VALUE;
        return viewModel.checkAchievements(this);
    }
}
