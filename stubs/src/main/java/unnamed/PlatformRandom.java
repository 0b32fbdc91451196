// Library name used by RandomBase for kotlin.random's platform-backed Random; hands on to java.util.Random.
package unnamed;

public abstract class PlatformRandom extends RandomBase {
    public abstract java.util.Random getImpl();

    @Override
    public int nextBits(int bitCount) {
        return getImpl().nextInt() >>> (32 - bitCount) & -(bitCount == 0 ? 0 : 1);
    }

    @Override
    public int nextInt() {
        return getImpl().nextInt();
    }

    @Override
    public int nextIntBelow(int until) {
        return getImpl().nextInt(until);
    }
}
