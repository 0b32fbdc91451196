/*
 * Function object that, when invoked with a Composer, calls UiComponents.textField with the
 * thirteen values captured at construction and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final UiModifier val$$modifier;
    public final OutlineShape val$$shape;
    public final Function0 val$colors;
    public final long val$contentPadding;
    public final float val$elevation;
    public final boolean val$enabled;
    public final boolean val$focused;
    public final Function2 val$interactionState;
    public final PaddingSpec val$leadingContent;
    public final ComposableBlock val$minWidth;
    public final float val$shadowElevation;
    public final long val$textStyle;
    public final Function2 val$trailingContent;

    /**
     * Each argument is stored in the field named after it. The parameter order is the order in
     * which textField receives them, not the order the fields are declared in. The trailing int
     * parameter is not stored.
     */
    public ContentLambda(UiModifier modifier, OutlineShape shape, Function0 colors, float shadowElevation, boolean enabled, boolean focused, Function2 trailingContent, Function2 interactionState, PaddingSpec leadingContent, long textStyle, long contentPadding, float elevation, ComposableBlock minWidth, int changed) {
        this.val$$modifier = modifier;
        this.val$$shape = shape;
        this.val$colors = colors;
        this.val$shadowElevation = shadowElevation;
        this.val$enabled = enabled;
        this.val$focused = focused;
        this.val$trailingContent = trailingContent;
        this.val$interactionState = interactionState;
        this.val$leadingContent = leadingContent;
        this.val$textStyle = textStyle;
        this.val$contentPadding = contentPadding;
        this.val$elevation = elevation;
        this.val$minWidth = minWidth;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The first argument must be a Composer. The second must be an Integer; it is unboxed and
        // its value is then ignored.
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // The change flags are always built from the constant 1, whatever the captured values, so
        // every invocation passes identical flags.
        UiComponents.textField(this.val$$modifier, this.val$$shape, this.val$colors, this.val$shadowElevation, this.val$enabled, this.val$focused, this.val$trailingContent, this.val$interactionState, this.val$leadingContent, this.val$textStyle, this.val$contentPadding, this.val$elevation, this.val$minWidth, composer, ComposeFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
