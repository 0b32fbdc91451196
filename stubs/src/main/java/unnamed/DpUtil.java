// Stand-in for a library internal used by BorderStroke; no job runs through it.
package unnamed;

public final class DpUtil {
    private DpUtil() {
    }

    public static boolean areEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static String format(float value) {
        return value + ".dp";
    }
}
