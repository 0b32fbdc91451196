// Stand-in for a library internal used by MultiActionFunction; no job runs through it.
package unnamed;

import java.util.LinkedHashSet;

public class LayerRegistry {
    public final LinkedHashSet<Object> layers = new LinkedHashSet<>();

    public void release(Object layer) {
        layers.remove(layer);
    }
}
