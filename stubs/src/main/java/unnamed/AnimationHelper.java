// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public class AnimationHelper {

    /** The animated value of an InfiniteTransition. */
    public static final class FloatAnimation {
        public final State<Float> state;

        FloatAnimation(State<Float> state) {
            this.state = state;
        }
    }

    /** A copy of the list. */
    public static ObjectList toList(ObjectList list) {
        ObjectList copy = new ObjectList();
        copy.addAll(list);
        return copy;
    }

    public static InfiniteTransition rememberInfiniteTransition(String label, Composer composer) {
        return InfiniteTransitionKt.rememberInfiniteTransition(label, composer, 0, 0);
    }

    public static FloatAnimation animateFloat(InfiniteTransition transition, float initialValue, float targetValue, AnimationSpecProvider spec, String label, Composer composer) {
        return new FloatAnimation(InfiniteTransitionKt.animateFloat(transition, initialValue, targetValue, spec.spec, label, composer, 0, 0));
    }
}
