// Stand-in for a library internal used by BoxMeasurePolicy; no job runs through it.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyLineMap {
    public static final EmptyLineMap EMPTY = new EmptyLineMap();
    public final Map<Object, Integer> lines = Collections.emptyMap();

    private EmptyLineMap() {
    }
}
