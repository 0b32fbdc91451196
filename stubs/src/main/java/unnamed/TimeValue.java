// Stand-in for a library internal used by AnimationTimeSource; no job runs through it.
package unnamed;

public final class TimeValue {
    public final long packedValue;

    public TimeValue(long packedValue) {
        this.packedValue = packedValue;
    }
}
