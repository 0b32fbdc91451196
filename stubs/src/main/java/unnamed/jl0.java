// Stand-in for a library internal used by OffsetCalculator (a boxed packed IntOffset); no job runs through it.
package unnamed;

public final class jl0 {
    public final long a;

    public jl0(long a) {
        this.a = a;
    }

    public static long b(long first, long second) {
        int x = (int) (first >> 32) - (int) (second >> 32);
        int y = (int) first - (int) second;
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
