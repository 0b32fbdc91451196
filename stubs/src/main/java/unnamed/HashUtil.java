// Library name used by the first commit for the data classes' hashCode/toString helpers (hash = (hash + field) * 31) and a remembered stringResource; plain bodies.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class HashUtil {
    private HashUtil() {
    }

    public static int combineInt(int value, int accumulated, int multiplier) {
        return (accumulated + value) * multiplier;
    }

    public static int combineFloat(float value, int accumulated, int multiplier) {
        return (accumulated + Float.hashCode(value)) * multiplier;
    }

    public static int combineLong(int accumulated, int multiplier, long value) {
        return (accumulated + Long.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int accumulated, int multiplier, boolean value) {
        return (accumulated + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineString(int accumulated, int multiplier, String value) {
        return (accumulated + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashInt(int value, int accumulated, int multiplier) {
        return combineInt(value, accumulated, multiplier);
    }

    public static int hashFloat(float value, int accumulated, int multiplier) {
        return combineFloat(value, accumulated, multiplier);
    }

    public static int hashLong(int accumulated, int multiplier, long value) {
        return combineLong(accumulated, multiplier, value);
    }

    public static int hashBoolean(int accumulated, int multiplier, boolean value) {
        return combineBoolean(accumulated, multiplier, value);
    }

    public static StringBuilder startBuilder(String prefix, Object first, String middle, Object second, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first).append(middle).append(second).append(suffix);
        return builder;
    }

    public static StringBuilder startToString(String prefix, Object first, String middle, Object second, String suffix) {
        return startBuilder(prefix, first, middle, second, suffix);
    }

    public static String rememberStringRes(Composer composer, int key, int resId, Composer sameComposer) {
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(resId, sameComposer, 0);
        composer.endReplaceGroup();
        return text;
    }
}
