// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

/** An absolute elliptical arc (PathNode.ArcTo with no rotation and the small arc) to x, y. */
public final class ArcNode {
    public final float horizontalRadius;
    public final float verticalRadius;
    public final float x;
    public final float y;
    public final boolean isPositiveArc;

    public ArcNode(float horizontalRadius, float verticalRadius, float x, float y, boolean isPositiveArc) {
        this.horizontalRadius = horizontalRadius;
        this.verticalRadius = verticalRadius;
        this.x = x;
        this.y = y;
        this.isPositiveArc = isPositiveArc;
    }
}
