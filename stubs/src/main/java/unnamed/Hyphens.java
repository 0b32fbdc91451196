// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

/** Hyphenation (1 none, 2 auto). */
public final class Hyphens {
    public final int value;

    public Hyphens(int value) {
        this.value = value;
    }
}
