// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

/** A packed line break setting. */
public final class LineBreakValue {
    public final int mask;

    public LineBreakValue(int mask) {
        this.mask = mask;
    }
}
