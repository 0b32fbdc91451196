// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

/** A historical pointer point: time and packed position. */
public final class PointerChange {
    public final long uptimeMillis;
    public final long position;

    public PointerChange(long uptimeMillis, long position) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
    }
}
