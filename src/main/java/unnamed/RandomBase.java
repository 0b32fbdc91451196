/*
 * Base for random sources. Subclasses supply nextInt, nextBits and nextIntBelow, and
 * nextIntInRange builds a uniform draw in [start, until) from them. The static defaultRandom picks
 * a platform implementation by SDK level.
 */
package unnamed;

import android.os.Build;

public abstract class RandomBase {
    public static final DefaultRandom Default = new DefaultRandom();
    public static final PlatformRandom defaultRandom;

    static {
        Integer version = Build.VERSION.SDK_INT;
        // SDK levels below 34 get LegacyPlatformRandom; levels 34 and above get
        // ModernPlatformRandom.
        defaultRandom = version != null && version.intValue() < 34 ? new LegacyPlatformRandom() : new ModernPlatformRandom();
    }

    public abstract int nextIntBelow(int until);

    public abstract int nextInt();

    public abstract int nextBits(int bitCount);

    public RandomBase() {
    }

    public int nextIntInRange(int start, int until) {
        if (until > start) {
            int range = until - start;
            // the width overflowed int: draw until the value falls in range
            if (range <= 0 && range != Integer.MIN_VALUE) {
                int value;
                do {
                    value = nextInt();
                } while (start > value || value >= until);
                return value;
            }
            // For a range of 8, there are 28 leading zeros, so 3 bits are drawn, giving 0 to 7.
            if ((range & (-range)) == range) {
                return start + nextBits(31 - Integer.numberOfLeadingZeros(range));
            }
            // reject draws that would bias the remainder
            int bits;
            int remainder;
            do {
                bits = nextInt() >>> 1;
                remainder = bits % range;
            } while ((range - 1) + (bits - remainder) < 0);
            return start + remainder;
        }
        ErrorMessages.failWith("Random range is empty: [", start, ", ", until, ").");
        return 0;
    }

    public RandomBase(int unused) {
    }
}
