// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

public final class SpanDefaults {
    public static final DecorationList[] VALUES = new DecorationList[0];

    private SpanDefaults() {
    }
}
