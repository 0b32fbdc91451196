// Stand-in for a library internal used by DispatchLambda; no job runs through it.
package unnamed;

public final class CacheEntry {
    public final Object value;

    public CacheEntry(Object value) {
        this.value = value;
    }
}
