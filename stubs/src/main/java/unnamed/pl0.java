// Stand-in for a library internal used by OffsetCalculator (a boxed packed IntSize); no job runs through it.
package unnamed;

public final class pl0 {
    public final long a;

    public pl0(long a) {
        this.a = a;
    }
}
