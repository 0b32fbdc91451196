/*
 * Converts one coordinate from a source layout's space into a target's, holding the other axis at
 * half the source's size on that axis. mode selects which axis is converted, and the result is
 * that same axis read back from the converted position.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Ruler {
    public final int mode;
    public final Function2 source;

    public Ruler(int mode, Function2 source) {
        this.mode = mode;
        this.source = source;
    }

    // Positions are two floats packed into one long: the first in the high bits, the second in the low bits
    public final float calculateCoordinate(float coordinate, LayoutCoordinates sourceCoordinates, LayoutCoordinates targetCoordinates) {
        // Mode 0 puts half of the high int of the packed size first, with coordinate second, and reads
        // the low float back. Any other mode puts coordinate first and half of the low int second, and
        // reads the high float back. Dividing by 2.0f keeps odd sizes exact, so 101 gives 50.5.
        switch (mode) {
            case 0: {
                // Masking with 0xFFFFFFFFL stops a negative float's bits from sign-extending into
                // the high half when the two halves are ORed together.
                long packed = Float.floatToRawIntBits((int)(sourceCoordinates.getSize() >> 32) / 2.0f) & 0xFFFFFFFFL;
                long packed2 = Float.floatToRawIntBits(coordinate) & 0xFFFFFFFFL;
                long position = targetCoordinates.localPositionOf(sourceCoordinates, packed2 | (packed << 32));
                return Float.intBitsToFloat((int)(position & 0xFFFFFFFFL));
            }
            default: {
                // Casting the low 32 bits to int drops the high half before halving, so only the
                // second packed int of the size is used.
                float halfHeight = (int)(sourceCoordinates.getSize() & 0xFFFFFFFFL) / 2.0f;
                long packed = Float.floatToRawIntBits(halfHeight) & 0xFFFFFFFFL;
                long packed2 = Float.floatToRawIntBits(coordinate) & 0xFFFFFFFFL;
                long position = targetCoordinates.localPositionOf(sourceCoordinates, packed | (packed2 << 32));
                return Float.intBitsToFloat((int)(position >> 32));
            }
        }
    }
}
