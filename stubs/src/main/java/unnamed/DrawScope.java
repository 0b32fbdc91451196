// Stand-in for a library internal used by DispatchLambda; no job runs through it.
package unnamed;

public abstract class DrawScope implements DensityScope {
    public static void drawPainter(DrawScope scope, Painter painter, long size) {
        scope.drawOutlined(painter, 0.0F, 0.0F, 0.0F);
    }

    public static void drawFilled(DrawScope scope, Painter painter, float startRadius, float endRadius) {
        scope.drawOutlined(painter, startRadius, endRadius, 0.0F);
    }

    public abstract void drawOutlined(Painter painter, float startRadius, float endRadius, float strokeWidth);
}
