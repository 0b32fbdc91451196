/*
 * Wraps a StrokeBrush as a value with a fixed width of 1.0. Because equals, hashCode and toString
 * all use that constant width, two strokes are equal exactly when their brushes are equal.
 */
package unnamed;

public final class BorderStroke {

    public final StrokeBrush brush;

    public BorderStroke(StrokeBrush brush) {
        this.brush = brush;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof BorderStroke) && DpUtil.areEqual(1.0f, 1.0f) && this.brush.equals(((BorderStroke) other).brush);
        }
        return true;
    }

    public final int hashCode() {
        return this.brush.hashCode() + Float.hashCode(1.0f) * 31;
    }

    public final String toString() {
        return "BorderStroke(width=" + DpUtil.format(1.0f) + ", brush=" + this.brush + ")";
    }
}
