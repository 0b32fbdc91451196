// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

/** A text shadow: colour, packed offset and blur radius; b is no shadow. */
public final class Shadow {
    public static final Shadow b = new Shadow(ColorUtils.colorOf(4278190080L), 0L, 0f);

    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
