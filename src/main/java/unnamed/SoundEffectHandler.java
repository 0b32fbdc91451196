/*
 * Plays the platform sound for a focus move. It receives a FocusDirection and a repeat flag, maps
 * the direction, and asks the view to play the matching effect. A direction with no mapping plays
 * nothing. The handler always returns Unit.
 */
package unnamed;

import android.os.Build;
import android.view.SoundEffectConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SoundEffectHandler implements Function2 {
    public final AndroidComposeView view;

    public SoundEffectHandler(AndroidComposeView view) {
        this.view = view;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int focusDirection = ((FocusDirection) first).value;
        boolean repeating = ((Boolean) second).booleanValue();
        Integer direction = SoundEffectMapper.mapDirection(focusDirection);
        if (direction != null) {
            int directionValue = direction.intValue();
            // On API 31 (S) and above the repeat flag selects the effect through
            // SoundEffectCompat. Older versions use the platform constant, which takes no repeat
            // flag.
            int effect = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    ? SoundEffectCompat.INSTANCE.soundEffectFor(directionValue, repeating)
                    : SoundEffectConstants.getContantForFocusDirection(directionValue);
            view.playSoundEffect(effect);
        }
        return Unit.INSTANCE;
    }
}
