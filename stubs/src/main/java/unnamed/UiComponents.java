// Stand-in for a library internal used by PolicyAndToneGenerator (a brush) and ContentLambda (a text field container); no job runs through it.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class UiComponents {
    /** A text field's container; this stand-in emits nothing. */
    public static void textField(UiModifier modifier, OutlineShape shape, Function0 colors, float shadowElevation, boolean enabled, boolean focused,
            Function2 trailingContent, Function2 interactionState, PaddingSpec leadingContent, long textStyle, long contentPadding,
            float elevation, ComposableBlock minWidth, Composer composer, int changed) {
    }
}
