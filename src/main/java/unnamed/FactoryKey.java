/*
 * Factory that builds an ItemRenderer from a fixed column count, row count and shape. Because it
 * has value equality and a hash code, two factories with the same settings are interchangeable as
 * keys.
 */
package unnamed;

public final class FactoryKey implements ItemFactory {
    public final int columns;
    public final int rows;
    public final ShapeSpec shape;

    public FactoryKey(int columns, int rows, ShapeSpec shapeSpec) {
        this.columns = columns;
        this.rows = rows;
        this.shape = shapeSpec;
    }

    @Override
    public final Renderer create(RenderContext renderContext) {
        int rows = this.rows;
        ShapeSpec shapeSpec = this.shape;
        int columns = this.columns;
        return new ItemRenderer(columns, rows, shapeSpec);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FactoryKey) {
            FactoryKey factoryKey = (FactoryKey) obj;
            return factoryKey.columns == this.columns && factoryKey.rows == this.rows && ObjectsUtil.areEqual(factoryKey.shape, this.shape);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, shape hash 7, columns 2 and rows 3 give (7 + 62) × 31 + 3 = 2142. A null
        // shape makes this throw NullPointerException.
        return (this.shape.hashCode() + this.columns * 31) * 31 + this.rows;
    }
}
