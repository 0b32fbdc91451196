// Stand-in for a library internal used by SingleSubscriptionSnapshotManager and MultiActionFunction; no job runs through it.
package unnamed;

import java.util.LinkedHashSet;

public class ObjectSet extends LinkedHashSet<Object> {
}
