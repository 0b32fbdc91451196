// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

public final class LineBreakDefaults {
    /** The simple line break strategy. */
    public static final int DEFAULT_STRATEGY = 1;

    private LineBreakDefaults() {
    }
}
