// Stand-in for a library internal used by BoxMeasurePolicy, LayoutMeasurer and PolicyAndToneGenerator; no job runs through it.
package unnamed;

public interface MeasureContext {
    MeasureOutcome layout(int width, int height, EmptyLineMap alignmentLines, Object placementBlock);
}
