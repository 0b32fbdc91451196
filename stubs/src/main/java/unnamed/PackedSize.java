// Stand-in for a library internal used by TransitionSpecLambda; no job runs through it.
package unnamed;

public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean sameSize(long first, long second) {
        return first == second;
    }
}
