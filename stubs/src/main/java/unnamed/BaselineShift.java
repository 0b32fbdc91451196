// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

/** A baseline shift as a fraction of the font size (a). */
public final class BaselineShift {
    public final float a;

    public BaselineShift(float a) {
        this.a = a;
    }
}
