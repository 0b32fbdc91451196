// Stand-in for a library internal used by DispatchLambda (an immutable typeface result); no job runs through it.
package unnamed;

public final class Sync {
    public final Object value;
    public final boolean cacheable;

    public Sync(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }
}
