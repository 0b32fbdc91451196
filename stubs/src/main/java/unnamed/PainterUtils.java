// Stand-in for a library internal used by DispatchLambda; no job runs through it.
package unnamed;

import androidx.compose.ui.Modifier;

public final class PainterUtils {
    private PainterUtils() {
    }

    public static void paint(ContentScope scope, PainterContent content, Modifier modifier, float alpha, Object colorFilter, int defaultsMask) {
        scope.drawContent();
    }
}
