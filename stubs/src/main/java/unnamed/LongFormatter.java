// Stand-in for a library internal used by UnsignedLong; no job runs through it.
package unnamed;

public final class LongFormatter {
    private LongFormatter() {
    }

    public static String format(int radix, long value) {
        return Long.toUnsignedString(value, radix);
    }
}
