/*
 * Creates one shared StaticLocal at class load, built over an IndexedFactory constructed with 14.
 */
package unnamed;

public abstract class DefaultCache {
    public static final StaticLocal instance;

    static {
        IndexedFactory cacheStore = new IndexedFactory(14);
        instance = new StaticLocal(cacheStore);
    }
}
