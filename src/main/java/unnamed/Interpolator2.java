package unnamed;

public final class Interpolator2 {
    public final int mode;
    public final Function2Callback source;

    public Interpolator2(int mode, Function2Callback source) {
        this.mode = mode;
        this.source = source;
    }

    // Positions are two floats packed into one long: the first in the high bits, the second in the low bits
    public final float interpolate(float scale, PositionedElement device, PositionedElement patch) {
        // Mode 0 puts half of the high int of the packed size first, with scale second, and reads
        // the low float back. Any other mode puts scale first and half of the low int second, and
        // reads the high float back. Dividing by 2.0f keeps odd sizes exact, so 101 gives 50.5.
        switch (mode) {
            case 0: {
                long packed = Float.floatToRawIntBits((int)(device.getPackedSize() >> 32) / 2.0f) & 0xFFFFFFFFL;
                long packed2 = Float.floatToRawIntBits(scale) & 0xFFFFFFFFL;
                long diff = patch.mapPosition(device, packed2 | (packed << 32));
                return Float.intBitsToFloat((int)(diff & 0xFFFFFFFFL));
            }
            default: {
                float halfWidth = (int)(device.getPackedSize() & 0xFFFFFFFFL) / 2.0f;
                long packed = Float.floatToRawIntBits(halfWidth) & 0xFFFFFFFFL;
                long packed2 = Float.floatToRawIntBits(scale) & 0xFFFFFFFFL;
                long diff = patch.mapPosition(device, packed | (packed2 << 32));
                return Float.intBitsToFloat((int)(diff >> 32));
            }
        }
    }
}
