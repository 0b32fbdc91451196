/*
 * Fills output sizes and positions for an available size; the default scale is 0.
 */
package unnamed;

public interface LayoutMeasurer {
    void measure(int availableSize, MeasureContext density, int[] outputSizes, int[] outputPositions);

    default float getDefaultScale() {
        return 0.0f;
    }
}
