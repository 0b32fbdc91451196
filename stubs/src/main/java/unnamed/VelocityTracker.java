// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

/** Compose's pointer VelocityTracker: one sample queue per axis (a: x, b: y) and the last move time (c). */
public final class VelocityTracker {
    public final SampleQueue a = new SampleQueue();
    public final SampleQueue b = new SampleQueue();
    public long c;

    /** Adds a position (packed x and y floats) at timeMillis. */
    public void a(long timeMillis, long position) {
        a.add(timeMillis, Float.intBitsToFloat((int) (position >>> 32)));
        b.add(timeMillis, Float.intBitsToFloat((int) position));
    }
}
