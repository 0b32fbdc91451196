/*
 * Suspension frame for GameViewModel.buildAchievementSnapshot. It carries the resume label, the
 * value the suspended call resumed with, and the view model to call back into.
 */
package unnamed;

import com.renvoto.brickblast.ui.viewmodel.GameViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AchievementSnapshotContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final GameViewModel viewModel;

    public AchievementSnapshotContinuation(GameViewModel gameViewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = gameViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Kept in the frame so the resumed method can read its suspended call's result from here.
        this.result = value;
        // Flags label with its sign bit, then hands this same frame back to
        // buildAchievementSnapshot.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.buildAchievementSnapshot(this);
    }
}
