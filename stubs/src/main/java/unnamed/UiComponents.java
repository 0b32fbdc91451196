// Stand-in for a library internal used by PolicyAndToneGenerator (a brush) and ContentLambda (a text field container); no job runs through it.
package unnamed;

import androidx.compose.runtime.Composer;

public class UiComponents {
    /** A text field's container; this stand-in emits nothing. */
    public static void textField(UiModifier modifier, OutlineShape shape, Supplier colors, float shadowElevation, boolean enabled, boolean focused,
            SizeChangedCallback trailingContent, SizeChangedCallback interactionState, PaddingSpec leadingContent, long textStyle, long contentPadding,
            float elevation, ComposableBlock minWidth, Composer composer, int changed) {
    }
}
