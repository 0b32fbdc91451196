// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

/** Horizontal scale and skew of glyphs; NONE is scale 1, skew 0. */
public final class GeometricTransform {
    public static final GeometricTransform NONE = new GeometricTransform(1f, 0f);

    public final float scaleX;
    public final float skewX;

    public GeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }
}
