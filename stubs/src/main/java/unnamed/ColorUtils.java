// Library name used by the first commit for Compose/kotlin/coroutines top-level functions (Color(long), roundToInt, viewModelScope, launch, withContext); hands on to them.
package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static long colorOf(long argb) {
        return ColorKt.Color(argb);
    }

    public static long normalizeColor(long argb) {
        return ColorKt.Color(argb);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static long truncate(double value) {
        return (long) value;
    }

    public static void throwInvalidState() {
        ComposablesKt.invalidApplier();
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /**
     * defaultsMask is ignored: the start mode is always CoroutineStart.DEFAULT and only a null
     * context becomes EmptyCoroutineContext, whereas kotlinx's launch$default reads the mask bits
     * to decide which arguments take their defaults.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaultsMask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
