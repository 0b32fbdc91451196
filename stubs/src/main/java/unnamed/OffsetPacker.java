// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

public final class OffsetPacker {
    private OffsetPacker() {
    }

    /** Offset plus offset, both packed as two floats (x high, y low). */
    public static long packOffset(long position, long offset) {
        float x = Float.intBitsToFloat((int) (position >>> 32)) + Float.intBitsToFloat((int) (offset >>> 32));
        float y = Float.intBitsToFloat((int) position) + Float.intBitsToFloat((int) offset);
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
