// Stand-in for a library internal used by DispatchLambda; no job runs through it.
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public class ScrollState {
    public Orientation orientation = Orientation.Vertical;
    public DensityScope density;
    public boolean reversed;

    public boolean isReversed() {
        return reversed;
    }
}
