// Stand-in for a library internal used by DispatchLambda; no job runs through it.
package unnamed;

public final class Velocity {
    public final long packedValue;

    public Velocity(long packedValue) {
        this.packedValue = packedValue;
    }
}
