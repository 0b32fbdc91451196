// Stand-in for a library internal used by SoundEffectHandler; no job runs through it.
package unnamed;

import android.view.SoundEffectConstants;

public final class SoundEffectCompat {
    public static final SoundEffectCompat INSTANCE = new SoundEffectCompat();

    private SoundEffectCompat() {
    }

    public int soundEffectFor(int direction, boolean repeating) {
        return SoundEffectConstants.getConstantForFocusDirection(direction, repeating);
    }
}
