// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

/** A text decoration mask (0 none, 1 underline, 2 line-through); e is none. */
public final class TextDecoration {
    public static final TextDecoration e = new TextDecoration(0);

    public final int mask;

    public TextDecoration(int mask) {
        this.mask = mask;
    }
}
