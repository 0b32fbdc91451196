// Stand-in for a library internal used by TransitionSpecLambda; no job runs through it.
package unnamed;

import androidx.compose.runtime.State;

public class ScrollOwner {
    public final ContentTransition transition = new ContentTransition();
    public long lastSize;
    public State<Object> spec;
}
