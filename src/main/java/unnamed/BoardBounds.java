/*
 * Immutable play-area geometry in view pixels, stored exactly as the constructor receives it.
 * Nothing here checks that left < right or top < bottom.
 */
package unnamed;

/**
 * The play area in view pixels: walls left, top and right, the floor at bottom, the y where new
 * rows spawn and the y of the launcher.
 */
public final class BoardBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float spawnY;
    public final float launcherY;

    public BoardBounds(float left, float top, float right, float bottom, float spawnY, float launcherY) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.spawnY = spawnY;
        this.launcherY = launcherY;
    }
}
