// Stand-in for a library internal used by PolicyAndToneGenerator; no job runs through it.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public final class LegacyBoundsCalculators implements BoundsCalculator {
    /**
     * All three compute alike here; androidx.window differs by API level.
     */
    public static final LegacyBoundsCalculators API_29 = new LegacyBoundsCalculators();
    public static final LegacyBoundsCalculators API_28 = new LegacyBoundsCalculators();
    public static final LegacyBoundsCalculators BASE = new LegacyBoundsCalculators();

    private LegacyBoundsCalculators() {
    }

    @Override
    public Rect computeBounds(Activity activity) {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect;
    }
}
