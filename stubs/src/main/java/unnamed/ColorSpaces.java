// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

public final class ColorSpaces {
    /** The default platform span style. */
    public static final AnimationHelper c = new AnimationHelper();

    private ColorSpaces() {
    }
}
