package unnamed;

import com.renvoto.brickblast.ui.viewmodel.GameViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final GameViewModel this$0;

    public ViewModelContinuation(GameViewModel gameViewModel, ContinuationImpl completion) {
        super(completion);
        this.this$0 = gameViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Flags label with its sign bit, then hands this same frame back to
        // buildAchievementSnapshot.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildAchievementSnapshot(this);
    }
}
