// Stand-in for a library internal used by BoxMeasurePolicy; no job runs through it.
package unnamed;

public interface MeasurableChild {
    Object getParentData();

    PlacedChild measure(long constraints);
}
