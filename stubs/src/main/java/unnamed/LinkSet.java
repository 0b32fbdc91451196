// Stand-in for a library internal used by DispatchLambda; no job runs through it.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public class LinkSet {
    public final Set<NavListener> listeners = new LinkedHashSet<>();

    public void addListener(NavListener listener) {
        listeners.add(listener);
    }

    public void removeListener(NavListener listener) {
        listeners.remove(listener);
    }
}
