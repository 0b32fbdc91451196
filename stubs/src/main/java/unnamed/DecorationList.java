// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

/** A list of text decorations. */
public final class DecorationList {
    public final TextDecoration[] decorations;

    public DecorationList(TextDecoration[] decorations) {
        this.decorations = decorations;
    }
}
