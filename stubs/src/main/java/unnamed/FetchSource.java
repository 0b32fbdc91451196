// Stand-in for a library internal used by DispatchLambda; no job runs through it.
package unnamed;

public class FetchSource {
    public Object lock = new TypefaceFactory(0);
    public Object lru = new LruCache();
    public Object disk = new DiskCache();
}
