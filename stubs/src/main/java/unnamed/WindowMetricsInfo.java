// Stand-in for a library internal used by PolicyAndToneGenerator; no job runs through it.
package unnamed;

import android.graphics.Rect;

public final class WindowMetricsInfo {
    public final Bounds bounds;
    public final float density;

    public WindowMetricsInfo(Bounds bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public WindowMetricsInfo(Rect rect, float density) {
        this(new Bounds(rect), density);
    }
}
