// Stand-in for a library internal used by PolicyAndToneGenerator (through its bounds calculators); no job runs through it.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface BoundsCalculator {
    Rect computeBounds(Activity activity);
}
