// Stand-in for a library internal used by PolicyAndToneGenerator; no job runs through it.
package unnamed;

import android.graphics.Rect;

public final class Bounds {
    public final Rect rect;

    public Bounds(Rect rect) {
        this.rect = rect;
    }

    public Rect toRect() {
        return new Rect(rect);
    }
}
