// Stand-in for a library internal used by DispatchLambda; no job runs through it.
package unnamed;

public final class Dimension {
    public final long packedValue;

    public Dimension(long packedValue) {
        this.packedValue = packedValue;
    }
}
