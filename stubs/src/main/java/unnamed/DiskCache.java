// Stand-in for a library internal used by DispatchLambda; no job runs through it.
package unnamed;

import java.util.HashMap;

public class DiskCache {
    public final HashMap<Object, Object> entries = new HashMap<>();

    public Object get(Object key) {
        return entries.get(key);
    }

    public Object put(Object key, Object value) {
        return entries.put(key, value);
    }
}
