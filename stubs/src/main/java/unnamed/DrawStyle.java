// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

/** How text is drawn (fill or stroke width); d is fill. */
public final class DrawStyle {
    public static final DrawStyle d = new DrawStyle(0f);

    public final float strokeWidth;

    public DrawStyle(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}
