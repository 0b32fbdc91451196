// Stand-in for a library internal used by BoxMeasurePolicy; no job runs through it.
package unnamed;

import java.util.List;

public interface LayoutMeasurePolicy {
    MeasureOutcome measure(MeasureContext scope, List list, long constraints);
}
