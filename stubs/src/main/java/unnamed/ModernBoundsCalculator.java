// Stand-in for a library internal used by PolicyAndToneGenerator; no job runs through it.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public final class ModernBoundsCalculator implements BoundsCalculator {
    public static final ModernBoundsCalculator INSTANCE = new ModernBoundsCalculator();

    private ModernBoundsCalculator() {
    }

    @Override
    public Rect computeBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
