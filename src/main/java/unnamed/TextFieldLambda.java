/*
 * Each invocation replays the same six captured values, so the button is built with exactly the
 * arguments it had when the lambda was created.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that calls ResultData.primaryButton again with the values it captured at
 * creation.
 */
public final class TextFieldLambda implements Function2 {
    public final int val$$changed;
    public final int val$$changed1;
    public final boolean val$enabled;
    public final Function0 val$paletteStyle;
    public final String val$text;
    public final Modifier val$textToColor;

    /**
     * supplier is stored in val$paletteStyle and modifier in val$textToColor. Each value is stored
     * once and never changed.
     */
    public TextFieldLambda(String text, Function0 supplier, Modifier modifier, boolean enabled, int changed1, int changed) {
        this.val$text = text;
        this.val$paletteStyle = supplier;
        this.val$textToColor = modifier;
        this.val$enabled = enabled;
        this.val$$changed1 = changed1;
        this.val$$changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The first argument must be a Composer. The second must be an Integer; it is unboxed and
        // its value is discarded.
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // changed1 is ORed with 1 and passed through ComposeFlags.updateChangedFlags, while
        // changed is forwarded untouched.
        ResultData.primaryButton(this.val$text, this.val$paletteStyle, this.val$textToColor, this.val$enabled, composer, ComposeFlags.updateChangedFlags(this.val$$changed1 | 1), this.val$$changed);
        return Unit.INSTANCE;
    }
}
