// Stand-in for a library internal used by OffsetCalculator (a boxed packed IntSize); no job runs through it.
package unnamed;

public final class IntSize {
    public final long packedValue;

    public IntSize(long packedValue) {
        this.packedValue = packedValue;
    }
}
