// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

/** How text moves when animated (linear or pixel-snapped); c is the static default. */
public final class TextMotion {
    public static final TextMotion c = new TextMotion(false);

    public final boolean linearity;

    public TextMotion(boolean linearity) {
        this.linearity = linearity;
    }
}
