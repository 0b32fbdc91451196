// Stand-in for a library internal used by DispatchLambda; no job runs through it.
package unnamed;

import java.util.LinkedHashMap;

/**
 * Unbounded here, unlike Android's LruCache, which evicts least-recently used entries once maxSize
 * is passed.
 */
public class LruCache {
    public final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>(16, 0.75f, true);

    public Object get(Object key) {
        return entries.get(key);
    }

    public Object put(Object key, Object value) {
        return entries.put(key, value);
    }
}
