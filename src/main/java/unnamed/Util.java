/*
 * The private constructor leaves only the two static functions; scaled applies factor and offset
 * before the final scale, so scaled(2, 3, 1, 0.5) gives (2·3 + 1)·0.5 = 3.5.
 */
package unnamed;

/** Small arithmetic and text helpers of the board drawing. */
public final class Util {
    private Util() {
    }

    /** (value * factor + offset) * scale. */
    public static float scaled(float value, float factor, float offset, float scale) {
        return (value * factor + offset) * scale;
    }

    /** The count followed by the suffix, e.g. "12×". */
    public static String join(int count, String suffix) {
        return count + suffix;
    }
}
