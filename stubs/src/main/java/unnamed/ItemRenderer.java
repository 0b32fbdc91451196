// Stand-in for a library internal used by FactoryKey; no job runs through it.
package unnamed;

public final class ItemRenderer implements Renderer {
    public final int columns;
    public final int rows;
    public final ShapeSpec shape;

    public ItemRenderer(int columns, int rows, ShapeSpec shape) {
        this.columns = columns;
        this.rows = rows;
        this.shape = shape;
    }
}
