// Library name used by RandomBase and PolicyAndToneGenerator for kotlin's Random.Default; hands on to RandomBase.defaultRandom.
package unnamed;

public final class DefaultRandom extends RandomBase {
    @Override
    public int nextBits(int bitCount) {
        return RandomBase.defaultRandom.nextBits(bitCount);
    }

    @Override
    public int nextInt() {
        return RandomBase.defaultRandom.nextInt();
    }

    @Override
    public int nextIntBelow(int until) {
        return RandomBase.defaultRandom.nextIntBelow(until);
    }
}
