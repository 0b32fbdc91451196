// Library name used by the first commit for kotlin's coerceIn/roundToLong and a few library internals; hands on to kotlin where one exists.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class MathUtils {
    private MathUtils() {
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static double clamp(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static double coerceIn(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }

    public static boolean needsLookahead(LayoutTreeNode node) {
        return node.layoutDelegate.lookaheadDelegate != null;
    }

    public static Object runScoped(Function0 block) {
        return block.invoke();
    }
}
