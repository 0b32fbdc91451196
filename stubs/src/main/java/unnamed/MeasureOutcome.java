// Stand-in for a library internal used by BoxMeasurePolicy and LayoutPassAction; no job runs through it.
package unnamed;

public interface MeasureOutcome {
    void placeChildren();
}
