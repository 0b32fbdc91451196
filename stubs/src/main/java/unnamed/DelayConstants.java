// Stand-in for a library internal used by DelayedAssignment.kt; no job runs through it.
package unnamed;

public final class DelayConstants {
    public static final long DELAY_MILLIS = 100L;

    private DelayConstants() {
    }
}
