// Stand-in for a library internal used by DispatchLambda; no job runs through it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Listeners {
    public final List<ListenerEntry> entries = new ArrayList<>();
}
