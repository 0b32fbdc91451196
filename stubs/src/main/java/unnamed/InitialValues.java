// Stand-in for a library internal used by StatsViewModel; no job runs through it.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class InitialValues {
    public static final List empty = CollectionsKt.emptyList();

    private InitialValues() {
    }
}
