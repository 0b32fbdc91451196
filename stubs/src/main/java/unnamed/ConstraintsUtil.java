// Stand-in for a library internal used by BoxMeasurePolicy (packed layout constraints); no job runs through it.
package unnamed;

public final class ConstraintsUtil {
    private ConstraintsUtil() {
    }

    public static int minWidth(long constraints) {
        return (int) ((constraints >> 2) & 0xffffL);
    }

    public static int minHeight(long constraints) {
        return (int) ((constraints >> 18) & 0x7fffL);
    }
}
