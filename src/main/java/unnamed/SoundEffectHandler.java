package unnamed;

import android.os.Build;
import android.view.SoundEffectConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SoundEffectHandler implements Function2 {
    public final View2 view;

    public SoundEffectHandler(View2 view2) {
        this.view = view2;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = ((Point2) first).value;
        boolean booleanValue = ((Boolean) second).booleanValue();
        Integer direction = SoundEffectMapper.mapDirection(i);
        if (direction != null) {
            int directionValue = direction.intValue();
            // From Android S the boolean picks the effect. On older versions it is ignored and
            // only the focus direction counts.
            int effect = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    ? SoundEffectCompat.INSTANCE.soundEffectFor(directionValue, booleanValue)
                    : SoundEffectConstants.getContantForFocusDirection(directionValue);
            view.playSoundEffect(effect);
        }
        return Unit.INSTANCE;
    }
}
