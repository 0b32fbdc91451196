// Stand-in for a library internal used by MainMenuContent and GameUiHelpers; no job runs through it.
package unnamed;

/** A TextAlign value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End) as Java code holds it. */
public final class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }
}
