// Stand-in for a library internal used by SoundEffectHandler; no job runs through it.
package unnamed;

import android.view.View;

public final class SoundEffectMapper {
    private SoundEffectMapper() {
    }

    public static Integer mapDirection(int focusDirection) {
        switch (focusDirection) {
            case 1:
                return View.FOCUS_FORWARD;
            case 2:
                return View.FOCUS_BACKWARD;
            case 3:
                return View.FOCUS_LEFT;
            case 4:
                return View.FOCUS_RIGHT;
            case 5:
                return View.FOCUS_UP;
            case 6:
                return View.FOCUS_DOWN;
            default:
                return null;
        }
    }
}
