// Stand-in for a library internal used by PolicyAndToneGenerator; no job runs through it.
package unnamed;

public interface SpacingArrangement extends HorizontalArranger, LayoutMeasurer {
}
