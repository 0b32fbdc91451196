// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

/** A font style value (0 normal, 1 italic). */
public final class FontStyleValue {
    public final int value;

    public FontStyleValue(int value) {
        this.value = value;
    }
}
